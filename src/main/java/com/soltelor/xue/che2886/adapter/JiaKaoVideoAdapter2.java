/*
 * Lists video entries as rows with a title and a fixed thumbnail drawn from bundled mipmap
 * resources. The thumbnail is chosen by the constructor's type together with the row's position,
 * not by anything in the item, so images match entries only while the list order matches that
 * fixed sequence. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.soltelor.xue.che2886.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.bean.JiaKaoVideoBean;

import java.util.List;

public class JiaKaoVideoAdapter2 extends BaseAdapter {

    private Context mContext;
    private List<JiaKaoVideoBean.ItemsBean> items;
    /**
     * Selects which thumbnail sequence is used; only 1 and 2 are handled.
     */
    private int type;

    public JiaKaoVideoAdapter2(Context mContext, List<JiaKaoVideoBean.ItemsBean> items, int type) {
        this.mContext = mContext;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never reached with it.
        return items != null ? items.size():0 ;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;

        // Inflate and cache the image and title views only when there is no recycled row to reuse.
        if (view == null){
            view = View.inflate(mContext, R.layout.item_jiakao_video2,null);
            viewHolder = new ViewHolder();
            viewHolder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        JiaKaoVideoBean.ItemsBean itemsBean = items.get(i);
        viewHolder.tv_title.setText(itemsBean.title);


        // With type 1, positions 0 to 10 have thumbnails; with type 2, positions 0 to 11 do. Any
        // other position or type sets no image, so a recycled row keeps the thumbnail of whatever
        // row it showed before. For example, with type 1, row 11 reusing row 0's view would still
        // show v10001.
        switch(type){

            case 1:

                switch(i) {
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
                switch(i) {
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





        return view;
    }

    /**
     * Caches the title and thumbnail views found at inflate time so recycled rows skip
     * findViewById.
     */
    static class ViewHolder {
        private TextView tv_title;
        private ImageView iv_image;
    }

}
