/*
 * Holds the request URLs as constants, which an interface makes implicitly public, static and
 * final. The first group is built by appending paths to the shared HOST constant, so changing HOST
 * moves all of them at once. The later group uses full literal URLs on a second host and is not
 * affected by HOST.
 */
package com.soltelor.xue.che2886.config;

public interface ConfigUrl {
//  接口参数 域名
    String HOST = "https://api.sample-host.example";

    //  预测
    String HOME = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";

    //  历史开奖
    String SIN_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    /**
     * Pairs with SIN_HISTORY: it uses the same type=2 but requests the missing-history path with
     * count=1.
     */
    String SIN_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    /**
     * BIG_HISTORY differs from SIN_HISTORY only in type (1 versus 2).
     */
    String BIG_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    /**
     * Differs from SIN_MISS only in type=1, in the same way BIG_HISTORY differs from SIN_HISTORY.
     */
    String BIG_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";

    //  走势详情
    String FOURTH = HOST+"/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    /**
     * FOURTH_INFO and NUM_COUNT resolve to identical strings, but each is its own constant, so
     * editing one leaves the other unchanged.
     */
    String FOURTH_INFO = HOST+"/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";

    //  遗漏
    String MISS_COUNT = HOST+"/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";

    //  大小 单双 数据
    String NUM_COUNT = HOST+"/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";

    //  二面分析
    String SECOND = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";

    //  三面分析
    String THIRD = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";


    //接口参数 域名
    String HOME_INFO = "https://mobile.sample-feed.example/pk10/BetGame?version=3000";


    //接口参数 域名 历史
    String HISTORY_INFO = "https://mobile.sample-feed.example/pk10/History?timestamp=0&version=3000";


    //微信分享的key
    String WX_KEY = "YOUR_WX_KEY";

    //当前遗漏
    String LOST_INFO = "https://mobile.sample-feed.example/pk10/NumberPlaceOmit?version=3000";
    //数字热冷排行
    String HOT_INFO = "https://mobile.sample-feed.example/pk10/HotColdNumber";
    //今天遗漏
    String TODAY_INFO = "https://mobile.sample-feed.example/pk10/TodayNumberStat?version=3000";
    //两面走势
    String TWO_INFO = "https://mobile.sample-feed.example/pk10/TwoFaceAnalysisStat?version=3000";
    //和值遗漏
    String TOTAL_INFO = "https://mobile.sample-feed.example/pk10/GuanYaHeOmit?type=1&version=3000";
    //和值分析
    String TOTAL_INFO2 = "https://mobile.sample-feed.example/pk10/GuanYaHeOmit?type=2&version=3000";
}
