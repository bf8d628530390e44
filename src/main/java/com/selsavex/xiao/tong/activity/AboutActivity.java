/*
 * Shows the about screen: after the title bar is set, the version line is filled from the
 * installed package's versionName, for example "版本 " followed by whatever versionName the build
 * declares.
 */
package com.selsavex.xiao.tong.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.base.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitleBar("关于我们");
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        try {
            // The lookup uses the app's own package name with flags 0, so only the basic package
            // info is fetched.
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
            throw new IllegalStateException(e);
        }
    }
}
