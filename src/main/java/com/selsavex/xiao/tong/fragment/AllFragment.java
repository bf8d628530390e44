/*
 * Fills the four list views of the 开奖 page from a single parse of the bundled draw results.
 * BaseFragment calls initView before initData, so the lists are found before their adapters are
 * set. Each adapter gets its group's entries and the group's number.
 */
package com.selsavex.xiao.tong.fragment;

import android.widget.ListView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.adapter.AllFragmentAdapter;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.bean.NamesBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;

import java.util.List;

/**
 * The 开奖 page: four lists of draw results from one bundled JSON file; list n is drawn with the
 * colours of type n.
 */
public class AllFragment extends BaseFragment {
    private ListView mList_view;
    private ListView mList_view2;
    private ListView mList_view3;
    private ListView mList_view4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    protected void initView() {
        mList_view = findView(R.id.list_view);
        mList_view2 = findView(R.id.list_view2);
        mList_view3 = findView(R.id.list_view3);
        mList_view4 = findView(R.id.list_view4);
    }

    @Override
    protected void initData() {
        // The asset is read and parsed on the calling thread while the page's view is being
        // created.
        String json = LocalJsonUtils.getJson(mActivity, "开奖.json");
        NamesBean bean = LocalJsonUtils.JsonToObject(json, NamesBean.class);
        // Types 1 to 4 go, in order, with the groups qgc, gpc, dfc and jwc, so swapping a line
        // here changes which colours a group gets.
        setListViewInfo(bean.qgc, mList_view, 1);
        setListViewInfo(bean.gpc, mList_view2, 2);
        setListViewInfo(bean.dfc, mList_view3, 3);
        setListViewInfo(bean.jwc, mList_view4, 4);
    }

    private void setListViewInfo(List<NamesBean.QgcBean> list, ListView listView, int type) {
        listView.setAdapter(new AllFragmentAdapter(mActivity, list, type));
    }

    /**
     * Nothing is left to do here, as the adapters set in initData carry all the data.
     */
    @Override
    protected void setViewData() {

    }
}
