// Stand-in for Tencent TUIChat's TextReplyQuoteBean (upstream UI-kit module): the quoted text of a reply.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class TextReplyQuoteBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
