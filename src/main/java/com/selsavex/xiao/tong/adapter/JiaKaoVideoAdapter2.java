/*
 * Lists video entries by title, with a thumbnail taken from bundled image resources rather than
 * from the bean. The thumbnail depends on the type passed in and on the row's position: type 1 has
 * a picture for positions 0 to 10 and type 2 for positions 0 to 11. getView picks the picture
 * through a nested switch, and each row keeps a plain holder with the title and image views.
 */
package com.selsavex.xiao.tong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.bean.JiaKaoVideoBean;

import java.util.List;

public class JiaKaoVideoAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<JiaKaoVideoBean.ItemsBean> items;
    /**
     * Chooses the set of bundled thumbnails; only 1 and 2 have any.
     */
    private int type;

    public JiaKaoVideoAdapter2(Context mContext, List<JiaKaoVideoBean.ItemsBean> items, int type) {
        this.mContext = mContext;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The row count follows items, or 0 when the list is null, so the data sets how many
        // titles appear while position sets the pictures.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {

        // The holder is made once per inflated row and kept as its tag, so recycled rows skip
        // findViewById.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_jiakao_video2, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        JiaKaoVideoBean.ItemsBean itemsBean = items.get(position);

        // Titles come from the bean, while the picture below ignores the bean's data.
        viewHolder.tv_title.setText(itemsBean.title);

        // Pictures follow position, not the item, so reordering items changes the titles but not
        // the pictures. A type other than 1 or 2, or a position past the listed cases, sets no
        // image, and a recycled row then keeps the one it had.
        switch (type) {
            case 1:
                // Type 1 maps positions 0 to 10 in order to v10001 through v100011, so position 9
                // shows v100010.
                switch (position) {
                    case 0:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10001);
                        break;
                    case 1:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10002);
                        break;
                    case 2:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10003);
                        break;
                    case 3:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10004);
                        break;
                    case 4:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10005);
                        break;
                    case 5:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10006);
                        break;
                    case 6:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10007);
                        break;
                    case 7:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10008);
                        break;
                    case 8:
                        viewHolder.iv_image.setImageResource(R.mipmap.v10009);
                        break;
                    case 9:
                        viewHolder.iv_image.setImageResource(R.mipmap.v100010);
                        break;
                    case 10:
                        viewHolder.iv_image.setImageResource(R.mipmap.v100011);
                        break;
                }
                break;
            case 2:
                switch (position) {
                    case 0:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20001);
                        break;
                    case 1:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20002);
                        break;
                    case 2:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20003);
                        break;
                    case 3:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20004);
                        break;
                    case 4:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20005);
                        break;
                    case 5:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20006);
                        break;
                    case 6:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20007);
                        break;
                    case 7:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20008);
                        break;
                    case 8:
                        viewHolder.iv_image.setImageResource(R.mipmap.v20009);
                        break;
                    case 9:
                        viewHolder.iv_image.setImageResource(R.mipmap.v200010);
                        break;
                    case 10:
                        viewHolder.iv_image.setImageResource(R.mipmap.v200011);
                        break;
                    case 11:
                        viewHolder.iv_image.setImageResource(R.mipmap.v200012);
                        break;
                }
                break;
        }
        return convertView;
    }

    /**
     * Caches the two child views of one row.
     */
    static class ViewHolder {
        private TextView tv_title;
        private ImageView iv_image;
    }
}
