// Stand-in for Hyphenate / Easemob: a chat message of the in-process chat client.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Type { TXT, IMAGE, CUSTOM }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    public enum ChatType { Chat, GroupChat }

    private final Type type;
    private final EMMessageBody body;
    private ChatType chatType = ChatType.Chat;
    private final String msgId = UUID.randomUUID().toString();
    String from;
    private String to;
    Status status = Status.CREATE;
    long msgTime = System.currentTimeMillis();
    private final Map<String, Object> ext = new HashMap<>();
    EMCallBack statusCallback;

    private EMMessage(Type type, EMMessageBody body) {
        this.type = type;
        this.body = body;
    }

    public static EMMessage createTextSendMessage(String content, String username) {
        EMMessage m = new EMMessage(Type.TXT, new EMTextMessageBody(content));
        m.to = username;
        return m;
    }

    /** An image message; in process the picture stays at imagePath, which also serves as its url and thumbnail. */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        // The sendOriginalImage flag is ignored in this stub; the SDK uses it to choose between
        // sending the full image and a compressed one.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        EMImageMessageBody body = new EMImageMessageBody(imagePath, imagePath, Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0));
        body.setThumbnailLocalPath(imagePath);
        EMMessage m = new EMMessage(Type.IMAGE, body);
        m.to = username;
        return m;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The other party for a one-to-one message as seen by the current user; the group for a group message. */
    public String conversationId() {
        if (chatType == ChatType.GroupChat) return to;
        String me = EMClient.getInstance().getCurrentUser();
        return me != null && me.equals(to) ? from : to;
    }

    public Status status() {
        return status;
    }

    /** Time in milliseconds. */
    public long getMsgTime() {
        return msgTime;
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }
}
