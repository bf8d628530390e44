/*
 * Supplies only the fragment_4 layout to BaseFragment; its view setup, data loading and view-data
 * hooks are empty and do nothing.
 */
package com.selsavex.xiao.tong.fragment;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.base.BaseFragment;

public class Fragment4 extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_4;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }

}
