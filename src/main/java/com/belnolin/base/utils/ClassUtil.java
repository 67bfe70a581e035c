/*
 * Holds reflection helpers that find the ViewModel class named in a class's generic superclass,
 * plus null-tolerant getter and equality helpers.
 */
package com.belnolin.base.utils;

import androidx.lifecycle.AndroidViewModel;

import com.belnolin.base.viewmodel.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.function.Function;

public class ClassUtil {

    public static <T> Class<T> getViewModel(Object object) {
        Class<T> clz = getGenericClass(object.getClass(), AndroidViewModel.class);
        // A class declared as extending Base<FooViewModel, X> yields FooViewModel; no match,
        // AndroidViewModel itself or NoViewModel yields null.
        return clz == null || clz == AndroidViewModel.class || clz == NoViewModel.class ? null : clz;
    }

    private static <T> Class<T> getGenericClass(Class<?> clz, Class<?> baseCls) {
        // Only the direct superclass is read, so a further subclass without its own type arguments
        // yields null.
        Type type = clz.getGenericSuperclass();
        if (null == type || !(type instanceof ParameterizedType)) {
            return null;
        }
        for (Type t : ((ParameterizedType) type).getActualTypeArguments()) {
            // A type argument that is parameterized or is a type variable is not a Class, and this
            // cast then throws ClassCastException.
            Class<?> clazz = (Class<?>) t;
            if (baseCls.isAssignableFrom(clazz)) {
                return (Class<T>) clazz;
            }
        }
        return null;
    }

    public static <T, R> R safeGet(T object, Function<T, R> getter, R defaultValue) {
        if (null == object) return defaultValue;
        // A null from the getter is returned as is; defaultValue only covers a null object.
        return getter.apply(object);
    }

    public static <T> boolean safeEquals(T one, T two) {
        // A null first argument gives false even when both arguments are null.
        return one != null && one.equals(two);
    }

}
