/*
 * Collects feedback text. Submitting checks that the text is not blank, shows a thank-you toast
 * and closes. Apart from that check, this code does nothing with the text.
 */
package com.selsavex.xiao.tong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.base.BaseActivity;
import com.selsavex.xiao.tong.utils.ToastUtils;

/**
 * 意见反馈: takes the text and thanks the user.
 */
public class FeedBackActivity extends BaseActivity {
    private EditText mEtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleBar("意见反馈");
        mEtContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input of only spaces is treated as empty and the
                // screen stays open.
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showMyToast(FeedBackActivity.this, "请输入反馈内容");
                    return;
                }
                ToastUtils.showMyToast(FeedBackActivity.this, "感谢您的反馈");
                finish();
            }
        });
    }
}
