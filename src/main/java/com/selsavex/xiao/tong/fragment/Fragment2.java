/*
 * Shows four lists of featured people, all taken from one bundled JSON asset. initData requires
 * the parsed result to have at least four sections. It stores section i's list in its own field
 * and binds it to the i-th list view through setListViewInfo. Each view's click listener indexes
 * the field that backs that view, so the list and view pairs must stay in step. The login flag
 * works as in the other list screens: it is read on onResume and decides between a greeting dialog
 * and the login screen.
 */
package com.selsavex.xiao.tong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.activity.LoginActivity;
import com.selsavex.xiao.tong.adapter.FaceJingXuanAdapter;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.FaceJingXuanListBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;
import com.selsavex.xiao.tong.utils.RxSPTool;
import com.selsavex.xiao.tong.utils.ToastUtils;
import com.selsavex.xiao.tong.view.RxDialogHello;

import java.util.List;

public class Fragment2 extends BaseFragment {

    private ListView mList_view;
    private ListView mList_view2;
    private ListView mList_view3;
    private ListView mList_view4;
    /**
     * Field order differs from view order. Pairing is by suffix, as initData sets it: mList with
     * mList_view, mList2 with mList_view2, mList3 with mList_view3, mList4 with mList_view4.
     */
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList;
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList4;
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList3;
    private List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> mList2;
    /**
     * False until the first onResume reads the stored flag, so taps go to login before then.
     */
    private boolean mIsLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_2;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(mActivity,"isLogin");
    }

    @Override
    protected void initView() {
        mList_view = findView(R.id.list_view);
        mList_view2 = findView(R.id.list_view2);
        mList_view3 = findView(R.id.list_view3);
        mList_view4 = findView(R.id.list_view4);

        // Making the four list views unfocusable keeps any of them from taking focus when the
        // screen opens.
        mList_view.setFocusable(false);
        mList_view2.setFocusable(false);
        mList_view3.setFocusable(false);
        mList_view4.setFocusable(false);
        // The four listeners differ only in which list they index. Each must read the list behind
        // its own view, or a tap shows another section's person.
        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the flag from the last onResume; a login that happens while this screen
                // stays resumed is not seen until it resumes again.
                if(mIsLogin) {
                    final FaceJingXuanListBean.ResponseBean.ResultBean.ListBean resultBean = mList.get(position);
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
        // Second view: indexes mList2, which holds section 1 of the parsed result.
        mList_view2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mIsLogin) {
                    final FaceJingXuanListBean.ResponseBean.ResultBean.ListBean resultBean = mList2.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(resultBean.nickname);
                    hello.setheadImage(resultBean.avatar);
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
        // Third view: indexes mList3, which holds section 2.
        mList_view3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mIsLogin) {
                    final FaceJingXuanListBean.ResponseBean.ResultBean.ListBean resultBean = mList3.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(resultBean.nickname);
                    hello.setheadImage(resultBean.avatar);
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
        // Fourth view: indexes mList4, which holds section 3.
        mList_view4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mIsLogin) {
                    final FaceJingXuanListBean.ResponseBean.ResultBean.ListBean resultBean = mList4.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(resultBean.nickname);
                    hello.setheadImage(resultBean.avatar);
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
        String  jsonName= "面对面精选.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FaceJingXuanListBean bean = LocalJsonUtils.JsonToObject(json, FaceJingXuanListBean.class);
        // Sections are taken by fixed index. With fewer than four, get(3) or an earlier get throws
        // IndexOutOfBoundsException, and any section past the fourth is ignored.
        List<FaceJingXuanListBean.ResponseBean.ResultBean> result = bean.response.result;
        // The lists go into fields before binding because the click listeners run later and index
        // them by position.
        mList = result.get(0).list;
        mList2 = result.get(1).list;
        mList3 = result.get(2).list;
        mList4 = result.get(3).list;
        // Each call pairs a list with the view whose listener reads that same list; swapping
        // arguments here would show one section and answer taps from another.
        setListViewInfo(mList,mList_view);
        setListViewInfo(mList2, mList_view2);
        setListViewInfo(mList3, mList_view3);
        setListViewInfo(mList4, mList_view4);
    }

    /**
     * Builds a new adapter for one list and attaches it to the given view. Calling it again on a
     * view replaces that view's adapter.
     */
    private void setListViewInfo(List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> list, ListView list_view) {
        FaceJingXuanAdapter adapter = new FaceJingXuanAdapter(mActivity, list);
        list_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
