/*
 * Creates, validates and destroys objects of type T for a caller.
 */
package com.factory.mmutil.objectpool;

public interface ObjectFactory<T> {
    boolean validate(T t);
    T create();
    void destroy(T t);
}
