package com.factory.freeper.conversation.search.bean;

/**
 * One row of the conversation search: a local message hit (resources 1, id is the conversation
 * id) or a cached conversation matched by title.
 */
public class ConversationSearchBean {
    private String id;  //会话id
    private String title;  //会话名称
    private String content;  //消息或草稿内容
    private String time;  //已格式化的时间
    private String path;  //头像地址
    private int resources;  //1 本地消息搜索结果

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getResources() {
        return resources;
    }

    public void setResources(int resources) {
        this.resources = resources;
    }
}
