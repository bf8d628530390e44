/*
 * Shows an empty page under one of three titles, chosen from the "type" string extra.
 */
package com.selsavex.xiao.tong.activity;

import android.os.Bundle;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.base.BaseActivity;

/**
 * The 我的 entries that hold nothing yet: "type" "1" to "3" picks the title.
 */
public class EmptyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        String type = getIntent().getStringExtra("type");
        String title;
        switch (type) {
            case "1":
                title = "我的收藏";
                break;
            case "2":
                title = "我的关注";
                break;
            // Any value other than "1" or "2" falls here, "3" included, and gets 我的动态.
            default:
                title = "我的动态";
                break;
        }
        setTitleBar(title);
    }
}
