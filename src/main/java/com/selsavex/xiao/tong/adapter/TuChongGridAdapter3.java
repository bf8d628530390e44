/*
 * Adapts posts to grid cells of item_tuchong showing the title and a cover image. Cells are
 * recycled through a ViewHolder kept in the view's tag, and Glide loads each cover with the
 * job_line colour as placeholder.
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
import com.selsavex.xiao.tong.bean.TuChongListBean;

import java.util.List;

/**
 * Grid cells of posts: the first image as the cover, the title below it.
 */
public class TuChongGridAdapter3 extends BaseAdapter {
    private Context mContext;
    private List<TuChongListBean.PostListBean> items;

    public TuChongGridAdapter3(Context mContext, List<TuChongListBean.PostListBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
        // With a null list the grid shows no cells.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids only hold for as long as the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A cell is inflated and its views looked up only when no recycled view is offered. After
        // that the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_tuchong, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TuChongListBean.PostListBean bean = items.get(position);
        holder.tv_title.setText(bean.title);
        // The cover is the first entry of the post's image list, so each post is expected to carry
        // at least one image.
        Glide.with(mContext).load(bean.images.get(0).url).placeholder(R.color.job_line).into(holder.iv_image);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_image;
        private TextView tv_title;
    }
}
