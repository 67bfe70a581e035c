/*
 * Owner-side handler for live activities. Depending on the state and the create flag, it opens the
 * detail screen, or it confirms, sets the state to 3 on the server, fetches details if needed, and
 * creates a TUILiveRoom room. onActivityItemClick stores the context, view model, lifecycle owner,
 * user and activity in fields that the later asynchronous steps read, so it must run first.
 * Responses arrive as LiveData observed with that lifecycle owner.
 */
package com.factory.freeper.livestreaming.dao.impl;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.dialog.SimpleConfirmDialog;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.ILiveAnchorActivityItemClick;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.util.FreeperUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.liveroom.TUILiveRoom;
import com.tencent.liteav.trtcvoiceroom.ui.room.bean.ActivityInfo;

import java.util.Map;
import java.util.TreeMap;

public class LiveAnchorActivityItemClickImpl implements ILiveAnchorActivityItemClick {
    /**
     * Copied from the bean on each click. It chooses between creating the room from list data and
     * fetching details first.
     */
    private boolean isCreate;
    private LifecycleOwner lifecycleOwner;
    private Context context;
    private CustomViewModel customViewModel;
    private FreeperUserInfo freeperUserInfo;
    private ActivityListBean activityListBean;
    /**
     * Filled by queryActivityById. startLiveActivity reads it when isCreate is false.
     */
    private ActivityInfo activityInfo;
    private String eventBusKey;

    public LiveAnchorActivityItemClickImpl(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    @Override
    public void onActivityItemClick(Context context, LifecycleOwner lifecycleOwner, CustomViewModel customViewModel, ActivityItemBean bean) {
        this.context = context;
        this.customViewModel = customViewModel;
        this.lifecycleOwner = lifecycleOwner;
        freeperUserInfo = bean.getLoginUserInfoBean();
        activityListBean = bean.getActivityListBean();
        isCreate = bean.isCreate();

        // States above 3 only open the detail screen. For example, state 4 navigates to
        // LiveStreamingInfoAct and hides the loader.
        if (activityListBean.getState() > 3) {// 1 3 需要正常进入
            ARouter.getInstance().build("/freeper/LiveStreamingInfoAct").withParcelable("activityListBean", activityListBean).navigation();
            closeLoadingDialog();
            return;
        }

        // A create click skips the confirmation and goes straight to setting state 3.
        if (isCreate) {
            editActivityState();
            return;
        }

        // State 3 is already live, so the handler only fetches details and opens the room.
        if (activityListBean.getState() == 3) {
            queryActivityById();
            return;
        }

        /******下面是主播 开播 处理逻辑 *********/
        closeLoadingDialog();
        // Any other state asks for confirmation first, and only confirm triggers the state edit.
        // The loader is hidden beforehand because nothing runs until the user answers.
        SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog(context, context.getString(R.string.activity_start_play_tip));
        simpleConfirmDialog.setSimpleConfirmDialogClick(new SimpleConfirmDialog.ISimpleConfirmDialogClick() {
            @Override
            public void confirm(String inputContent) {
                editActivityState();
            }
        });
        new XPopup.Builder(context).asCustom(simpleConfirmDialog).show();
    }

    /**
     * 通过活动id获取活动详情
     */
    @Override
    public void queryActivityById() {
        // A failed or null response only hides the loader, and no room opens.
        Map<String, String> map = new TreeMap<>();
        map.put("activityId", activityListBean.getActivityId());
        map.put("account", freeperUserInfo.getAddress());
        customViewModel.getRequest("v1/activity/detail", map).observe(lifecycleOwner, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                if (customResponseBean != null && customResponseBean.isStatus()) {
                    activityInfo = GsonUtils.fromJson(customResponseBean.getJson(), ActivityInfo.class);
                    startLiveActivity();
                } else {
                    closeLoadingDialog();
                }
            }
        });
    }


    /**
     * 开启直播活动 创建和进入都会使用此方法
     */
    @Override
    public void startLiveActivity() {
        closeLoadingDialog();
        TUILiveRoom tuiLiveRoom = TUILiveRoom.sharedInstance(context);
        // The room id is the integer in the description: from the list data when creating, from
        // the fetched details otherwise. A null or non-numeric value leaves 0, which is refused
        // with a toast; "1234" gives room 1234.
        int roomId = 0;
        try {
            roomId = Integer.parseInt(isCreate ? activityListBean.getDescription() : activityInfo.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (roomId == 0) {
            XToastUtils.error("roomId error");
            return;
        }
        if (isCreate) {
            // Both branches name the room "live_" plus the current time in seconds and take the
            // cover from the list data. They differ only in whether the title, recode and pictures
            // come from the list data or from the fetched details.
            tuiLiveRoom.createRoom(roomId, "live_" + System.currentTimeMillis() / 1000, FreeperUtil.getFirstImagePath(activityListBean.getPicture()), activityListBean.getActivityId(), FreeperUtil.formatAddress(freeperUserInfo.getAddress()), freeperUserInfo.getProfileImageUrl(), activityListBean.getTitle(),
                    activityListBean.getRecode(), activityListBean.getPicture());//直播
        } else {
            tuiLiveRoom.createRoom(roomId, "live_" + System.currentTimeMillis() / 1000, FreeperUtil.getFirstImagePath(activityListBean.getPicture()), activityListBean.getActivityId(), FreeperUtil.formatAddress(freeperUserInfo.getAddress()), freeperUserInfo.getProfileImageUrl(), activityInfo.getTitle(),
                    activityInfo.getRecode(), activityInfo.getPicture());//直播
        }
    }

    /**
     * 开播
     */
    @Override
    public void editActivityState() {
        // Asks the server to set the activity to state 3 for this account, tagged with deviceType
        // android.
        Map<String, Object> map = new TreeMap<>();
        map.put("activityId", activityListBean.getActivityId());
        map.put("deviceType", "android");
        map.put("state", 3);
        map.put("account", freeperUserInfo.getAddress());

        customViewModel.postRequest("v1/activity/edit", map, "", "1").observe(lifecycleOwner, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                // On failure the loader is hidden. Code 509 also posts
                // LOGIN_TYPE_TOKEN_LOSE_EFFECT on the constructor's event key.
                if (!customResponseBean.isStatus()) {
                    closeLoadingDialog();
                    if (customResponseBean.getCode() == 509) {//token失效
                        LiveEventBus.get(eventBusKey).post(LOGIN_TYPE_TOKEN_LOSE_EFFECT);
                    }
                    return;
                }
                // On success, a create click opens the room at once; otherwise details are fetched
                // first.
                if (isCreate) {
                    startLiveActivity();
                } else {
                    queryActivityById();
                }
            }
        });
    }


}
