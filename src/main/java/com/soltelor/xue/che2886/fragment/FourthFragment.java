/*
 * Shows a fixed menu of eighteen tappable rows and turns each tap into a launch of
 * JiaKaoListActivity with a string "ID" extra and, for most rows, an int "page" extra. initView
 * looks up the rows by resource id and registers this fragment as their click listener. onClick
 * then picks the extras from the tapped view's id before starting the activity. setViewData only
 * adjusts the title bar, and initData does nothing. No data is loaded here: every ID and page pair
 * is a literal in onClick.
 */
package com.soltelor.xue.che2886.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.activity.JiaKaoListActivity;
import com.selsavex.xiao.tong.base.BaseFragment;

/**
 * 科目四
 */
public class FourthFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Row containers numbered to match ll_home_1 through ll_home_18. They are kept only so the
     * click listener can be attached, and onClick tells rows apart by view id rather than by these
     * fields.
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

    /**
     * Each row must be found before its listener is set. Passing this means the fragment itself,
     * through its onClick override, handles taps on all eighteen rows.
     */
    @Override
    protected void initView() {
        mTvTitleLeft =  findView(R.id.tv_title_left);
        mTvTitleDesc =  findView(R.id.tv_title_desc);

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

        // Registration is what routes taps into onClick; a row added to the layout without a line
        // here would never start the activity.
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

    @Override
    protected void initData() {


    }

    @Override
    protected void setViewData() {
        // INVISIBLE hides the left view but keeps the space it takes in the title bar.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("科目四");

    }

    @Override
    public void onClick(View view) {
        // The intent is built before the switch so each case only adds extras. An id that matches
        // no case still reaches startActivity, with no extras.
        Intent intent = new Intent(mActivity, JiaKaoListActivity.class);

        switch (view.getId()) {
            // One ID can open different pages: ID "193" is sent with page 1 here, page 2 from
            // ll_home_6 and page 3 from ll_home_12.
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
            case R.id.ll_home_8:
                intent.putExtra("ID","200");
                break;
            case R.id.ll_home_9:
                intent.putExtra("ID","204");
                intent.putExtra("page",1);
                break;
            case R.id.ll_home_10:
                intent.putExtra("ID","206");
                break;
            // ID "208" is likewise spread over three rows: page 2 here, page 3 from ll_home_17 and
            // page 1 from ll_home_18, so row numbers do not follow page order.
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
        // Runs for every tap, after the switch has added that row's extras.
        startActivity(intent);
    }
}
