/*
 * Plain getter and setter holder for serialization; the method name and param travel nested under
 * data. Unlike WebViewRequestBean it does not extend WebViewBaseBean, so it carries no raw json
 * and no timeout.
 */
package com.factory.freeper.web.bean;

/**
 * A request the app (PLATFORM) sends to a web page:
 * {"id","type":"req","to","refer":"PLATFORM","data":{"method","param"}}.
 */
public class PlatformRequestBean {
    private String id;
    private String type;
    private String to;
    private String refer;
    private ExecRequestBean data;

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

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public ExecRequestBean getData() {
        return data;
    }

    public void setData(ExecRequestBean data) {
        this.data = data;
    }

    public static class ExecRequestBean {
        private String method;
        /**
         * Typed as Object, so any value the serializer can write may be sent, while the incoming
         * WebViewRequestBean types param as a JSONObject.
         */
        private Object param;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }
    }
}
