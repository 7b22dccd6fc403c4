/*
 * Converts between strings and other forms for the app. Timestamps are always seconds: they are
 * multiplied by 1000 into a Date and divided back out. Each call builds its own format with
 * Locale.CHINA and the device's default time zone, so the same timestamp can print differently
 * across zones. JSON goes through one shared Gson instance.
 */
package com.renteren.adq.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串、时间戳与 JSON 的常用转换。时间戳一律以秒为单位。
 */
public class StringUtils {

    /**
     * Gson instances are thread-safe, so one instance serves all calls.
     */
    private static final Gson GSON = new Gson();

    private StringUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * null、"" 以及只含空白的字符串都算空。
     */
    public static boolean isEmpty(String str) {
        // trim removes only characters up to U+0020, so a string holding only a full-width space
        // (U+3000) does not count as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * null 变为 ""，其余原样返回，用于数据库读出的可空列。
     */
    public static String normalString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Date 的秒级时间戳；null 给 0。
     */
    public static int getSecondTimestamp(Date date) {
        if (date == null) {
            return 0;
        }
        // Integer division truncates the milliseconds: 1500 ms gives 1.
        return (int) (date.getTime() / 1000);
    }

    /**
     * 秒级时间戳按类型格式化：
     * 1 yyyy-MM-dd HH:mm，2 yyyy-MM-dd，5 HH（整点，调用方自己补 ":00"），
     * 9 yyyy.MM.dd HH:mm；其它类型给 yyyy-MM-dd HH:mm:ss。
     */
    public static String getTime(long time, int type) {
        String pattern;
        switch (type) {
            case 1:
                pattern = "yyyy-MM-dd HH:mm";
                break;
            case 2:
                pattern = "yyyy-MM-dd";
                break;
            case 5:
                pattern = "HH";
                break;
            case 9:
                pattern = "yyyy.MM.dd HH:mm";
                break;
            default:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
        }
        // The output depends on the device time zone: time 0 with type 2 gives the epoch day in
        // UTC but can give the day before in zones west of UTC.
        return dateConvert(time, pattern);
    }

    /**
     * 同 getTime(long, int)，时间戳以数字字符串给出；空串给 ""，不是整数时原样返回。
     */
    public static String getTime(String time, int type) {
        if (isEmpty(time)) {
            return "";
        }
        try {
            // Surrounding spaces are trimmed before parsing, so " 60 " works; a value such as
            // "1.5e9" fails and is returned untouched.
            return getTime(Long.parseLong(time.trim()), type);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * 秒级时间戳按给定格式输出。
     */
    public static String dateConvert(long time, String pattern) {
        // SimpleDateFormat is not thread-safe, and a fresh one per call lets this run on any
        // thread; time * 1000 turns seconds into the milliseconds Date expects.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * 按格式解析时间字符串，返回秒级时间戳；解析不了返回 0。
     */
    public static long timeToTimeIntStamp(String time, String pattern) {
        if (isEmpty(time)) {
            return 0;
        }
        try {
            // parse reads from the start and ignores trailing text, so a string whose prefix
            // matches the pattern is accepted even with extra text after it.
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
            return date == null ? 0 : date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Date 的秒级时间戳，以字符串返回。
     */
    public static String dateToTimeStamp(Date date) {
        return String.valueOf(getSecondTimestamp(date));
    }

    /**
     * 秒级时间戳转回 Date。
     */
    public static Date TimeStampTodate(long timeStamp) {
        return new Date(timeStamp * 1000);
    }

    /**
     * 金额保留两位小数（四舍五入），例如 8.5 得 "8.50"。
     */
    public static String calculateProfit(double money) {
        // String.valueOf gives the shortest decimal form, so 2.675 rounds to 2.68, whereas new
        // BigDecimal(2.675) would hold the binary value just below and give 2.67.
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 只含 0-9 的非空串才是数字。
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits such as the full-width '１', so
            // strings of those count as numeric too.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 半角转全角：空格变成全角空格，其余可见 ASCII 字符平移到全角区；换行等控制字符不变。
     */
    public static String halfToFull(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                // The offset 65248 (0xFEE0) moves ASCII 33..126 onto the full-width forms starting
                // at 65281, so 'A' (65) becomes 65313.
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 把一段 HTML 正文包成完整页面：宽度随屏幕，图片不超出屏宽。
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}*{word-wrap:break-word;}</style>"
                + "</head>";
        // A null body becomes an empty body through normalString.
        return "<html>" + head + "<body>" + normalString(bodyHTML) + "</body></html>";
    }

    /**
     * JSON 数组转成指定类型的列表；串为空时给空列表。
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (isEmpty(json)) {
            return list;
        }
        // Text that is not a JSON array makes getAsJsonArray throw IllegalStateException, and
        // malformed text makes parseString throw JsonSyntaxException.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    /**
     * JSON 对象转成指定类型。
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        // Gson returns null for null or empty input and throws JsonSyntaxException on malformed
        // JSON.
        return GSON.fromJson(json, clazz);
    }
}
