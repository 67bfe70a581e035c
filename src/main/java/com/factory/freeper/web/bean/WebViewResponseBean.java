/*
 * Adds method, result and error to the fields inherited from WebViewBaseBean; its nested error
 * type is shared with PlatformResponseBean.
 */
package com.factory.freeper.web.bean;

/**
 * A response from or to a web page: {"id","type":"res","method","to","result"} or, on failure,
 * {..., "error":{"code","message"}}.
 */
public class WebViewResponseBean extends WebViewBaseBean {
    private String method;
    /**
     * Typed as Object so it can hold any JSON value; callers convert it to the type they expect.
     */
    private Object result;
    /**
     * Null on a successful response; the error code is kept as a string.
     */
    private ErrorDataBean error;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public ErrorDataBean getError() {
        return error;
    }

    public void setError(ErrorDataBean error) {
        this.error = error;
    }

    public static class ErrorDataBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
