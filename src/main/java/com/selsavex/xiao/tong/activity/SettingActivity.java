/*
 * Offers a settings screen whose clear-cache row empties the app's cache directory and confirms
 * with a toast. The cache directory itself is kept, and only what it contains is removed.
 */
package com.selsavex.xiao.tong.activity;

import android.os.Bundle;
import android.view.View;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.base.BaseActivity;
import com.selsavex.xiao.tong.utils.ToastUtils;

import java.io.File;

/**
 * 设置: 清除缓存 deletes what the cache dir holds, the cropped head images among it.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitleBar("设置");
        findViewById(R.id.ll_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteContents(getCacheDir());
                ToastUtils.showMyToast(SettingActivity.this, "缓存已清除");
            }
        });
    }

    /**
     * Deletes depth-first. For a directory its children are removed before the directory, because
     * a directory only deletes once it is empty.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a plain file (or when the listing fails), which ends the
        // recursion at files.
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
