/*
 * Inflates the fragment_4 layout and nothing else: the view, data and view-data hooks are all left
 * empty.
 */
package com.soltelor.xue.che2886.fragment;

import com.soltelor.xue.che2886.R;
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
