/*
 * Home screen with a title bar, seventeen clickable tile layouts and a list filled from a local
 * JSON file. initView looks up the title views, the tiles and the list, and registers this
 * fragment as the click listener of every tile. initData parses the JSON into JiaKaoListBean2 and
 * hands its list to JiaKaoListAdapter2, so it relies on initView having already set mListView.
 * Each tile click opens JiaKaoListActivity and tells it what to show through an "ID" string extra
 * and, for most tiles, a "page" int extra.
 */
package com.selsavex.xiao.tong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.activity.JiaKaoListActivity;
import com.selsavex.xiao.tong.adapter.JiaKaoListAdapter2;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.JiaKaoListBean2;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;
import com.selsavex.xiao.tong.utils.StatusBarUtil;

import java.util.List;

public class HomeFragment extends BaseFragment {
    /**
     * Entries parsed from the JSON in initData and shown through the list adapter; null until
     * initData has run.
     */
    private List<JiaKaoListBean2.ListBean> mItems;
    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    /**
     * Tile layouts whose view ids pick the extras in onClick, so a new tile needs a lookup, a
     * listener registration and a case there.
     */
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;
    private LinearLayout mLl_home_9;
    private LinearLayout mLl_home_10;
    private LinearLayout mLl_home_11;
    private LinearLayout mLl_home_12;
    private LinearLayout mLl_home_13;
    private LinearLayout mLl_home_14;
    private LinearLayout mLl_home_15;
    private LinearLayout mLl_home_16;
    private LinearLayout mLl_home_17;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {
        setStatusBar();
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);

        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        mLl_home_3 = findView(R.id.ll_home_3);
        mLl_home_4 = findView(R.id.ll_home_4);
        mLl_home_5 = findView(R.id.ll_home_5);
        mLl_home_6 = findView(R.id.ll_home_6);
        mLl_home_7 = findView(R.id.ll_home_7);
        mLl_home_8 = findView(R.id.ll_home_8);
        mLl_home_9 = findView(R.id.ll_home_9);
        mLl_home_10 = findView(R.id.ll_home_10);
        mLl_home_11 = findView(R.id.ll_home_11);
        mLl_home_12 = findView(R.id.ll_home_12);
        mLl_home_13 = findView(R.id.ll_home_13);
        mLl_home_14 = findView(R.id.ll_home_14);
        mLl_home_15 = findView(R.id.ll_home_15);
        mLl_home_16 = findView(R.id.ll_home_16);
        mLl_home_17 = findView(R.id.ll_home_17);
        mListView = findView(R.id.list_view);
        mListView.setFocusable(false);

        // The fragment itself is the listener, so every tile click reaches onClick below and is
        // told apart only by its view id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);
        mLl_home_9.setOnClickListener(this);
        mLl_home_10.setOnClickListener(this);
        mLl_home_11.setOnClickListener(this);
        mLl_home_12.setOnClickListener(this);
        mLl_home_13.setOnClickListener(this);
        mLl_home_14.setOnClickListener(this);
        mLl_home_15.setOnClickListener(this);
        mLl_home_16.setOnClickListener(this);
        mLl_home_17.setOnClickListener(this);

    }

    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    @Override
    protected void initData() {
        // The file is read by name through LocalJsonUtils and converted to JiaKaoListBean2; its
        // list field becomes both mItems and the adapter's data.
        String fileName = "科目一习题.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        JiaKaoListBean2 bean = LocalJsonUtils.JsonToObject(json, JiaKaoListBean2.class);
        mItems = bean.list;
        JiaKaoListAdapter2 adapter = new JiaKaoListAdapter2(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE hides the left title view but keeps the space it takes, so the rest of the
        // title bar does not reflow.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText(R.string.app_name);
    }

    @Override
    public void onClick(View v) {
        // The intent is built before the switch, so a view id with no case below still starts
        // JiaKaoListActivity, only without extras.
        Intent intent = new Intent(mActivity, JiaKaoListActivity.class);
        switch (v.getId()) {
            // Tiles 1-5 send IDs 183, 184, 185, 186 and 207 with page 1; tiles 6-9 and 11 send the
            // same IDs with page 2, and tiles 12-15 and 17 send them with page 3.
            case R.id.ll_home_1:
                intent.putExtra("ID", "183");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_2:
                intent.putExtra("ID", "184");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_3:
                intent.putExtra("ID", "185");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_4:
                intent.putExtra("ID", "186");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_5:
                intent.putExtra("ID", "207");
                intent.putExtra("page",1);
                break;

            case R.id.ll_home_6:
                intent.putExtra("ID", "183");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_7:
                intent.putExtra("ID", "184");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_8:
                intent.putExtra("ID", "185");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_9:
                intent.putExtra("ID", "186");
                intent.putExtra("page",2);
                break;
            // Tiles 10 and 16 send only an ID (191 and 190) and no page extra, so the receiving
            // activity gets whatever default it uses for a missing page.
            case R.id.ll_home_10:
                intent.putExtra("ID", "191");
                break;

            case R.id.ll_home_11:
                intent.putExtra("ID", "207");
                intent.putExtra("page",2);
                break;

            case R.id.ll_home_12:
                intent.putExtra("ID", "183");
                intent.putExtra("page",3);
                break;
            case R.id.ll_home_13:
                intent.putExtra("ID", "184");
                intent.putExtra("page",3);
                break;

            case R.id.ll_home_14:
                intent.putExtra("ID", "185");
                intent.putExtra("page",3);
                break;
            case R.id.ll_home_15:
                intent.putExtra("ID", "186");
                intent.putExtra("page",3);
                break;
            case R.id.ll_home_16:
                intent.putExtra("ID", "190");
                break;
            case R.id.ll_home_17:
                intent.putExtra("ID", "207");
                intent.putExtra("page",3);
                break;
        }
       // Runs after the switch for every click, whichever case matched.
       startActivity(intent);
    }




}
