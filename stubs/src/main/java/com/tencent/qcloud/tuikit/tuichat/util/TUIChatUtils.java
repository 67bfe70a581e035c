// Stand-in for Tencent TUIChat's TUIChatUtils (upstream UI-kit module): finds web addresses in text.
package com.tencent.qcloud.tuikit.tuichat.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TUIChatUtils {
    private static final Pattern WEB_URL = Pattern.compile(
            "(?i)\\b((?:https?://|www\\.)[^\\s<>\"]+|[a-z0-9.-]+\\.(?:com|cn|net|org|io|xyz|app|top|info|me)(?:/[^\\s<>\"]*)?)");

    private TUIChatUtils() {
    }

    /** The web addresses in content, in order, at most maxCount of them. */
    public static List<String> filterWebsiteUrl(String content, int maxCount) {
        List<String> urls = new ArrayList<>();
        if (content == null) return urls;
        Matcher m = WEB_URL.matcher(content);
        while (m.find() && urls.size() < maxCount) urls.add(m.group(1));
        return urls;
    }

    /** url without surrounding blanks and the punctuation that ends a sentence. */
    public static String handlerWebsiteUrl(String url) {
        if (url == null) return "";
        String s = url.trim();
        while (!s.isEmpty() && ".,;:!?)]}'\"\u3002\uff0c\uff1b\uff01\uff1f".indexOf(s.charAt(s.length() - 1)) >= 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
