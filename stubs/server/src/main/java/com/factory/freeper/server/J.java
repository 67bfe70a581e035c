// Stand-in for the app's backend server: small JSON building helpers.
package com.factory.freeper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.List;

final class J {
    private J() {
    }

    /** An object from key/value pairs: o("a", 1, "b", "x"). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement e) {
            return e;
        }
        if (v instanceof String s) {
            return new JsonPrimitive(s);
        }
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(el(x)));
            return a;
        }
        return StubServer.GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    /** CommonList: {"has_next":false,"list":[…]}. */
    static JsonObject list(Collection<?> items) {
        return o("has_next", false, "list", arr(items));
    }

    /** CommonPage from offset (the index of the first item), 20 a page. */
    static JsonObject page(List<?> all, long offset) {
        return page(all, offset, 20);
    }

    static JsonObject page(List<?> all, long offset, int size) {
        int from = (int) Math.max(0, Math.min(offset, all.size()));
        int to = Math.min(all.size(), from + size);
        return o("hasNext", to < all.size(), "nextOffset", (long) to, "total", (long) all.size(),
                "list", arr(all.subList(from, to)));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
