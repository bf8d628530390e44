package com.selsavex.xiao.tong.bean;

import java.util.List;

/**
 * One page of a question category, as stored in the assets jiakao/<ID>_<page>.json.
 */
public class JiaKaoListBean {
    public ResultBean result;

    public static class ResultBean {
        public List<ListBean> list;

        /**
         * A question with the fields of the 科目一 practice list; file is absent when it has no
         * image. For a true/false question val "1" is right and "0" is wrong.
         */
        public static class ListBean extends JiaKaoListBean2.ListBean {
            /** "select" for a multiple-choice question; any other value is a true/false one. */
            public String tikuType;
        }
    }
}
