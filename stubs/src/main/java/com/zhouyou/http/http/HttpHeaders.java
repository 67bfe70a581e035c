// Stand-in for RxEasyHttp (com.zhouyou.http): a set of HTTP headers (name -> value), later names win.
package com.zhouyou.http.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public void put(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
    }

    public void put(HttpHeaders other) {
        if (other != null) {
            headers.putAll(other.headers);
        }
    }

    public String get(String name) {
        return headers.get(name);
    }

    public void clear() {
        headers.clear();
    }

    /** A copy of the entries, in insertion order. */
    public Map<String, String> toMap() {
        return new LinkedHashMap<>(headers);
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
