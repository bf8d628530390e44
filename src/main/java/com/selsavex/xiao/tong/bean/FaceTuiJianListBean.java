/*
 * Holds the shape Gson fills from the 推荐 asset: response.result is the list of people, each with a
 * nickname and an avatar address.
 */
package com.selsavex.xiao.tong.bean;

import java.util.List;

/**
 * The people of the asset 面对面推荐.json.
 */
public class FaceTuiJianListBean {
    public ResponseBean response;

    public static class ResponseBean {
        public List<ResultBean> result;

        public static class ResultBean {
            public String nickname;
            public String avatar;
        }
    }
}
