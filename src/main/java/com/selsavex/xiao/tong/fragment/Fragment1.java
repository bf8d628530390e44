/*
 * Shows a list of recommended people parsed from a bundled JSON asset. Tapping an entry opens a
 * greeting dialog for a logged-in user, and otherwise opens the login screen. initData fills
 * mItems and binds the adapter, and the click listener indexes mItems by position, so it relies on
 * initData having run. The login flag is re-read on every onResume, so a login completed in
 * LoginActivity takes effect when the user comes back.
 */
package com.selsavex.xiao.tong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.activity.LoginActivity;
import com.selsavex.xiao.tong.adapter.FaceTuiJianAdapter;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.FaceTuiJianListBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;
import com.selsavex.xiao.tong.utils.RxSPTool;
import com.selsavex.xiao.tong.utils.ToastUtils;
import com.selsavex.xiao.tong.view.RxDialogHello;

import java.util.List;

public class Fragment1 extends BaseFragment {

    private ListView mListView;
    private List<FaceTuiJianListBean.ResponseBean.ResultBean> mItems;
    /**
     * Java default is false, so the list sends users to login until the first onResume has read
     * the stored flag.
     */
    private boolean mIsLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_1;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(mActivity,"isLogin");
    }

    @Override
    protected void initView() {
        mListView = findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the flag as read at the last onResume, not a fresh read at tap time.
                if(mIsLogin) {
                    // The adapter is built on this same list, so the tapped row's position is a
                    // direct index into it.
                    final FaceTuiJianListBean.ResponseBean.ResultBean resultBean = mItems.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(resultBean.nickname);
                    hello.setheadImage(resultBean.avatar);
                    // All three dialog buttons do the same thing: they close the dialog and show
                    // the same success toast.
                    hello.setTv1Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity,"招呼发送成功");
                        }
                    });
                    hello.setTv2Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity,"招呼发送成功");
                        }
                    });
                    hello.setTv3Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity,"招呼发送成功");
                        }
                    });
                    hello.show();
                }else{
                    startActivity(new Intent(mActivity,LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected void initData() {
        String  jsonName= "面对面推荐.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        // response.result is dereferenced without checks, so the asset must contain that path.
        FaceTuiJianListBean bean = LocalJsonUtils.JsonToObject(json, FaceTuiJianListBean.class);
        mItems = bean.response.result;
        FaceTuiJianAdapter adapter = new FaceTuiJianAdapter(mActivity,mItems);
        // Until this adapter is set, the list is empty and cannot be tapped, so mItems is filled
        // before any click can reach it.
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
