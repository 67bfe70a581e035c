package com.belnolin.base.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null / empty checks over strings, collections, maps and arrays.
 */
public class ObjectHelper {

    /**
     * True for null, an empty (or blank) char sequence, an empty collection, map or array.
     * Any other object is not empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).toString().trim().length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(object) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
