/*
 * Builds the home page: a title bar, seventeen tappable tiles and a list of practice questions
 * read from a bundled JSON asset. initView looks up every view and registers this fragment as the
 * click listener of each tile. initData parses the asset into mItems and binds it to the list, and
 * setViewData fills the title bar. Every tile tap lands in onClick, which starts the same list
 * activity with an "ID" string and, for most tiles, a "page" number, both chosen by the tile's
 * view id.
 */
package com.soltelor.xue.che2886.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.activity.JiaKaoListActivity;
import com.soltelor.xue.che2886.adapter.JiaKaoListAdapter2;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.JiaKaoListBean2;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;
import com.selsavex.xiao.tong.utils.StatusBarUtil;

import java.util.List;

/**
 * Description :首页
 */
public class HomeFragment extends BaseFragment {
    private ListView mListView;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Tiles ll_home_1 to ll_home_17; their view ids alone decide which extras onClick puts on the
     * intent.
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
    private List<JiaKaoListBean2.ListBean> mItems;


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
        // With focus turned off the list cannot take the initial focus, so a scrolling parent, if
        // the layout has one, is not pulled down to it.
        mListView.setFocusable(false);

        // Passing this compiles only because BaseFragment implements View.OnClickListener; all
        // seventeen tiles share the single onClick below, which tells them apart by view id.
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

    /**
     * Protected and non-final, so a subclass can override it; it hands the host activity and a
     * null view to the status bar utility.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);

    }

    @Override
    protected void initData() {

        // Reads the asset text through the activity context, maps it onto JiaKaoListBean2 and
        // hands its list to the adapter; mListView must already have been found by initView.
        String jsonName = "科目一习题.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        JiaKaoListBean2 bean =
                LocalJsonUtils.JsonToObject(json, JiaKaoListBean2.class);
        mItems = bean.list;
        JiaKaoListAdapter2 adapter = new JiaKaoListAdapter2(mActivity, mItems);
        mListView.setAdapter(adapter);

    }

    @Override
    protected void setViewData() {

        // INVISIBLE rather than GONE keeps the left view's space in the layout, so the other title
        // views keep their positions.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText(R.string.app_name);


    }

    @Override
    public void onClick(View view) {
        // The intent is built before the switch, so a click from a view with no matching case
        // still starts the list activity, only without extras.
        Intent intent = new Intent(mActivity, JiaKaoListActivity.class);
        switch (view.getId()) {
            // The tiles form a grid of IDs and pages: tiles 1 to 5 send IDs 183, 184, 185, 186 and
            // 207 with page 1, tiles 6 to 9 and 11 send the same IDs with page 2, and tiles 12 to
            // 15 and 17 send them with page 3. For example, tile 8 sends ID 185 with page 2.
            case R.id.ll_home_1:
                intent.putExtra("ID", "183");
                intent.putExtra("page", 1);
                break;
            // Tiles 10 and 16 send only an ID (191 and 190), so the list activity gets no page
            // extra for them.
            case R.id.ll_home_10:
                intent.putExtra("ID", "191");
                break;
            case R.id.ll_home_11:
                intent.putExtra("ID", "207");
                intent.putExtra("page", 2);
                break;
            case R.id.ll_home_12:
                intent.putExtra("ID", "183");
                intent.putExtra("page", 3);
                break;
            case R.id.ll_home_13:
                intent.putExtra("ID", "184");
                intent.putExtra("page", 3);
                break;
            case R.id.ll_home_14:
                intent.putExtra("ID", "185");
                intent.putExtra("page", 3);
                break;
            case R.id.ll_home_15:
                intent.putExtra("ID", "186");
                intent.putExtra("page", 3);
                break;
            case R.id.ll_home_16:
                intent.putExtra("ID", "190");
                break;
            case R.id.ll_home_17:
                intent.putExtra("ID", "207");
                intent.putExtra("page", 3);
                break;
            case R.id.ll_home_2:
                intent.putExtra("ID", "184");
                intent.putExtra("page", 1);
                break;
            case R.id.ll_home_3:
                intent.putExtra("ID", "185");
                intent.putExtra("page", 1);
                break;
            case R.id.ll_home_4:
                intent.putExtra("ID", "186");
                intent.putExtra("page", 1);
                break;
            case R.id.ll_home_5:
                intent.putExtra("ID", "207");
                intent.putExtra("page", 1);
                break;
            case R.id.ll_home_6:
                intent.putExtra("ID", "183");
                intent.putExtra("page", 2);
                break;
            case R.id.ll_home_7:
                intent.putExtra("ID", "184");
                intent.putExtra("page", 2);
                break;
            case R.id.ll_home_8:
                intent.putExtra("ID", "185");
                intent.putExtra("page", 2);
                break;
            case R.id.ll_home_9:
                intent.putExtra("ID", "186");
                intent.putExtra("page", 2);
                break;
        }
        startActivity(intent);
    }
}
