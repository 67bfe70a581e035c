// Stand-in for RxEasyHttp (com.zhouyou.http): the {code, msg, data} answer typed requests unwrap.
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** code 0 means success. */
    public boolean isOk() {
        return code == 0;
    }
}
