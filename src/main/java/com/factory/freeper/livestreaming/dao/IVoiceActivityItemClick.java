/*
 * Voice-room click contract, adding a start step and the voice SDK login step.
 */
package com.factory.freeper.livestreaming.dao;

import android.content.Context;

import com.belnolin.base.entity.FreeperUserInfo;

public interface IVoiceActivityItemClick extends IActivityItemClick{

    void startVoiceActivity();


    /**
     *  进入直播间 和创建直播间 都需要走登录直播SDK
     */
    void loginVoiceOrEnterVoice(Context activity, FreeperUserInfo freeperUserInfo);



}
