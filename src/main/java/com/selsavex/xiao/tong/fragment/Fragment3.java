/*
 * Shows a grid of popular posts parsed from a bundled JSON asset. Tapping a post opens the detail
 * screen with that post's images. initData fills mItems and binds the grid adapter, and the click
 * listener indexes mItems by position, so it relies on initData having run first.
 */
package com.selsavex.xiao.tong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.activity.TuChongDetailActivity;
import com.selsavex.xiao.tong.adapter.TuChongGridAdapter3;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.TuChongListBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;

import java.io.Serializable;
import java.util.List;

public class Fragment3 extends BaseFragment {

    /**
     * Holds a GridView, looked up by the id list_view.
     */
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
                TuChongListBean.PostListBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity,TuChongDetailActivity.class);
                // The cast compiles for any list type, but it throws ClassCastException at runtime
                // if images is not Serializable. The detail screen must read the images under the
                // key "list".
                intent.putExtra("list", (Serializable) bean.images);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String  jsonName= "图虫热门.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        TuChongListBean bean = LocalJsonUtils.JsonToObject(json, TuChongListBean.class);
        // Adapter and click listener share this list, so grid position and list index always
        // match.
        mItems = bean.post_list;
        TuChongGridAdapter3 adapter = new TuChongGridAdapter3(mActivity,mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
