/*
 * Marks the user as logged in on this device once both fields are filled. The login state lives
 * only in preferences: "isLogin" is set to true, and "name" gets the account when no nickname
 * exists yet.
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
 * Logs in on this device: any account with a password is taken, as the app has no sign-in service.
 * The first login also makes the account the nickname.
 */
public class LoginActivity extends BaseActivity {
    private EditText mEtAccount;
    private EditText mEtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitleBar("登录");
        mEtAccount = (EditText) findViewById(R.id.et_account);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String account = mEtAccount.getText().toString().trim();
        // The password is not trimmed, so a password of only spaces still counts as entered; the
        // account is trimmed.
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showMyToast(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showMyToast(this, "请输入密码");
            return;
        }
        // Other screens read this flag through RxSPTool.getBoolean, which gives false until it is
        // stored.
        RxSPTool.putBoolean(this, "isLogin", true);
        // A nickname that is already stored, for example one set on the edit screen, is kept on
        // later logins.
        if (TextUtils.isEmpty(RxSPTool.getString(this, "name"))) {
            RxSPTool.putString(this, "name", account);
        }
        finish();
    }
}
