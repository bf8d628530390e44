/*
 * Binds a list of named entries, each carrying a list of number strings, into rows that show the
 * name over rows of round, white-text number badges. The constructor's type value (1 to 4) picks
 * one matching set of backgrounds for both the name label and every badge in every row. Badges are
 * rebuilt on every bind: the badge rows are emptied, then refilled with one or two rows depending
 * on how many numbers the entry has. Row views are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.soltelor.xue.che2886.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.bean.NamesBean;

import java.util.List;

public class AllFragmentAdapter extends BaseAdapter {

    private Context mContext;
    private List<NamesBean.QgcBean> items;
    /**
     * Chooses the drawable set for the whole adapter; only 1, 2, 3 and 4 are handled, and any
     * other value sets no background at all.
     */
    private int type;

    public AllFragmentAdapter(Context mContext, List<NamesBean.QgcBean> items, int type) {
        this.mContext = mContext;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the ListView never calls getItem or getView
        // against it.
        return items != null ? items.size():0 ;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable if the list contents change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;

        // A null view means nothing can be recycled: inflate the row layout once and cache its
        // three child views in the tag so later binds skip findViewById.
        if (view == null){
            view = View.inflate(mContext, R.layout.item_fragment_all,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.ll = (LinearLayout) view.findViewById(R.id.ll);
            viewHolder.ll2 = (LinearLayout) view.findViewById(R.id.ll2);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        NamesBean.QgcBean qgcBean = items.get(i);
        viewHolder.tv_name.setText(qgcBean.name);

        // If type is outside 1 to 4, no branch runs and the label keeps whatever background the
        // recycled row already had.
        switch(type){
            case 1:
                viewHolder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg));
                break;

            case 2:
                viewHolder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg2));

                break;

            case 3:
                viewHolder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg3));

                break;

            case 4:
                viewHolder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg4));

                break;
        }

        // num is used without a null check, so every entry must carry a non-null list; an empty
        // list simply produces no badges.
        List<String> num = qgcBean.num;

        // Clearing is required because a recycled row still holds the previous entry's badges;
        // skipping it would stack old and new badges together.
        viewHolder.ll.removeAllViews();//把所有view都移除
        viewHolder.ll2.removeAllViews();//把所有view都移除

        // This single LayoutParams object is shared by every badge added below, giving each one a
        // 10-pixel left margin and its own wrapping size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 0, 0);

        //说明在十个球以上了
        if ((num.size()) >= 10) {

            // Integer halving gives the first row the smaller half: with 11 numbers, count is 5,
            // so entries 0 to 4 go to ll and entries 5 to 10 (six badges) go to ll2.
            int count = (num.size()) / 2;
            viewHolder.ll2.setVisibility(View.VISIBLE);

            //第一排
            for (int j = 0; j < count; j++) {

                TextView tv = new TextView(mContext);
                tv.setText(num.get(j));

                // Width and height are plain pixels, while the text size below is in sp, so the
                // badge does not scale with the text setting.
                tv.setWidth(70);
                tv.setHeight(70);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));

                // Same type-to-drawable mapping as the name label; a type outside 1 to 4 leaves
                // the new badge without a background.
                switch(type){
                    case 1:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));

                        break;

                    case 2:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));

                        break;

                    case 3:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));

                        break;

                    case 4:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));

                        break;
                }

                tv.setLayoutParams(layoutParams);
                viewHolder.ll.addView(tv);

            }
            //第二排
            for (int j = count; j < num.size(); j++) {

                TextView tv = new TextView(mContext);
                tv.setText(num.get(j));

                tv.setWidth(70);
                tv.setHeight(70);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));

                switch(type){
                    case 1:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));

                        break;

                    case 2:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));

                        break;

                    case 3:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));

                        break;

                    case 4:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));

                        break;
                }

                tv.setLayoutParams(layoutParams);
                viewHolder.ll2.addView(tv);//添加到父View

            }

        }else{

            //第一排
            for (int n = 0; n < num.size(); n++) {

                TextView tv = new TextView(mContext);
                tv.setText(num.get(n));

                tv.setWidth(70);
                tv.setHeight(70);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(mContext.getResources().getColor(R.color.white));

                switch(type){
                    case 1:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));

                        break;

                    case 2:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));

                        break;

                    case 3:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));

                        break;

                    case 4:
                        tv.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));

                        break;
                }

                tv.setLayoutParams(layoutParams);
                viewHolder.ll.addView(tv);//添加到父View
            }
        }

        return view;
    }

    /**
     * Holds the name label and the two badge containers found at inflate time, reused whenever the
     * row view is recycled.
     */
    static class ViewHolder {
        private TextView tv_name;
        private LinearLayout ll,ll2;
    }

}
