// Stand-in for RxEasyHttp (com.zhouyou.http): shared HTTP constants.
package com.zhouyou.http.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HttpUtil {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private HttpUtil() {
    }
}
