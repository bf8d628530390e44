package com.selsavex.xiao.tong.bean;

import java.util.List;

/**
 * The 科目一 practice list of the asset 科目一习题.json: multiple-choice questions only.
 */
public class JiaKaoListBean2 {
    public List<ListBean> list;

    public static class ListBean {
        public String title;
        /** Image address, "" when the question has no image. */
        public String file;
        public String a;
        public String b;
        /** "" when the question has no option C (or D). */
        public String c;
        public String d;
        /** "1" to "4" for A to D. */
        public String val;
        public String explainText;
    }
}
