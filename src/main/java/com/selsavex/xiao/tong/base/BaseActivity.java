package com.selsavex.xiao.tong.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selsavex.xiao.tong.R;

/**
 * Base of the screens opened from the pages: their title bar (layout_title) shows the title and
 * its left button goes back.
 */
public class BaseActivity extends Activity {

    protected void setTitleBar(String title) {
        ((TextView) findViewById(R.id.tv_title_desc)).setText(title);
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
