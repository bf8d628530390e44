/*
 * Shows multiple-choice questions in one row layout, with a title, an optional Glide image, four
 * option lines and a reveal control for the answer letter and explanation. Options C and D are
 * hidden when their text is empty, so the same layout also fits two-option questions. As in the
 * sibling adapter, one expandPosition field tracks the single open row, and each click toggles it
 * and calls notifyDataSetChanged to rebind all rows.
 */
package com.soltelor.xue.che2886.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.bean.JiaKaoListBean2;
import com.bumptech.glide.Glide;

import java.util.List;

public class JiaKaoListAdapter2 extends BaseAdapter {

    private Context mContext;
    private List<JiaKaoListBean2.ListBean> items;

    public JiaKaoListAdapter2(Context mContext, List<JiaKaoListBean2.ListBean> items) {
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

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

            ViewHolderSelect viewHolder = null;

            // With no recycled view, inflate the layout and cache every child view in a holder,
            // including the C and D containers and the type label.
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
                viewHolder.tv_type = (TextView) view.findViewById(R.id.tv_type);
                viewHolder.ll_home_c = (LinearLayout) view.findViewById(R.id.ll_home_c);
                viewHolder.ll_home_d = (LinearLayout) view.findViewById(R.id.ll_home_d);
                view.setTag(viewHolder);

            }else{

                viewHolder = (ViewHolderSelect) view.getTag();
            }

            JiaKaoListBean2.ListBean listBean = items.get(i);
            viewHolder.tv_title.setText(listBean.title);

            // Any exception during the image step is ignored, so the remaining fields still get
            // bound.
            try {
                String image_url = listBean.file;

                // An empty string or null means there is no image.
                if (TextUtils.isEmpty(image_url)){
                    viewHolder.iv_image.setVisibility(View.GONE);
                }else{
                    viewHolder.iv_image.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(image_url).into(viewHolder.iv_image);
                }
            }catch (Exception e){

            }

            viewHolder.tv_a.setText(listBean.a);
            viewHolder.tv_b.setText(listBean.b);

            // c and d must be non-null, since equals is called on them. An empty string hides the
            // whole option container, and both branches set visibility, so a recycled row never
            // keeps a stale state.
            if (listBean.c.equals("")){
                viewHolder.ll_home_c.setVisibility(View.GONE);
            }else{
                viewHolder.ll_home_c.setVisibility(View.VISIBLE);
                viewHolder.tv_c.setText(listBean.c);
            }
            if (listBean.d.equals("")){
                viewHolder.ll_home_d.setVisibility(View.GONE);
            }else{
                viewHolder.ll_home_d.setVisibility(View.VISIBLE);
                viewHolder.tv_d.setText(listBean.d);
            }

            viewHolder.ll_see.setTag(i);
            viewHolder.ll_see.setOnClickListener(new OnListItemClickListener(i));

            // The type label from the shared layout is always hidden in this adapter.
            viewHolder.tv_type.setVisibility(View.GONE);

            // Only the row equal to expandPosition shows its answer; the default of -1 matches no
            // position.
            if(expandPosition == i) {

                String result = "";
                // val "1" to "4" becomes letters A to D, and any other value shows an empty label.
                // A null val throws here.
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
                viewHolder.tv_see.setText("查看答案");
                viewHolder.tv_explain.setVisibility(View.GONE);
            }

        return view;
    }

    static class ViewHolderSelect {
        private TextView tv_title,tv_a,tv_b,tv_c,tv_d,tv_see,tv_explain,tv_type;
        private ImageView iv_image;
        private LinearLayout ll_see,ll_home_c,ll_home_d;
    }

    /**
     * The single open-row position shared by every row, where -1 means all rows are closed.
     */
    private int expandPosition = -1;

    class OnListItemClickListener implements View.OnClickListener {

        private int position;

        public OnListItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // Tapping the open row again closes it; tapping a different row moves the open state
            // there, closing the previous one.
            if(expandPosition == position) {
                expandPosition = -1;
            } else {
                expandPosition = position;
            }
            notifyDataSetChanged();

        }

        }

}
