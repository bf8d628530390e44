package com.selsavex.xiao.tong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The posts of the asset 图虫热门.json. A post's image list travels to the detail screen as a
 * Serializable extra.
 */
public class TuChongListBean {
    public List<PostListBean> post_list;

    public static class PostListBean {
        public String title;
        public List<ImagesBean> images;

        public static class ImagesBean implements Serializable {
            public String url;
        }
    }
}
