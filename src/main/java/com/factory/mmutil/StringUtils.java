package com.factory.mmutil;

import java.util.ArrayList;
import java.util.List;

/**
 * Null-safe string helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * Joins the items' toString with the separator; null items count as empty text. A null
     * collection gives null.
     */
    public static String join(Iterable<?> items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object o : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            if (o != null) {
                sb.append(o);
            }
        }
        return sb.toString();
    }

    public static String join(Object[] items, String separator) {
        if (items == null) {
            return null;
        }
        List<Object> list = new ArrayList<>(items.length);
        for (Object o : items) {
            list.add(o);
        }
        return join(list, separator);
    }

    /**
     * Splits on the literal separator (not a regex), keeping empty parts. Null or empty text gives
     * an empty array.
     */
    public static String[] str2Arr(String s, String separator) {
        if (isEmpty(s)) {
            return new String[0];
        }
        if (isEmpty(separator)) {
            return new String[]{s};
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        int idx;
        while ((idx = s.indexOf(separator, start)) >= 0) {
            parts.add(s.substring(start, idx));
            start = idx + separator.length();
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }
}
