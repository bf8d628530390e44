package com.selsavex.xiao.tong.bean;

import java.util.List;

/**
 * The videos of 科目二 or 科目三; their thumbnails are bundled images taken by position.
 */
public class JiaKaoVideoBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String title;
    }
}
