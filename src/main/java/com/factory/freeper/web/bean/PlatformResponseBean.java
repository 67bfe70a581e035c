/*
 * Has the same fields as WebViewResponseBean but stands alone, with no refer or raw json. It
 * borrows WebViewResponseBean.ErrorDataBean, so errors in both directions share one {code,
 * message} shape.
 */
package com.factory.freeper.web.bean;

/**
 * A response the app (PLATFORM) sends back to a web page: {"id","type":"res","method","to",
 * "result"} or, on failure, {..., "error":{"code","message"}}.
 */
public class PlatformResponseBean {
    private String id;
    /**
     * Unlike WebResponseBean, type has no default and stays null unless set.
     */
    private String type;
    private String method;
    private String to;
    /**
     * Nothing in this class keeps result and error exclusive; whoever fills it decides, and the
     * unset one stays null.
     */
    private Object result;
    private WebViewResponseBean.ErrorDataBean error;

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

    public WebViewResponseBean.ErrorDataBean getError() {
        return error;
    }

    public void setError(WebViewResponseBean.ErrorDataBean error) {
        this.error = error;
    }
}
