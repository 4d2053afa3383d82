package com.example.yunhuokuaiche.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server sends them (unix seconds as text) turned into text for the screen.
 */
public class DateUtil {
    /**
     * For example "1700000000" becomes "2023-11-15 06:13" in UTC+8.
     */
    public static String timedate(String seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(Long.parseLong(seconds) * 1000));
    }
}
