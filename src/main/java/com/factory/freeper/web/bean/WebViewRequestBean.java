/*
 * Inherits id, type, to, refer and the raw json from WebViewBaseBean and adds the timeout and the
 * nested call.
 */
package com.factory.freeper.web.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A request from a web page: {"id","type":"req","to","refer","timeout","data":{"method","param",
 * "pass"}}.
 */
public class WebViewRequestBean extends WebViewBaseBean {
    /**
     * A message without a timeout leaves it at 0, the int default; no unit or check is applied
     * here.
     */
    private int timeout;
    private ExecRequestBean data;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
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
         * param and pass stay fastjson JSONObjects, so handlers read their fields by key rather
         * than through a typed bean.
         */
        private JSONObject param;
        private JSONObject pass;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public JSONObject getParam() {
            return param;
        }

        public void setParam(JSONObject param) {
            this.param = param;
        }

        public JSONObject getPass() {
            return pass;
        }

        public void setPass(JSONObject pass) {
            this.pass = pass;
        }
    }
}
