/*
 * Turns service-notice IM messages into list rows. Each message's text element is parsed as JSON.
 * Its "tno" field picks the title through setTitle, and the message timestamp gives the time. Its
 * "data" object, with an optional nested "user" object, goes to
 * TUIConversationUtils.parseNoticeMsg to build the subtitle. Every row shows the same notice icon,
 * and the adapter enables the load-more module.
 */
package com.factory.freeper.conversation.notice.adavter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.util.TUIConversationUtils;

import java.util.Date;

public class ServiceNoticeAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> implements LoadMoreModule {

    public ServiceNoticeAdapter() {
        super(R.layout.item_service_notice);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2TIMMessage message) {
        RoundedImageView ivIcon = (RoundedImageView) baseViewHolder.findView(R.id.ivIcon);
        // The row's title, time and subtitle are cleared first, so a recycled row shows nothing of
        // the previous message. Any parse failure is only printed and leaves what was set so far.
        baseViewHolder.setText(R.id.tvTitle, "");
        baseViewHolder.setText(R.id.tvTime, "");
        baseViewHolder.setText(R.id.tvSubTitle, "");
        try {
            ivIcon.setImageResource(R.mipmap.img_service_notice);
            V2TIMTextElem textElem = message.getTextElem();
            String text = textElem.getText();
            JSONObject jsonObject = JSONObject.parseObject(text);
            Logger.i(jsonObject.toJSONString());
            String tno = jsonObject.getString("tno");
            setTitle(baseViewHolder, tno);
            // The IM timestamp is in seconds, so it is scaled to milliseconds for Date; 1700000000
            // becomes 1700000000000L.
            baseViewHolder.setText(R.id.tvTime,""+DateTimeUtil.getTimeFormatText(new Date(message.getTimestamp()*1000L)));

            JSONObject dataJson = jsonObject.getJSONObject("data");
            org.json.JSONObject userJson = null;
            // user stays null when data has no "user" key; data itself is converted a second time
            // into an org.json object for parseNoticeMsg.
            if(dataJson.containsKey("user")){
                userJson = new org.json.JSONObject(dataJson.getString("user"));
            }
            String moudleTitle = dataJson.getString("title");
            baseViewHolder.setText(R.id.tvSubTitle, TUIConversationUtils.parseNoticeMsg(getContext(), tno, moudleTitle, userJson, new org.json.JSONObject(jsonObject.getString("data"))));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setTitle(BaseViewHolder holder,String type){
        // A missing "tno" arrives here as null, and switching on a null string throws
        // NullPointerException; convert catches it, so the title stays blank.
        switch (type){
            case "feed_reply":holder.setText(R.id.tvTitle, R.string.notice_reply);break;
            case "feed_collect":holder.setText(R.id.tvTitle, R.string.notice_collect);break;
            case "feed_like":holder.setText(R.id.tvTitle, R.string.notice_like);break;
            case "feed_comment":holder.setText(R.id.tvTitle, R.string.notice_comment);break;
            // Both activity notice types share one title.
            case "activity_enroll":
            case "activity_living":
                holder.setText(R.id.tvTitle, R.string.notice_activity);break;
            // Any other type gets a fixed literal title string instead of a string resource.
            default: holder.setText(R.id.tvTitle, "新通知类型");break;
        }
    }

}
