/*
 * Binds a single list of multiple-choice questions into the select layout and reveals the answer
 * and explanation of at most one row at a time. expandPosition holds that row, and
 * OnListItemClickListener toggles it and calls notifyDataSetChanged, so getView rebinds every
 * visible row with either the answer or the prompt. Options c and d are optional: an empty string
 * hides that option's whole container, so a two-option question shows only A and B. The type label
 * in the layout is hidden on every bind.
 */
package com.selsavex.xiao.tong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.bean.JiaKaoListBean2;

import java.util.List;

public class JiaKaoListAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<JiaKaoListBean2.ListBean> items;
    /**
     * Index of the revealed row, or -1 when none is revealed.
     */
    private int expandPosition = -1;

    public JiaKaoListAdapter2(Context mContext, List<JiaKaoListBean2.ListBean> items) {
        this.mContext = mContext;
        this.items = items;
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
        return position;
    }

    /**
     * Only one view type is declared, so any recycled convertView carries a ViewHolderSelect tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolderSelect viewHolderSelect;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_jiakao_select, null);
            viewHolderSelect = new ViewHolderSelect();
            viewHolderSelect.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolderSelect.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolderSelect.tv_a = (TextView) convertView.findViewById(R.id.tv_a);
            viewHolderSelect.tv_b = (TextView) convertView.findViewById(R.id.tv_b);
            viewHolderSelect.tv_c = (TextView) convertView.findViewById(R.id.tv_c);
            viewHolderSelect.tv_d = (TextView) convertView.findViewById(R.id.tv_d);
            viewHolderSelect.ll_see = (LinearLayout) convertView.findViewById(R.id.ll_see);
            viewHolderSelect.tv_see = (TextView) convertView.findViewById(R.id.tv_see);
            viewHolderSelect.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
            viewHolderSelect.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolderSelect.ll_home_c = (LinearLayout) convertView.findViewById(R.id.ll_home_c);
            viewHolderSelect.ll_home_d = (LinearLayout) convertView.findViewById(R.id.ll_home_d);
            convertView.setTag(viewHolderSelect);
        } else {
            viewHolderSelect = (ViewHolderSelect) convertView.getTag();
        }
        JiaKaoListBean2.ListBean listBean = items.get(position);
        viewHolderSelect.tv_title.setText(listBean.title);
        try {
            String myFile = listBean.file;
            // An empty or null file hides the image, so a recycled row does not keep the previous
            // question's picture.
            if (TextUtils.isEmpty(myFile)) {
                viewHolderSelect.iv_image.setVisibility(View.GONE);
            } else {
                viewHolderSelect.iv_image.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(myFile).into(viewHolderSelect.iv_image);
            }
        } catch (Exception e) {
        }
        viewHolderSelect.tv_a.setText(listBean.a);
        viewHolderSelect.tv_b.setText(listBean.b);

        String c = listBean.c;
        String d = listBean.d;

        // Each branch sets visibility explicitly because the row may be recycled from a question
        // where option c (or d) was the other case; the text is set only when the option is shown.
        if (c.equals("")) {
            viewHolderSelect.ll_home_c.setVisibility(View.GONE);
        }else {
            viewHolderSelect.ll_home_c.setVisibility(View.VISIBLE);
            viewHolderSelect.tv_c.setText(c);
        }
        if (d.equals("")) {
            viewHolderSelect.ll_home_d.setVisibility(View.GONE);
        }else {
            viewHolderSelect.ll_home_d.setVisibility(View.VISIBLE);
            viewHolderSelect.tv_d.setText(d);
        }
        viewHolderSelect.ll_see.setTag(position);
        // The listener is rebuilt on each bind with this position, so it toggles the row now shown
        // and not one that a recycled view showed earlier.
        viewHolderSelect.ll_see.setOnClickListener(new OnListItemClickListener(position));
        viewHolderSelect.tv_type.setVisibility(View.GONE);
        // val "1" to "4" becomes the letter A to D shown in tv_see, so "2" shows B, and other
        // values show an empty string; the explanation is shown only for this row.
        if (expandPosition == position) {
            String myValue = "";
            switch (listBean.val) {
                case "1":
                    myValue = "A";
                    break;
                case "2":
                    myValue = "B";
                    break;
                case "3":
                    myValue = "C";
                    break;
                case "4":
                    myValue = "D";
                    break;
            }
            viewHolderSelect.tv_see.setText(myValue);
            viewHolderSelect.tv_explain.setVisibility(View.VISIBLE);
            viewHolderSelect.tv_explain.setText(listBean.explainText);
        } else {
            // Other rows get the prompt text back and hide the explanation, which undoes a reveal
            // left on a recycled view.
            viewHolderSelect.tv_see.setText("查看答案");
            viewHolderSelect.tv_explain.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Child views of one inflated select row, found once and kept as the view's tag; ll_home_c and
     * ll_home_d are the containers hidden for empty options.
     */
    static class ViewHolderSelect {
        private TextView tv_title;
        private ImageView iv_image;
        private TextView tv_a;
        private TextView tv_b;
        private TextView tv_c;
        private TextView tv_d;
        private LinearLayout ll_see;
        private TextView tv_see;
        private TextView tv_explain;
        private TextView tv_type;
        private LinearLayout ll_home_c;
        private LinearLayout ll_home_d;
    }

    /**
     * Toggles expansion: tapping the open row sets -1, tapping any other row makes it the only
     * open one, and notifyDataSetChanged redraws both.
     */
    class OnListItemClickListener implements View.OnClickListener {
        private int position;

        public OnListItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (expandPosition == position) {
                expandPosition = -1;
            } else {
                expandPosition = position;
            }
            notifyDataSetChanged();
        }
    }
}
