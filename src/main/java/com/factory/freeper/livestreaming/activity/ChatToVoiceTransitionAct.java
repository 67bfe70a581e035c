/*
 * A transition screen that opens a voice room. On resume it makes sure the TRTC voice room SDK is
 * logged in, using IM credentials from the cached user info. It then opens the anchor or audience
 * room screen and closes itself. A global flag in ComParamContact records a successful login, so
 * later visits skip the SDK login.
 */
package com.factory.freeper.livestreaming.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActChatToVoiceTransitionBinding;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.mmkv.MMKV;

/**
 * 功能：语音房过渡页面
 */
public class ChatToVoiceTransitionAct extends BaseFreeperActivity<NoViewModel, ActChatToVoiceTransitionBinding> {

    /**
     * Parsed from the MMKV "userInfo" JSON in initData; it supplies the IM id and signature for
     * the SDK login.
     */
    private FreeperUserInfo loginUserInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat_to_voice_transition);
    }

    @Override
    protected void initData() {
        loginUserInfoBean = JSONObject.parseObject(MMKV.defaultMMKV().decodeString("userInfo"),FreeperUserInfo.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initLiveEventBus() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. On success the next screen finishes this activity, so the login
        // normally happens once per visit.
        loginVoiceOrEnterVoice();
    }

    private void loginVoiceOrEnterVoice() {
        if(ComParamContact.isIsLoginAgainTuiSdk()){
            startLiveBroadcastActivity();
        }else{
            // The login is asynchronous; the callback reports code 0 on success.
            TRTCVoiceRoom.sharedInstance(this).login(HttpUrlContact.SDKAPPID,
                    loginUserInfoBean.getImId(), loginUserInfoBean.getImSignature(),
                    new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    if (code == 0) {
                        // The flag is set before navigating, so the next transition goes straight
                        // to the room.
                        ComParamContact.setIsLoginAgainTuiSdk(true);
                        //成功
                        startLiveBroadcastActivity();
                    } else {
                        //失败
                        XToastUtils.error("error:" + code + "," + msg);
                    }
                }
            });
        }
    }
    private void startLiveBroadcastActivity() {
        // All incoming extras are forwarded. "isSelf" true picks the anchor screen; false or
        // missing picks the audience screen.
        Bundle bundle = getIntent().getExtras();
        boolean isSelf = bundle.getBoolean("isSelf");
        Intent intent = new Intent();
        if (isSelf) {
            //主播
            intent.setClassName(this, "com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity");
        } else {
            //观众
            intent.setClassName(this, "com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity");
        }
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing removes this screen from the back stack.
        finish();
    }
}
