/*
 * Shows a grid of posts parsed from a bundled JSON asset and opens a detail screen for the tapped
 * post. initView finds the grid and attaches the item click listener, and initData reads the JSON,
 * keeps the post list in mItems and binds it through the adapter. initData needs the grid to be
 * found first, and clicks read mItems, the same list the adapter was built from, so a grid
 * position is also a list index.
 */
package com.soltelor.xue.che2886.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.activity.TuChongDetailActivity;
import com.selsavex.xiao.tong.adapter.TuChongGridAdapter3;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.TuChongListBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Description :图虫热门
 */
public class Fragment3 extends BaseFragment {
    private GridView mListView;
    private List<TuChongListBean.PostListBean> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_3;
    }

    @Override
    protected void initView() {
        mListView = findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mItems directly because the adapter wraps this same list.
                TuChongListBean.PostListBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity, TuChongDetailActivity.class);
                // The cast works only if the runtime list type implements Serializable; otherwise
                // it throws ClassCastException before the activity starts.
                intent.putExtra("list", (Serializable) bean.images);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

    }

    @Override
    protected void initData() {
        String jsonName = "图虫热门.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        TuChongListBean bean = LocalJsonUtils.JsonToObject(json, TuChongListBean.class);
        mItems = bean.post_list;
        TuChongGridAdapter3 adapter = new TuChongGridAdapter3(mActivity, mItems);
        mListView.setAdapter(adapter);

    }

    @Override
    protected void setViewData() {


    }

}
