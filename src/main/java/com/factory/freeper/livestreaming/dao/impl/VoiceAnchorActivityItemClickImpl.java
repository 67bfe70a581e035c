/*
 * Decides what happens when the user, acting as anchor, taps an activity in the list. A state
 * above 3 opens the activity info page. For the creator, or for another user after a confirmation
 * dialog, the code asks the server to set the state to 3 and then enters the room. A state of
 * exactly 3 joins straight away. onActivityItemClick stores the click's context, view model,
 * owner, user and activity in fields, so it must run before editActivityState or
 * startVoiceActivity. isStartLiveStream becomes true only after a successful state edit and is
 * passed on to the anchor room screen.
 */
package com.factory.freeper.livestreaming.dao.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.dialog.SimpleConfirmDialog;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.IVoiceAnchorActivityItemClick;
import com.factory.freeper.livestreaming.dao.adapter.AbstractActivity;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.Map;
import java.util.TreeMap;

public class VoiceAnchorActivityItemClickImpl extends AbstractActivity implements IVoiceAnchorActivityItemClick {

    private Context context;
    private CustomViewModel customViewModel;
    private LifecycleOwner lifecycleOwner;
    private FreeperUserInfo freeperUserInfo;
    private ActivityListBean activityListBean;
    /**
     * Stays false until an edit request succeeds and is never reset, so a reused instance still
     * passes true on later launches.
     */
    private boolean isStartLiveStream;
    /**
     * Channel that receives the value 3 when the edit request fails with code 509.
     */
    private String eventBusKey;

    public VoiceAnchorActivityItemClickImpl(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    @Override
    public void onActivityItemClick(Context context, LifecycleOwner lifecycleOwner, CustomViewModel customViewModel, ActivityItemBean activityItemBean) {
        this.context = context;
        this.customViewModel = customViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.freeperUserInfo = activityItemBean.getLoginUserInfoBean();
        this.activityListBean = activityItemBean.getActivityListBean();
        // This check comes before isCreate, so an activity past state 3 goes to the info page even
        // for its creator and is never edited back to 3.
        if (activityListBean.getState() > 3) {
            //直接去直播信息页面
            ARouter.getInstance().build("/freeper/LiveStreamingInfoAct")
                    .withParcelable("activityListBean", activityListBean).navigation();
            closeLoadingDialog();
            return;
        }
        //如果是我创建的，直接进入主播
        if (activityItemBean.isCreate()) {
            //请求修改直播间状态
            editActivityState();
            return;
        }
        //直播中，直接进入
        if (activityListBean.getState() == 3) {
            // Reached only by a non-creator when the state is 3, so no edit request is made.
            loginVoiceOrEnterVoice(context, freeperUserInfo);
            return;
        }
        // Left with a non-creator and a state below 3; no request is pending until the user
        // confirms, so the loading dialog is closed before the prompt shows.
        closeLoadingDialog();
        //弹出提示框
        SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog(context, context.getString(R.string.activity_start_play_tip));
        simpleConfirmDialog.setSimpleConfirmDialogClick(new SimpleConfirmDialog.ISimpleConfirmDialogClick() {
            @Override
            public void confirm(String description) {
                //请求修改直播间状态
                editActivityState();
            }
        });
        // Only the confirm callback continues the flow; dismissing the dialog leaves the state
        // unchanged.
        new XPopup.Builder(context).asCustom(simpleConfirmDialog).show();
    }

    @Override
    public void startLiveBroadcastActivity() {
        //进入主播页面
        startVoiceActivity();
    }

    @Override
    public void startVoiceActivity() {
        closeLoadingDialog();
        Intent intent = new Intent();
        // The target is named by a string and resolved in the calling context's package, so
        // renaming or moving that screen breaks the launch without a compile error.
        intent.setClassName(context, "com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity");
        Bundle bundle = getBundle(activityListBean, freeperUserInfo);
        // Added on top of the shared bundle so the anchor screen can tell whether this flow just
        // switched the state to 3.
        bundle.putBoolean("isStartLiveStream", isStartLiveStream);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void editActivityState() {
        // TreeMap sends the keys in sorted order: account, activityId, deviceType, state.
        Map<String, Object> requestMap = new TreeMap<>();
        requestMap.put("activityId", activityListBean.getActivityId());
        requestMap.put("deviceType", "android");
        // Asks for state 3, the same value the click handler treats as already live.
        requestMap.put("state", 3);
        requestMap.put("account", freeperUserInfo.getAddress());
        // Each call attaches a new observer tied to lifecycleOwner, so repeated calls each get
        // their own callback.
        customViewModel.postRequest("v1/activity/edit", requestMap, "", "1").observe(lifecycleOwner, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean postResponseBean) {
                if (postResponseBean.isStatus()) {
                    // Set before loginVoiceOrEnterVoice, so any later startVoiceActivity call puts
                    // true in the bundle.
                    isStartLiveStream = true;
                    loginVoiceOrEnterVoice(context, freeperUserInfo);
                } else {
                    closeLoadingDialog();
                    // Only code 509 is broadcast; other failures just close the loading dialog.
                    if (postResponseBean.getCode() == 509) {
                        LiveEventBus.get(eventBusKey).post(3);
                    }
                }
            }
        });
    }

}
