/*
 * Single holder for any chat message: shared header fields such as ids, sender, session, type,
 * sequence and time, plus one slot per payload kind (text, image, voice, video, position, goods,
 * reply card) and raw content and data strings. It has only getters and setters. Nothing here ties
 * msg_type to which payload slot is filled, so any slot may be null.
 */
package com.belnolin.base.chat;

public class Msg {

    /** 商品 */
    private GoodsBean goods;

    private String to_user;
    private String from_user;
    private String noSynchronizedDevice;
    //发送状态
    private int sendStatus;
    private String msg_id;  //    消息ID
    private PushMsgBean appmsg;// 回复卡片推送信息对象

    private String session_id; //会话ID
    /**
     * A String, whereas IService's TYPE_ constants are ints, so comparing the two needs a
     * conversion.
     */
    private String msg_type;   // 消息类型
    private String content;     // 内容体

    private String response; //应答消息

    /**
     * A long that stays 0 until set.
     */
    private long sequence_id; // 序列号

    private String from_acc_name;// 消息发送昵称
    private String from_acc_headImg;//消息发送头像
    /** 已读回执  */
    private int read_count;

    /**
     * Held as a long with no unit stated here; 0 until set.
     */
    private long create_time; //创建时间
    /**
     * Under JavaBean naming the pair isPlayVoice and setPlayVoice exposes this field as the
     * property playVoice, not isPlayVoice.
     */
    private boolean isPlayVoice;

    /** 撤回消息  */
    private boolean revoke;

    /**
     * voice and image are FileBean-based payload types; each stays null unless its setter is
     * called.
     */
    private VoiceBean voice;
    private ImageBean image;
    private VideoBean video;

    /** 位置 */
    private LocationBean position;

    private TextBean text;
    private String data; //数据

    /**
     * Leaves every object field null, numbers at 0 and both flags false.
     */
    public Msg() {
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public PushMsgBean getAppmsg() {
        return appmsg;
    }

    public void setAppmsg(PushMsgBean appmsg) {
        this.appmsg = appmsg;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getFrom_acc_name() {
        return from_acc_name;
    }

    public void setFrom_acc_name(String from_acc_name) {
        this.from_acc_name = from_acc_name;
    }

    public String getFrom_acc_headImg() {
        return from_acc_headImg;
    }

    public void setFrom_acc_headImg(String from_acc_headImg) {
        this.from_acc_headImg = from_acc_headImg;
    }

    public int getRead_count() {
        return read_count;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public LocationBean getPosition() {
        return position;
    }

    public void setPosition(LocationBean position) {
        this.position = position;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPlayVoice() {
        return isPlayVoice;
    }

    public void setPlayVoice(boolean playVoice) {
        isPlayVoice = playVoice;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public ImageBean getImage() {
        return image;
    }

    /**
     * Stores the given image as the message's image payload, replacing any earlier one.
     */
    public void setImage(ImageBean imageBean) {
        this.image = imageBean;
    }

    public String getTo_user() {
        return to_user;
    }

    public void setTo_user(String to_user) {
        this.to_user = to_user;
    }

    public String getNoSynchronizedDevice() {
        return noSynchronizedDevice;
    }

    public void setNoSynchronizedDevice(String noSynchronizedDevice) {
        this.noSynchronizedDevice = noSynchronizedDevice;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getSequence_id() {
        return sequence_id;
    }

    public void setSequence_id(long sequence_id) {
        this.sequence_id = sequence_id;
    }

    public boolean isRevoke() {
        return revoke;
    }

    public void setRevoke(boolean revoke) {
        this.revoke = revoke;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getFrom_user() {
        return from_user;
    }

    public void setFrom_user(String from_user) {
        this.from_user = from_user;
    }
}
