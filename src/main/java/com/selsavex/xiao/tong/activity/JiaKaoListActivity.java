/*
 * Loads one page of a question category from a bundled asset. Gson parses it into a
 * JiaKaoListBean, and its result.list fills the list through JiaKaoListAdapter.
 */
package com.selsavex.xiao.tong.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.adapter.JiaKaoListAdapter;
import com.selsavex.xiao.tong.base.BaseActivity;
import com.selsavex.xiao.tong.bean.JiaKaoListBean;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;

/**
 * The questions of one category page: "ID" (a String) and "page" (an int, 1 when not sent) name
 * the asset jiakao/<ID>_<page>.json.
 */
public class JiaKaoListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title_list);
        String id = getIntent().getStringExtra("ID");
        int page = getIntent().getIntExtra("page", 1);
        // For example, page 2 gives the title "题库练习 · 第2页".
        setTitleBar("题库练习 · 第" + page + "页");
        // For example, ID "7" with page 2 reads the asset "jiakao/7_2.json".
        String json = LocalJsonUtils.getJson(this, "jiakao/" + id + "_" + page + ".json");
        JiaKaoListBean bean = LocalJsonUtils.JsonToObject(json, JiaKaoListBean.class);
        ListView listView = (ListView) findViewById(R.id.list_view);
        // The adapter takes the parsed question list as it is.
        listView.setAdapter(new JiaKaoListAdapter(this, bean.result.list));
    }
}
