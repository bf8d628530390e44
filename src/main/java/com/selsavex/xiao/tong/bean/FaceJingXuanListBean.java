package com.selsavex.xiao.tong.bean;

import java.util.List;

/**
 * The asset 面对面精选.json: four groups of people, one per list of the 精选 page.
 */
public class FaceJingXuanListBean {
    public ResponseBean response;

    public static class ResponseBean {
        public List<ResultBean> result;

        public static class ResultBean {
            public List<ListBean> list;

            /** A person, with the same fields as on the 推荐 page. */
            public static class ListBean extends FaceTuiJianListBean.ResponseBean.ResultBean {
            }
        }
    }
}
