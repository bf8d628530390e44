/*
 * Adapts a list of people to rows of item_face for a ListView or GridView. Rows are recycled
 * through a ViewHolder kept in the view's tag. The element type is a wildcard, so lists of
 * subclasses of the 推荐 person bean (such as the 精选 ListBean) can be shown by this same code.
 */
package com.selsavex.xiao.tong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.bean.FaceTuiJianListBean;

import java.util.List;

/**
 * People as rows of head image and nickname. The head falls back to icon_head while loading and
 * when its address does not resolve.
 */
public class FaceTuiJianAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * A wildcard list, so the 精选 subclass list passes without copying. It is only read, never
     * added to.
     */
    private List<? extends FaceTuiJianListBean.ResponseBean.ResultBean> items;

    public FaceTuiJianAdapter(Context mContext, List<? extends FaceTuiJianListBean.ResponseBean.ResultBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows as no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when the list has no recycled view to offer. The holder saves
        // the findViewById calls on later reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_face, null);
            holder = new ViewHolder();
            holder.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FaceTuiJianListBean.ResponseBean.ResultBean bean = items.get(position);
        holder.tv_name.setText(bean.nickname);
        // Glide loads into the recycled view, which replaces any image from the row's earlier use.
        Glide.with(mContext).load(bean.avatar).placeholder(R.mipmap.icon_head).error(R.mipmap.icon_head)
                .into(holder.iv_head);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
    }
}
