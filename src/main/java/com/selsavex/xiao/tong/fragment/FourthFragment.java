/*
 * Shows a menu of eighteen tappable rows; each row opens the question list screen with its own
 * category ID and, for most rows, a page number. initView binds the title views and rows and
 * registers the fragment itself as the click listener for every row. setViewData then uses the
 * title views, so it must run after initView. onClick is where the fixed row-to-extras mapping
 * lives.
 */
package com.selsavex.xiao.tong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.activity.JiaKaoListActivity;
import com.selsavex.xiao.tong.base.BaseFragment;

public class FourthFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Rows 1 to 18 have no state of their own; they are registered for clicks, and onClick tells
     * them apart only by view id.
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
    private LinearLayout mLl_home_18;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        // Each field must have the view type of its id in fragment_fourth, or its assignment throws
        // ClassCastException when the view is created.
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
        mLl_home_18 = findView(R.id.ll_home_18);

        // Because the fragment is the single listener, every row ends up in the one switch in
        // onClick. A row left out here would do nothing when tapped.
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
        mLl_home_18.setOnClickListener(this);
    }

    /**
     * Nothing to load: all content comes from the layout and the fixed mapping in onClick.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // INVISIBLE keeps the left title's space in the layout, unlike GONE, so the other title
        // views stay where the layout puts them.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("科目四");
    }

    /**
     * ID is always put as a String and page, when present, as an int, so the receiving screen must
     * read them with the matching types. One ID can appear with several pages. For example, "193"
     * goes out with page 1 from row 1, page 2 from row 6 and page 3 from row 12. Likewise "208"
     * goes out with page 1 from row 18, page 2 from row 11 and page 3 from row 17.
     */
    @Override
    public void onClick(View v) {
        // Each entry opens the question list for a category ID and, where given, a page
        Intent intent = new Intent(mActivity, JiaKaoListActivity.class);
        // No default branch: a click from any other view id falls through and still starts the
        // activity, with no extras.
        switch (v.getId()){
            case R.id.ll_home_1:
                intent.putExtra("ID","193");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_2:
                intent.putExtra("ID","197");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_3:
                intent.putExtra("ID","199");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_4:
                intent.putExtra("ID","203");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_5:
                intent.putExtra("ID","205");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_6:
                intent.putExtra("ID","193");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_7:
                intent.putExtra("ID","198");
                intent.putExtra("page",1);
                break;
            // No page extra here, unlike row 14, which sends the same ID "200" with page 2. The
            // receiving screen therefore gets whatever default it uses for a missing page.
            case R.id.ll_home_8:
                intent.putExtra("ID","200");
                break;
            case R.id.ll_home_9:
                intent.putExtra("ID","204");
                intent.putExtra("page",1);
                break;
            // No page extra here either, while row 16 sends "206" with page 2.
            case R.id.ll_home_10:
                intent.putExtra("ID","206");
                break;
            case R.id.ll_home_11:
                intent.putExtra("ID","208");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_12:
                intent.putExtra("ID","193");
                intent.putExtra("page",3);
                break;
            case R.id.ll_home_13:
                intent.putExtra("ID","198");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_14:
                intent.putExtra("ID","200");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_15:
                intent.putExtra("ID","204");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_16:
                intent.putExtra("ID","206");
                intent.putExtra("page",2);
                break;
            case R.id.ll_home_17:
                intent.putExtra("ID","208");
                intent.putExtra("page",3);
                break;
            case R.id.ll_home_18:
                intent.putExtra("ID","208");
                intent.putExtra("page",1);
                break;
        }
        // Runs after every branch, so each click, matched or not, opens exactly one list screen.
        startActivity(intent);
    }
}
