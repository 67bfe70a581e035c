/*
 * Base for starting a broadcast screen, where a subclass supplies startLiveBroadcastActivity. The
 * base logs into the TRTC voice room SDK when needed, builds the launch Bundle from an activity
 * and the user, and shows or hides the loading dialog through LiveEventBus. A successful login is
 * recorded in a shared ComParamContact flag, so later calls go straight to
 * startLiveBroadcastActivity.
 */
package com.factory.freeper.livestreaming.dao.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.util.FreeperUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public abstract class AbstractActivity {
    /**
     * 启动直播间
     */
    public abstract void startLiveBroadcastActivity();

    /**
     * Packs the activity id, a display name, the IM id as user_id, the avatar, need_request set to
     * true, and the first image of the picture field as room_cover.
     */
    public Bundle getBundle(ActivityListBean activityListBean, FreeperUserInfo loginUserInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityListBean.getActivityId());
        //优先显示域名，其次用户名，都为空则显示用户地址
        String userName = loginUserInfoBean.getUseDomain();
        if (TextUtils.isEmpty(userName))
            userName = loginUserInfoBean.getUsername();
        if (TextUtils.isEmpty(userName)) userName = loginUserInfoBean.getAddress();
        // Whichever of the three sources wins, it goes through formatAddress as well.
        String user = FreeperUtil.formatAddress(userName);
        bundle.putString("user_name", user);
        bundle.putString("user_id", loginUserInfoBean.getImId());
        bundle.putString("user_avatar", loginUserInfoBean.getProfileImageUrl());
        bundle.putBoolean("need_request", true);
        bundle.putString("room_cover", FreeperUtil.getFirstImagePath(activityListBean.getPicture()));
        return bundle;
    }

    /**
     * Hiding and showing are signalled on two different event-bus keys, each with an empty
     * payload.
     */
    protected void closeLoadingDialog() {
        LiveEventBus.get("LIVE_DISMISS_LOADING_DIALOG").post("");
    }
    protected void showLoadingDialog() {
        LiveEventBus.get("LIVE_DISMISS_LOADING_SHOW").post("");
    }

    /**
     *  进入直播间 和创建直播间 都需要走登录直播SDK
     */
    public void loginVoiceOrEnterVoice(Context activity, FreeperUserInfo freeperUserInfo) {
        // Skips the login when the shared flag records an earlier successful login.
        if (ComParamContact.isIsLoginAgainTuiSdk()) {
            startLiveBroadcastActivity();
        } else {
            TRTCVoiceRoom.sharedInstance(activity).login(HttpUrlContact.SDKAPPID, freeperUserInfo.getImId(),
                    freeperUserInfo.getImSignature(), new TRTCVoiceRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            // Code 0 means success: the flag is set so that the next call skips
                            // login, and then the room starts. Any other code hides the loader and
                            // shows a toast in the form "error:<code>,<msg>".
                            if (code == 0) {
                                ComParamContact.setIsLoginAgainTuiSdk(true);
                                startLiveBroadcastActivity();
                            } else {
                                closeLoadingDialog();
                                XToastUtils.error("error:" + code + "," + msg);
                            }
                        }
                    });
        }
    }
}
