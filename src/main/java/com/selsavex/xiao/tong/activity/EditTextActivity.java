/*
 * Lets the user change the stored nickname. The field starts with the value stored under "name",
 * and 保存 writes the trimmed text back under the same key before closing. Other screens read the
 * new value from there.
 */
package com.selsavex.xiao.tong.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.base.BaseActivity;
import com.selsavex.xiao.tong.utils.RxSPTool;
import com.selsavex.xiao.tong.utils.ToastUtils;

/**
 * Edits the nickname ("type" "1", the only one the app sends), stored under "name".
 */
public class EditTextActivity extends BaseActivity {
    private EditText mEtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        setTitleBar("修改昵称");
        mEtContent = (EditText) findViewById(R.id.et_content);
        // RxSPTool gives "" when no name was ever stored, so the field then starts empty.
        mEtContent.setText(RxSPTool.getString(this, "name"));
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so a blank nickname is never
                // stored.
                String name = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showMyToast(EditTextActivity.this, "昵称不能为空");
                    return;
                }
                // The preferences update in memory at once, so a screen that reads "name" when it
                // resumes already sees the new nickname.
                RxSPTool.putString(EditTextActivity.this, "name", name);
                finish();
            }
        });
    }
}
