// Stand-in for RxEasyHttp (com.zhouyou.http): names the type of the "data" in an ApiResult answer,
// for execute(CallClazzProxy).
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    /** The type of ApiResult.data. */
    public Type getType() {
        return type;
    }
}
