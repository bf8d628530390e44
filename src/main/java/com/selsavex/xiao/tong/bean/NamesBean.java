package com.selsavex.xiao.tong.bean;

import java.util.List;

/**
 * The draw results of the asset 开奖.json, one list per lottery group.
 */
public class NamesBean {
    /** 全国彩 */
    public List<QgcBean> qgc;
    /** 高频彩 */
    public List<QgcBean> gpc;
    /** 地方彩 */
    public List<QgcBean> dfc;
    /** 境外彩 */
    public List<QgcBean> jwc;

    public static class QgcBean {
        public String name;
        public List<String> num;
    }
}
