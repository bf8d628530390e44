/*
 * Shows a list of exam questions in two row layouts. Rows whose tikuType is "select" use the
 * multiple-choice layout with options a to d, and every other row uses the true/false layout. Both
 * layouts share one piece of state, expandPosition, the only row whose answer and explanation are
 * revealed. Tapping a row's reveal control runs OnListItemClickListener, which toggles
 * expandPosition and calls notifyDataSetChanged so every visible row rebinds. getView then shows
 * the answer for the expanded row and the prompt text for all others, and it loads question images
 * through Glide when the bean has a file.
 */
package com.selsavex.xiao.tong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.bean.JiaKaoListBean;

import java.util.List;

public class JiaKaoListAdapter extends BaseAdapter {
    private Context mContext;
    private List<JiaKaoListBean.ResultBean.ListBean> items;
    /**
     * Position of the revealed row, or -1 when none is revealed; it holds one index, so at most
     * one row is open at a time.
     */
    private int expandPosition = -1;

    public JiaKaoListAdapter(Context mContext, List<JiaKaoListBean.ResultBean.ListBean> items) {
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
     * Type 0 for rows with tikuType "select" and type 1 for everything else; getView branches on
     * the same value.
     */
    @Override
    public int getItemViewType(int position) {
        JiaKaoListBean.ResultBean.ListBean listBean = items.get(position);
        if (listBean.tikuType.equals("select")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Declaring two types makes ListView keep separate recycling pools, so the convertView handed
     * to getView comes from the same layout and the getTag cast matches the holder class.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolderJudge viewHolderJudge;
        ViewHolderSelect viewHolderSelect;
        int currentType = getItemViewType(position);
        if (currentType == 0) {//选择题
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
                convertView.setTag(viewHolderSelect);
            } else {
                viewHolderSelect = (ViewHolderSelect) convertView.getTag();
            }
            JiaKaoListBean.ResultBean.ListBean listBean = items.get(position);
            viewHolderSelect.tv_title.setText(listBean.title);
            // A null file hides the image view, and any other value shows it and loads it with
            // Glide. An exception here is dropped, so the text fields below are still bound.
            try {
                String myFile = listBean.file;
                if (myFile != null) {
                    viewHolderSelect.iv_image.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(myFile).into(viewHolderSelect.iv_image);
                } else {
                    viewHolderSelect.iv_image.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
            viewHolderSelect.tv_a.setText(listBean.a);
            viewHolderSelect.tv_b.setText(listBean.b);
            viewHolderSelect.tv_c.setText(listBean.c);
            viewHolderSelect.tv_d.setText(listBean.d);
            viewHolderSelect.ll_see.setTag(position);
            // A fresh listener captures this row's position on each bind, so a recycled view
            // toggles the row it now shows and not the one it showed before.
            viewHolderSelect.ll_see.setOnClickListener(new OnListItemClickListener(position));
            // The expanded row replaces the prompt in tv_see with the answer letter: val "1" to
            // "4" become A to D, so "3" shows C, and any other val shows an empty string.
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
                // Collapsed rows, including the one just closed by a toggle, get the prompt text
                // back and hide the explanation; a recycled view needs this because it may still
                // show an answer.
                viewHolderSelect.tv_see.setText("查看答案");
                viewHolderSelect.tv_explain.setVisibility(View.GONE);
            }
        } else {//判断题
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_jiakao_judge, null);
                viewHolderJudge = new ViewHolderJudge();
                viewHolderJudge.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolderJudge.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
                viewHolderJudge.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
                viewHolderJudge.tv_check = (TextView) convertView.findViewById(R.id.tv_check);
                convertView.setTag(viewHolderJudge);
            } else {
                viewHolderJudge = (ViewHolderJudge) convertView.getTag();
            }
            JiaKaoListBean.ResultBean.ListBean listBean = items.get(position);
            viewHolderJudge.tv_title.setText(listBean.title);
            try {
                String myFile = listBean.file;
                if (myFile != null) {
                    viewHolderJudge.iv_image.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(myFile).into(viewHolderJudge.iv_image);
                } else {
                    viewHolderJudge.iv_image.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
            viewHolderJudge.tv_check.setTag(position);
            viewHolderJudge.tv_check.setOnClickListener(new OnListItemClickListener(position));
            // Judge answers map val "1" and "0" to the two fixed labels, and any other val keeps
            // the label used for "1".
            if (expandPosition == position) {
                String myValue = "正确";
                switch (listBean.val) {
                    case "1":
                        myValue = "正确";
                        break;
                    case "0":
                        myValue = "错误";
                        break;
                }
                viewHolderJudge.tv_check.setText(myValue);
                viewHolderJudge.tv_explain.setVisibility(View.VISIBLE);
                viewHolderJudge.tv_explain.setText(listBean.explainText);
            } else {
                viewHolderJudge.tv_check.setText("查看答案");
                viewHolderJudge.tv_explain.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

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
    }

    static class ViewHolderJudge {
        private TextView tv_title;
        private TextView tv_explain;
        private TextView tv_check;
        private ImageView iv_image;

    }

    /**
     * Click handler for the reveal control. Tapping the open row closes it (-1), and tapping
     * another row moves the expansion there and closes the old one; with row 2 open, tapping row 5
     * sets 5, and row 2 collapses on the rebind.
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
