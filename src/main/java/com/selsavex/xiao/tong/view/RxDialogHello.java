/*
 * Builds a no-title dialog from dialog_hello and keeps its head image, its text and its three
 * buttons, so that the caller can fill them in and attach a click listener to each button after
 * construction. The buttons do nothing until a listener is set, and the dialog never dismisses
 * itself, so closing it on a tap is left to those listeners.
 */
package com.selsavex.xiao.tong.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavex.xiao.tong.R;

/**
 * Greets a person: their head image and nickname above three greeting buttons.
 */
public class RxDialogHello extends Dialog {
    /**
     * Kept for Glide, which ties the head image load to this context.
     */
    private Context mContext;
    private ImageView mIvHead;
    private TextView mTvContent;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;

    public RxDialogHello(Context context) {
        super(context);
        mContext = context;
        // Must come before setContentView, because a window refuses feature requests once its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hello);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv3 = (TextView) findViewById(R.id.tv_3);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setheadImage(String url) {
        // icon_head is shown while the load runs and again if it fails, so a bad url still leaves
        // the default head in view.
        Glide.with(mContext).load(url).placeholder(R.mipmap.icon_head).error(R.mipmap.icon_head).into(mIvHead);
    }

    public void setTv1Listener(View.OnClickListener listener) {
        mTv1.setOnClickListener(listener);
    }

    public void setTv2Listener(View.OnClickListener listener) {
        mTv2.setOnClickListener(listener);
    }

    public void setTv3Listener(View.OnClickListener listener) {
        mTv3.setOnClickListener(listener);
    }
}
