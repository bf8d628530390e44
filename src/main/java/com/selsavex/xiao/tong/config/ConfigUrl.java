/*
 * Holds the app's endpoint URLs and one key as constants. Interface fields are implicitly public
 * static final, so callers read them as ConfigUrl.NAME without an instance. The first group is
 * built by appending paths and queries to HOST, so changing HOST moves all of them together. The
 * second group further down is written as full literal addresses and does not depend on HOST.
 */
package com.selsavex.xiao.tong.config;

public interface ConfigUrl {
    String WX_KEY = "YOUR_WX_KEY";

    /**
     * Each HOST-based URL joins two constants, so it is itself a compile-time constant. Java
     * inlines such constants into the classes that use them, so after changing HOST every user
     * must be recompiled.
     */
    String HOST = "https://www.01iv.com";

    //基本信息
    String HOME = HOST+"/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    /**
     * BIG_MISS and SIN_MISS, like BIG_HISTORY and SIN_HISTORY, differ only in the type query
     * value, 1 versus 2.
     */
    String BIG_MISS=HOST+"/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    String SIN_MISS=HOST+"/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    String BIG_HISTORY=HOST+"/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    String SIN_HISTORY=HOST+"/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    String FOURTH=HOST+"/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";//冷热
    /**
     * FOURTH_INFO and NUM_COUNT are the same string, so either name sends the same request.
     */
    String FOURTH_INFO = HOST+"/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String SECOND = HOST+"/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    String THIRD = HOST+"/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    String NUM_COUNT =HOST+ "/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String MISS_COUNT =HOST+ "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";

    //首页接口
    /**今日参考*/
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    /**开奖结果*/
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    /**今日开奖*/
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
    /**两面分析*/
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    /**总和遗漏*/
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    /**正反龙虎和遗漏*/
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";
    /**号码遗漏*/
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    /**冷热统计*/
    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";

}
