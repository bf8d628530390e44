/*
 * Shows a titled list of 科目二 or 科目三 videos, chosen by the "type" argument. BaseFragment runs
 * initView, initData and setViewData in order, so the type read first decides both the asset and
 * the title. The same type is passed to JiaKaoVideoAdapter2.
 */
package com.selsavex.xiao.tong.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.adapter.JiaKaoVideoAdapter2;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.JiaKaoVideoBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;

/**
 * The video list of 科目二 (type 1) or 科目三 (type 2), from a bundled JSON file.
 */
public class JiaKaoVideoFragment extends BaseFragment {
    private int mType;
    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    /**
     * The type is kept in the arguments, which the fragment framework restores when it recreates
     * the page, unlike a field set after construction.
     */
    public static JiaKaoVideoFragment newInstance(int type) {
        JiaKaoVideoFragment fragment = new JiaKaoVideoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title_list;
    }

    @Override
    protected void initView() {
        // Read here because initView runs first, and initData and setViewData both depend on it.
        mType = getArguments().getInt("type");
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mListView = findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        // Any type other than 1 loads the 科目三 file.
        String jsonName = mType == 1 ? "科目二视频.json" : "科目三视频.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        JiaKaoVideoBean bean = LocalJsonUtils.JsonToObject(json, JiaKaoVideoBean.class);
        mListView.setAdapter(new JiaKaoVideoAdapter2(mActivity, bean.items, mType));
    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE keeps the button's space, so the title stays where the layout
        // puts it.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText(mType == 1 ? "科目二" : "科目三");
    }
}
