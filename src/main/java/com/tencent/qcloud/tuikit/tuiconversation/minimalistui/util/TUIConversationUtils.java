/*
 * Static helpers for the conversation list: opening a chat screen from a conversation, measuring
 * screen values, and turning notice payloads into display text. startChatActivity packs
 * conversation fields into a Bundle and launches a named activity through TUICore, or hands off to
 * goChatGroupPage, which first fetches the group's info asynchronously. The two parseNoticeMsg
 * overloads dispatch on a string key to private formatters that fill localized string resources
 * from JSON fields. Every formatter returns an empty string for codes it does not handle, and both
 * overloads swallow exceptions.
 */
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TUIConversationUtils {

    /**
     * chatType is 2 for groups and 1 otherwise. Draft keys are added only when a draft exists, so
     * otherwise the receiver finds no draftText or draftTime. Group-only extras are cast to
     * Serializable, so the lists returned must implement it at run time.
     */
    public static void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        bundle.putString("faceUrl", conversationInfo.getIconPath());
        bundle.putString("conversationID", conversationInfo.getConversationId());
        if (conversationInfo.isGroup()) {
            bundle.putString("groupType", conversationInfo.getGroupType());
            bundle.putSerializable("faceUrlList", (Serializable) conversationInfo.getIconUrlList());
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
            bundle.putSerializable("adminImId", (Serializable) conversationInfo.getAdminImIdList());
            bundle.putBoolean("customAddGroup", conversationInfo.isCustomAddGroup());
        }

        // This check comes after the bundle is built and is not gated on isGroup. For a custom-add
        // group the bundle is dropped, and the group page opens only once the lookup in
        // goChatGroupPage succeeds.
        if (conversationInfo.isCustomAddGroup()) {
            goChatGroupPage(conversationInfo.getId(), conversationInfo.isCustomAddGroup());
            return;
        }

        if (conversationInfo.isGroup()) {
            TUICore.startActivity("TUIGroupChatMinimalistActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatMinimalistActivity", bundle);
        }
    }


    /**
     * Asks the IM SDK for one group's info and, on success, opens the group chat with chatType 2
     * and the fetched name and face URL. The call is asynchronous, so the caller returns before
     * any screen opens; a failed or empty lookup only logs and opens nothing.
     */
    public static void goChatGroupPage(String groupId, boolean customAddGroup) {
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);

        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (null != v2TIMGroupInfoResults && v2TIMGroupInfoResults.size() != 0) {
                    // Only the first result is used because exactly one id was requested.
                    V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoResults.get(0);
                    // Any exception while reading the group info or starting the activity is
                    // logged here instead of escaping the callback.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("chatId", groupId);
                        bundle.putString("chatName", v2TIMGroupInfoResult.getGroupInfo().getGroupName());
                        bundle.putInt("chatType", 2);
                        bundle.putString("faceUrl", v2TIMGroupInfoResult.getGroupInfo().getFaceUrl());
                        bundle.putBoolean("customAddGroup", customAddGroup);
                        TUICore.startActivity("TUIGroupChatMinimalistActivity", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("会话:", "获取群信息出错了");
                    }

                } else {
                    Log.i("会话:", "未获取到群信息");
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("会话:", "获取资料失败:code:" + code + ",desc:" + desc);
            }
        });

    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context)
    {
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels. If
        // the name is unknown, getIdentifier gives 0 and getDimensionPixelSize throws
        // Resources.NotFoundException, so callers get an exception rather than 0.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }





    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28. For negatives the cast truncates toward zero, so -10dp gives
        // -27.
        return (int) (dpValue * scale + 0.5f);
    }



    /**
     * Builds notice text from a string type code. Like, comment, collect and reply notices put the
     * sender's nickname from params in front. Enroll and living notices go to the activity
     * formatters with fixed codes 0 and 3, and an unknown type is returned as its own text. A null
     * type, or null params on a nickname case, throws inside the try, so the result is an empty
     * string.
     */
    public static String parseNoticeMsg(Context context, String type, String id, JSONObject keyExtractor, JSONObject params) {
        String msgBody = "";
        try {
            switch (type) {
                case "feed_like":
                    //点赞
                    msgBody = params.optString("nickname") + context.getString(R.string.conversation_like_dynamics);
                    break;
                case "feed_comment":
                    //评论
                    msgBody = params.optString("nickname") + context.getString(R.string.conversation_like_comment);
                    break;
                case "feed_collect":
                    //收藏
                    msgBody = params.optString("nickname") + context.getString(R.string.conversation_like_collect);
                    break;
                case "activity_enroll":
                    //活动报名通知
                    msgBody = activitySignNotice(context, 0, id);
                    break;
                case "activity_living":
                    //活动直播中
                    msgBody = activityNotiece(context, 3, id);
                    break;
                case "feed_reply":
                    //评论回复
                    msgBody = params.optString("nickname") + context.getString(R.string.conversation_like_reply);
                    break;
                default:
                    msgBody = "" + type;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgBody;
    }

    /**
     * Dispatches on the notice category string and passes the int type code to the matching
     * formatter. Example: ("NftDomain", 2) yields notice_domain_three filled with address,
     * ownerAddress and domain. An unknown category leaves the empty string, as does a null
     * category, whose exception is caught.
     */
    public static String parseNoticeMsg(Context context, String keyExtractor, int type, String id, JSONObject params) {
        String msgBody = "";
        try {
            switch (keyExtractor) {
                case "MarketTradingPlatform":
                    //挂拍行通知
                    msgBody = marketTradingPlatform(context, type, params);
                    break;
                case "MarketTradingRecord":
                    //市场交易通知
                    msgBody = marketTradingRecord(context, type, params);
                    break;
                case "NftDomain":
                    //域名交易通知
                    msgBody = nftDomainNotice(context, type, params);
                    break;
                case "GroupCreated":
                    //创建群组通知
                    msgBody = groupCreated(context, type, params);
                    break;
                case "Activity":
                    //活动通知
                    msgBody = activityNotiece(context, type, id);
                    break;
                case "ActivityMember":
                    //活动签到通知
                    msgBody = activitySignNotice(context, type, id);
                    break;
                case "SystemNotice":
                    //系统通知
                    msgBody = systemNotice(context, type);
                    break;
                case "MarketAuctionRecord":
                    //竞拍记录通知
                    msgBody = marketAuctionRecord(context, type, params);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBody;
    }

    private static String marketTradingPlatform(Context context, int type, JSONObject params) {
        // Codes 0 to 2 fill address and nftId, codes 3 and 4 also append receiveAddress, and any
        // other code returns an empty string. Missing JSON fields become empty strings through
        // optString.
        String msgBody = "";
        //挂拍行通知
        String address = params.optString("address");
        String nftId = params.optString("nftId");
        String receiveAddress = params.optString("receiveAddress");
        switch (type) {
            case 0:
                //挂单成功_挂拍行成功
                msgBody = context.getString(R.string.market_trading_notice_one, address, nftId);
                break;
            case 1:
                //等待签名_挂拍行待签名
                msgBody = context.getString(R.string.market_trading_notice_two, address, nftId);
                break;
            case 2:
                //挂拍行被下架
                msgBody = context.getString(R.string.market_trading_notice_three, address, nftId);
                break;
            case 3:
                //下架成功_挂拍行下架成功
                msgBody = context.getString(R.string.market_trading_notice_four, address, nftId, receiveAddress);
                break;
            case 4:
                //挂拍行被竞拍
                msgBody = context.getString(R.string.market_trading_notice_five, address, nftId, receiveAddress);
                break;
        }

        return msgBody;
    }

    private static String marketTradingRecord(Context context, int type, JSONObject params) {
        // Only codes 1 and 2 are handled; code 1 puts receiveAddress before nftId, while code 2
        // leaves receiveAddress out.
        String msgBody = "";
        //市场交易通知
        String address = params.optString("address");
        String nftId = params.optString("nftId");
        String receiveAddress = params.optString("receiveAddress");
        switch (type) {
            case 1:
                //交易成功_市场购物成功收款
                msgBody = context.getString(R.string.market_trading_record_one, address, receiveAddress, nftId);
                break;
            case 2:
                //交易成功_市场购物成功付款
                msgBody = context.getString(R.string.market_trading_record_two, address, nftId);
                break;
        }

        return msgBody;
    }

    /**
     * 域名交易通知
     */
    private static String nftDomainNotice(Context context, int type, JSONObject params) {
        // Codes 0, 1 and 3 fill ownerAddress and domain; code 2 puts address first. Other codes
        // give an empty string.
        String msgBody = "";
        String address = params.optString("address");
        String ownerAddress = params.optString("ownerAddress");
        String domain = params.optString("domain");
        switch (type) {
            case 0:
                //转移通知
                msgBody = context.getString(R.string.notice_domain_one, ownerAddress, domain);
                break;
            case 1:
                //余额不足
                msgBody = context.getString(R.string.notice_domain_two, ownerAddress, domain);
                break;
            case 2:
                //转移成功_域名转移成功
                msgBody = context.getString(R.string.notice_domain_three, address, ownerAddress, domain);
                break;
            case 3:
                //授权成功_域名授权成功
                msgBody = context.getString(R.string.notice_domain_four, ownerAddress, domain);
                break;
        }

        return msgBody;
    }

    /**
     * 创建群组
     */
    private static String groupCreated(Context context, int type, JSONObject params) {
        // Only code 0 produces text, with the category field as its sole argument.
        String msgBody = "";
        String category = params.optString("category");
        switch (type) {
            case 0:
                //创建群组通知
                msgBody = context.getString(R.string.market_group_created_notice, category);
                break;
        }

        return msgBody;
    }

    /**
     * 活动签到通知
     */
    private static String activitySignNotice(Context context, int type, String id) {
        // Only code 0 produces text. The enroll path always passes 0, while ActivityMember passes
        // its incoming code, so any other code there yields an empty string.
        String msgBody = "";
        switch (type) {
            case 0:
                msgBody = context.getString(R.string.activity_sign_notice_zero, id);
                break;
        }

        return msgBody;
    }


    /**
     * 取消活动 活动提醒
     */
    private static String activityNotiece(Context context, int type, String id) {
        // Only codes 2 and 3 produce text; the Activity path passes its incoming code, so codes
        // such as 0 or 1 give an empty string.
        String msgBody = "";
        switch (type) {
            case 2:
                //活动已取消
                msgBody = context.getString(R.string.activity_notice_one, id);
                break;
            case 3:
                //'活动即将开始'
                msgBody = context.getString(R.string.activity_notice_two, id);
                break;
        }

        return msgBody;
    }

    /**
     * 系统通知
     */
    private static String systemNotice(Context context, int type) {
        // Codes 0 and 1 map to fixed strings with no arguments; other codes give an empty string.
        String msgBody = "";
        switch (type) {
            case 0:
                msgBody = context.getString(R.string.notice_system_one);
                break;
            case 1:
                msgBody = context.getString(R.string.notice_system_two);
                break;
        }

        return msgBody;

    }


    /**
     * 竞拍记录通知
     */
    private static String marketAuctionRecord(Context context, int type, JSONObject params) {
        // Only code 0 produces text, filled with receiveAddress and then nftId.
        String msgBody = "";
        String receiveAddress = params.optString("receiveAddress");
        String nftId = params.optString("nftId");
        switch (type) {
            case 0:
                //竞拍成功
                msgBody = context.getString(R.string.market_auction_record_one, receiveAddress, nftId);
                break;
        }

        return msgBody;

    }
}
