/*
 * Builds a no-title dialog from dialog_sure_cancel and lets the caller set its question text and
 * the click listeners of its sure and cancel buttons. Neither button dismisses the dialog by
 * itself, so each listener has to close it if needed.
 */
package com.selsavex.xiao.tong.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;

/**
 * A question with 确定 and 取消; what each does is up to the caller.
 */
public class RxDialogSureCancel extends Dialog {
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        // Has to come before setContentView, as in the other dialogs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancel);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
