/*
 * Binds a list of QgcBean rows into an item layout that holds a name label and two horizontal
 * containers. getView reuses the recycled row through ViewHolder and sets the name with a
 * background picked by type. It then clears both containers and rebuilds one fixed-size TextView
 * for each entry of the bean's num list. Lists of ten or more entries are split across the two
 * containers, and shorter ones go into the first only. The type given to the constructor picks the
 * background family for the label and for every number, so one adapter instance draws all rows in
 * one style.
 */
package com.selsavex.xiao.tong.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.bean.NamesBean;

import java.util.List;

/**
 * ListView adapter whose row count is the size of items, or 0 when items is null.
 */
public class AllFragmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<NamesBean.QgcBean> items;
    /**
     * Background style index fixed at construction; 1 to 4 each pick a drawable for the label and
     * for the numbers, and any other value sets no background.
     */
    private int type;


    public AllFragmentAdapter(Context mContext,List<NamesBean.QgcBean> items, int type) {
        this.mContext = mContext;
        this.items=items;
        this.type=type;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when items changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // The holder is created once per inflated row and stored as the view's tag, so later binds
        // of a recycled row skip the findViewById lookups.
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_fragment_all, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            holder.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NamesBean.QgcBean qgcBean = items.get(position);

        holder.tv_name.setText(qgcBean.name);

        // The label background follows type; a value outside 1 to 4 sets nothing, so the row keeps
        // whatever background it already has.
        switch (type){
            case 1:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg));
                break;
            case 2:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg2));
                break;
            case 3:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg3));
                break;
            case 4:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg4));
                break;
        }
        List<String> num=qgcBean.num;

        // Recycled rows still hold the number views of the row they last showed, so both
        // containers are emptied before rebuilding, or the numbers would pile up.
        holder.ll.removeAllViews();
        holder.ll2.removeAllViews();

        // Every number view built in this call shares this one params object; the 10 pixel left
        // margin spaces each number from the one before it.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,0,0,0);

        // Ten or more numbers split into two rows: the first num.size()/2 go into ll and the rest
        // into ll2. With 11 numbers, size is 5, so ll gets indexes 0 to 4 and ll2 gets 5 to 10,
        // and the second row takes the extra one.
        if (num.size() >= 10) {
            int size = num.size() / 2;
            holder.ll2.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(num.get(i));
                // setWidth and setHeight take pixels, while the text size is given in scaled
                // pixels (12 sp); the text is centered and white.
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));

                switch (type){
                    case 1:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));
                        break;
                    case 2:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));
                        break;
                    case 3:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));
                        break;
                    case 4:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));
                        break;
                }
                textView.setLayoutParams(layoutParams);
                holder.ll.addView(textView);
            }
            for (int x = size; x < num.size(); x++) {
                TextView textView = new TextView(mContext);
                textView.setText(num.get(x));
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));

                switch (type){
                    case 1:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));
                        break;
                    case 2:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));
                        break;
                    case 3:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));
                        break;
                    case 4:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));
                        break;
                }
                textView.setLayoutParams(layoutParams);
                holder.ll2.addView(textView);
            }
        } else {
            // With fewer than ten numbers everything goes into ll, and ll2 stays empty after the
            // clear above.
            for (int i = 0; i < num.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(num.get(i));
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));

                switch (type){
                    case 1:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));
                        break;
                    case 2:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));
                        break;
                    case 3:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));
                        break;
                    case 4:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));
                        break;
                }
                textView.setLayoutParams(layoutParams);
                holder.ll.addView(textView);
            }
        }

        return convertView;
    }

    /**
     * Caches the label and the two number containers of one inflated row.
     */
    static class ViewHolder {
        private TextView tv_name;
        private LinearLayout ll;
        private LinearLayout ll2;

    }
}
