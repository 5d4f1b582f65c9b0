package com.raldetix.enterprise.glaflyenterprisepro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Times come from the server as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
 */
public class TimerUtils {
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses a server time. type 1 gives epoch milliseconds, any other type epoch seconds. Text
     * that does not parse gives 0.
     */
    public static long timeStrToSecond(String time, int type) {
        try {
            long millis = new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(time).getTime();
            return type == 1 ? millis : millis / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 拼团倒计时：剩余毫秒拆为天、时、分、秒，时分秒补足两位。 Example: 90061000 ms gives 1, 01,
     * 01, 01.
     */
    public static List<String> formatBackDuringPin(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(seconds / 86400));
        list.add(String.format(Locale.CHINA, "%02d", seconds % 86400 / 3600));
        list.add(String.format(Locale.CHINA, "%02d", seconds % 3600 / 60));
        list.add(String.format(Locale.CHINA, "%02d", seconds % 60));
        return list;
    }
}
