/*
 * Fills a ListView from the JSON named "面对面推荐.json", read with LocalJsonUtils and parsed into
 * FaceTuiJianListBean. Its response.result list backs both the adapter and the click handler. When
 * the stored login flag is set, a tap opens an RxDialogHello showing that entry's nickname and
 * avatar; otherwise it opens LoginActivity. The flag is re-read from RxSPTool under "isLogin" in
 * onResume, so taps use the value current when the fragment last resumed.
 */
package com.soltelor.xue.che2886.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.activity.LoginActivity;
import com.selsavex.xiao.tong.adapter.FaceTuiJianAdapter;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.FaceTuiJianListBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;
import com.selsavex.xiao.tong.utils.RxSPTool;
import com.selsavex.xiao.tong.utils.ToastUtils;
import com.selsavex.xiao.tong.view.RxDialogHello;

import java.util.List;

/**
 * 面对面推荐
 */
public class Fragment1 extends BaseFragment {


    private ListView mListView;
    /**
     * The list passed to the adapter. Click positions are used as indices into this field, so it
     * must stay in the order the adapter shows.
     */
    private List<FaceTuiJianListBean.ResponseBean.ResultBean> mItems;
    private boolean mIsLogin;

    @Override
    public void onResume() {
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_1;
    }

    @Override
    protected void initView() {
        mListView = findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // No dialog is built unless the flag is set; otherwise the tap only opens the
                // login screen and the item is never read.
                if (mIsLogin) {
                    FaceTuiJianListBean.ResponseBean.ResultBean resultBean = mItems.get(i);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(resultBean.nickname);
                    hello.setheadImage(resultBean.avatar);
                    // All three dialog buttons behave alike: each closes the dialog and shows the
                    // same toast, with no other action.
                    hello.setTv1Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.setTv2Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.setTv3Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.show();
                } else {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }

            }
        });
    }

    @Override
    protected void initData() {

        String jsonName = "面对面推荐.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FaceTuiJianListBean bean = LocalJsonUtils.JsonToObject(json, FaceTuiJianListBean.class);
        // bean.response must be non-null, or this line throws before any adapter is set.
        mItems = bean.response.result;

        FaceTuiJianAdapter adapter = new FaceTuiJianAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
