/*
 * Shows a list of exam questions in two row layouts, multiple-choice and true/false, chosen by
 * each item's tikuType. Each row has a title, an optional image loaded with Glide and a tappable
 * control that reveals the answer and explanation. A single adapter-wide expandPosition records
 * which row is open, so opening one row closes any other. Clicks change that field and call
 * notifyDataSetChanged, which makes getView run again and redraw every visible row in its open or
 * closed state.
 */
package com.soltelor.xue.che2886.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.bean.JiaKaoListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class JiaKaoListAdapter extends BaseAdapter {

    private Context mContext;
    private List<JiaKaoListBean.ResultBean.ListBean> items;

    public JiaKaoListAdapter(Context mContext, List<JiaKaoListBean.ResultBean.ListBean> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getCount() {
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
    /**
     * Only the exact string "select" maps to type 0 (multiple-choice); every other value maps to
     * 1. tikuType must be non-null because equals is called on it.
     */
    @Override
    public int getItemViewType( int position ){
        return items.get(position).tikuType.equals("select") ? 0 : 1;
    }

    /**
     * Two types let the ListView keep a separate recycling pool for each layout, so the view
     * passed to getView always carries the matching holder type in its tag.
     */
    @Override
    public int getViewTypeCount(){ return 2; }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        int currentType = getItemViewType(i);

        if (currentType == 0){

            ViewHolderSelect viewHolder = null;

            // Inflate the choice layout and cache its child views only when no recycled view of
            // this type is available.
            if (view == null){

                view = View.inflate(mContext, R.layout.item_jiakao_select,null);
                viewHolder = new ViewHolderSelect();
                viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                viewHolder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
                viewHolder.tv_a = (TextView) view.findViewById(R.id.tv_a);
                viewHolder.tv_b = (TextView) view.findViewById(R.id.tv_b);
                viewHolder.tv_c = (TextView) view.findViewById(R.id.tv_c);
                viewHolder.tv_d = (TextView) view.findViewById(R.id.tv_d);
                viewHolder.ll_see = (LinearLayout) view.findViewById(R.id.ll_see);
                viewHolder.tv_see = (TextView) view.findViewById(R.id.tv_see);
                viewHolder.tv_explain = (TextView) view.findViewById(R.id.tv_explain);
                view.setTag(viewHolder);

            }else{

                viewHolder = (ViewHolderSelect) view.getTag();
            }

            JiaKaoListBean.ResultBean.ListBean listBean = items.get(i);
            viewHolder.tv_title.setText(listBean.title);

            // A null file hides the image. A non-null file, even an empty string, is handed to
            // Glide. Any exception thrown in this step is ignored, so the text fields below are
            // still bound.
            try {
                String image_url = listBean.file;
                if (image_url != null){
                    viewHolder.iv_image.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(image_url).into(viewHolder.iv_image);
                }else{
                    viewHolder.iv_image.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }
            viewHolder.tv_a.setText(listBean.a);
            viewHolder.tv_b.setText(listBean.b);
            viewHolder.tv_c.setText(listBean.c);
            viewHolder.tv_d.setText(listBean.d);

            viewHolder.ll_see.setTag(i);
            // A fresh listener captures this row's position on every bind, so a recycled view
            // always toggles the row it currently shows.
            viewHolder.ll_see.setOnClickListener(new OnListItemClickListener(i));

            // Only the one row equal to expandPosition shows its answer; -1 matches no row, so all
            // rows are closed.
            if(expandPosition == i) {

                String result = "";
                // val "1" to "4" maps to letters A to D, and any other value leaves the label
                // empty. val must be non-null, since a switch on a null String throws.
                switch(listBean.val){
                    case "1":
                        result = "A";
                        break;
                    case "2":
                        result = "B";
                        break;
                    case "3":
                        result = "C";
                        break;
                    case "4":
                        result = "D";
                        break;
                }

                viewHolder.tv_see.setText(result);
                viewHolder.tv_explain.setVisibility(View.VISIBLE);
                viewHolder.tv_explain.setText(listBean.explainText);

            } else {
                // The label is reset here because a recycled view may still show a revealed letter
                // from another row.
                viewHolder.tv_see.setText("查看答案");
                viewHolder.tv_explain.setVisibility(View.GONE);
            }

        }else {

            ViewHolderJudge viewHolder = null;

            if (view == null){

                view = View.inflate(mContext, R.layout.item_jiakao_judge,null);
                viewHolder = new ViewHolderJudge();
                viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
                viewHolder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
                viewHolder.tv_explain = (TextView) view.findViewById(R.id.tv_explain);
                viewHolder.tv_check = (TextView) view.findViewById(R.id.tv_check);
                view.setTag(viewHolder);

            }else{

                viewHolder = (ViewHolderJudge) view.getTag();
            }

            JiaKaoListBean.ResultBean.ListBean listBean = items.get(i);
            viewHolder.tv_title.setText(listBean.title);

            try {
                String image_url = listBean.file;
                if (image_url != null){
                    viewHolder.iv_image.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(image_url).into(viewHolder.iv_image);
                }else{
                    viewHolder.iv_image.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }


            viewHolder.tv_check.setTag(i);
            viewHolder.tv_check.setOnClickListener(new OnListItemClickListener(i));

            if(expandPosition == i) {

                // The default result also covers any val other than "1" or "0", so unexpected
                // values display the first label.
                String result = "正确";
                switch(listBean.val){
                    case "1":
                        result = "正确";
                        break;
                    case "0":
                        result = "错误";
                        break;
                }

                viewHolder.tv_check.setText(result);
                viewHolder.tv_explain.setVisibility(View.VISIBLE);
                viewHolder.tv_explain.setText(listBean.explainText);

            } else {
                // Resetting the label and hiding the explanation keeps a recycled judge row from
                // showing another row's answer.
                viewHolder.tv_check.setText("查看答案");
                viewHolder.tv_explain.setVisibility(View.GONE);
            }
        }

        return view;
    }

    static class ViewHolderSelect {
        private TextView tv_title,tv_a,tv_b,tv_c,tv_d,tv_see,tv_explain;
        private ImageView iv_image;
        private LinearLayout ll_see;
    }

    static class ViewHolderJudge {
        private TextView tv_title,tv_explain,tv_check;
        private ImageView iv_image;
    }

    /**
     * Shared open-row state for the whole list; -1 means nothing is open. It is held as a
     * position, so it points at whatever item sits there after the data changes.
     */
    private int expandPosition = -1;

    class OnListItemClickListener implements View.OnClickListener {
        private int position;

        public OnListItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // Tapping the open row closes it (back to -1), while tapping any other row moves the
            // open state to that row. For example, with row 5 open, tapping row 3 opens 3 and
            // closes 5.
            if(expandPosition == position) {
                expandPosition = -1;
            } else {
                expandPosition = position;
            }
            notifyDataSetChanged();
        }

        }

}
