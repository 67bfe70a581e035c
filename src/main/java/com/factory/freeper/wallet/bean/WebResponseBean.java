package com.factory.freeper.wallet.bean;

import com.factory.freeper.wallet.util.WalletUtil;

/**
 * A response message between the app and the wallet page: {"id","type":"res","method","to",
 * "result"} or, on failure, {..., "error":{"code","message"}}. Built from the request it answers
 * (same id and method, sent back to the request's refer) or parsed from the page's JSON.
 */
public class WebResponseBean {
    private String id;
    private String type = "res";
    private String method;
    private String to;
    private Object result;
    private WebError error;

    public WebResponseBean() {
    }

    /**
     * Answers request with data: a WebError becomes the error, anything else the result.
     */
    public static WebResponseBean build(WebRequestBean request, Object data) {
        WebResponseBean bean = new WebResponseBean();
        bean.id = request.getId();
        bean.method = request.getData() == null ? null : request.getData().getMethod();
        bean.to = request.getRefer();
        if (data instanceof WebError) {
            bean.error = (WebError) data;
        } else {
            bean.result = data;
        }
        return bean;
    }

    /**
     * The result converted to c (a fastjson object is mapped onto c), or null when it is absent
     * or of another kind.
     */
    public <T> T getData(Class<T> c) {
        return WalletUtil.toClass(result, c);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public WebError getError() {
        return error;
    }

    public void setError(WebError error) {
        this.error = error;
    }

    public static class WebError {
        private String code;
        private String message;

        public WebError() {
        }

        public WebError(String code, String message) {
            this.code = code;
            this.message = message;
        }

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
