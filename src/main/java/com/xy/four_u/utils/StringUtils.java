/*
 * String helpers: decoding backslash-u escapes, and the month and year choices for a card expiry
 * picker.
 */
package com.xy.four_u.utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Matches a literal backslash, a u and exactly four hex digits; group 1 holds the digits.
     */
    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * Turns backslash-u escapes (as JSON carries Chinese and Japanese text) back into characters.
     */
    public static String unicodeToCn(String str) {
        if (str == null) {
            return null;
        }
        Matcher matcher = UNICODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            char c = (char) Integer.parseInt(matcher.group(1), 16);
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(c)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Card expiry months, "01" to "12".
     */
    public static String[] getMonthArray() {
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = String.format("%02d", i + 1);
        }
        return months;
    }

    /**
     * Card expiry years, this year and the next ten.
     */
    public static String[] getYearArray() {
        // Uses the device's current year: a year Y yields Y through Y+10.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = new String[11];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(year + i);
        }
        return years;
    }
}
