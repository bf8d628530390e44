package com.selsavex.xiao.tong.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Formats date with a SimpleDateFormat pattern such as "yyyy-MM-dd HH:mm". */
    public static String getDateToString2(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
