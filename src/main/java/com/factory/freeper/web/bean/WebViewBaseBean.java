package com.factory.freeper.web.bean;

/**
 * Common part of the messages a web page and the app exchange:
 * {"id","type":"req"|"res","to","refer"}. json keeps the raw message text for forwarding; it is
 * transient, so it never goes back out when a bean is serialized.
 */
public class WebViewBaseBean {
    private String id;
    private String type;
    private String to;
    private String refer;
    private transient String json;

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

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
