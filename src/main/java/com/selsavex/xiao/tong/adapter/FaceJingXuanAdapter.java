package com.selsavex.xiao.tong.adapter;

import android.content.Context;

import com.selsavex.xiao.tong.bean.FaceJingXuanListBean;

import java.util.List;

/**
 * One list of the 精选 page; its people show as on the 推荐 page.
 */
public class FaceJingXuanAdapter extends FaceTuiJianAdapter {

    public FaceJingXuanAdapter(Context mContext, List<FaceJingXuanListBean.ResponseBean.ResultBean.ListBean> items) {
        super(mContext, items);
    }
}
