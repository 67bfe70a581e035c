/*
 * Audience-side handler for live activities. An enrolled user enters the TUILiveRoom room when the
 * state is 3, or sees the detail screen in other states. Anyone else gets the details and then
 * either a sign-up confirmation or, when the activity has a recode, an invite-code dialog.
 * Enrolling refreshes the list, records the sign-up locally, then enters the room or opens the
 * detail screen. onActivityItemClick fills the fields that these asynchronous steps read.
 */
package com.factory.freeper.livestreaming.dao.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.dialog.EnterInviteCodeDialog;
import com.factory.freeper.dialog.SimpleConfirmDialog;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.ILiveAudienceActivityItemClick;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.util.LiveSignUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.liveroom.TUILiveRoom;
import com.tencent.liteav.trtcvoiceroom.ui.room.bean.ActivityInfo;

import java.util.Map;
import java.util.TreeMap;

public class LiveAudienceActivityItemClickImpl implements ILiveAudienceActivityItemClick, EnterInviteCodeDialog.OnEnterInviteCodeClick {
    private LifecycleOwner lifecycleOwner;
    private Context context;
    private CustomViewModel customViewModel;
    private FreeperUserInfo freeperUserInfo;
    private ActivityListBean activityListBean;
    private boolean isCopy;
    private String eventBusKey;
    private int signup;
    /**
     * Set by queryActivityById, then read when entering the room and when checking the invite
     * code.
     */
    private ActivityInfo activityInfo;

    public LiveAudienceActivityItemClickImpl(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    /**
     * Leaves eventBusKey null; signUp checks for that before posting a token-expiry event.
     */
    public LiveAudienceActivityItemClickImpl(boolean isCopy, int signup) {
        this.isCopy = isCopy;
        this.signup = signup;
    }

    @Override
    public void onActivityItemClick(Context context, LifecycleOwner lifecycleOwner, CustomViewModel customViewModel, ActivityItemBean bean) {
        this.context = context;
        this.customViewModel = customViewModel;
        this.lifecycleOwner = lifecycleOwner;
        freeperUserInfo = bean.getLoginUserInfoBean();
        activityListBean = bean.getActivityListBean();
        // isSignUp 1 means already enrolled: state 3 fetches details in order to enter, and other
        // states open the detail screen. Not enrolled fetches details to choose between plain and
        // invite-code sign-up.
        if (activityListBean.getIsSignUp() == 1) {
            if (activityListBean.getState() == 3) {
                queryActivityById();
            } else {
                ARouter.getInstance().build("/freeper/LiveStreamingInfoAct").withParcelable("activityListBean", bean.getActivityListBean()).navigation();
                closeLoadingDialog();
            }
        } else {
            queryActivityById();
        }

    }


    /**
     * 显示是否确认报名或者是否确定再去现场观看
     */
    private void showSignDialog() {
        // The activity title fills the confirmation text. Confirm shows the loader again, because
        // it was hidden before the dialog.
        SimpleConfirmDialog simpleConfirmDialog = new SimpleConfirmDialog(context, context.getString(R.string.activity_list_sign_confirm, activityListBean.getTitle()));
        simpleConfirmDialog.setSimpleConfirmDialogClick(new SimpleConfirmDialog.ISimpleConfirmDialogClick() {
            @Override
            public void confirm(String inputContent) {//点击报名或者再去看现场观看
                showLoadingDialog();
                signUp();
            }
        });
        new XPopup.Builder(context).asCustom(simpleConfirmDialog).show();
    }

    /**
     * 通过活动id获取活动详情
     */
    @Override
    public void queryActivityById() {
        Map<String, String> map = new TreeMap<>();
        map.put("activityId", activityListBean.getActivityId());
        map.put("account", freeperUserInfo.getAddress());
        customViewModel.getRequest("v1/activity/detail", map).observe(lifecycleOwner, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                if (customResponseBean != null && customResponseBean.isStatus()) {
                    activityInfo = GsonUtils.fromJson(customResponseBean.getJson(), ActivityInfo.class);
                    // The test reads the list data, not the fetched details. For example, isSignUp
                    // 0 with state 3 falls into the sign-up branch.
                    if (activityListBean.getIsSignUp() == 1 && activityListBean.getState() == 3) {
                        startLiveActivity();
                    } else {
                        closeLoadingDialog();
                        // 是否要邀请码
                        if (TextUtils.isEmpty(activityInfo.getRecode())) {
                            showSignDialog();
                        } else {
                            showInviteCodeDialog();
                        }
                    }
                } else {
                    // A failed or null response hides the loader, logs, and shows no dialog.
                    closeLoadingDialog();
                    Logger.i("查询详情失败");
                }
            }
        });
    }


    private void showInviteCodeDialog() {
        // This object is the dialog's listener, so the entered code comes back through
        // onInviteCode. The popup is destroyed on dismiss.
        new XPopup.Builder(context).autoOpenSoftInput(true).isDestroyOnDismiss(true).asCustom(new EnterInviteCodeDialog(context, this)).show();
    }

    /**
     * 进入直播活动
     */
    @Override
    public void startLiveActivity() {
        closeLoadingDialog();
        TUILiveRoom tuiLiveRoom = TUILiveRoom.sharedInstance(context);
        // The room id is parsed from the fetched description. Null or non-numeric text leaves 0,
        // which is refused with a toast; "5678" enters room 5678.
        int roomId = 0;
        String description = activityInfo.getDescription();
        try {
            roomId = Integer.parseInt(description);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (roomId == 0) {
            XToastUtils.error("roomId error");
            return;
        }
        tuiLiveRoom.enterRoom(roomId, activityInfo.getActivityId(), activityInfo.getAddress(), activityInfo.getImId(), activityInfo.getTitle(), activityInfo.getRecode());
    }

    @Override
    public void signUp() {
        Map<String, Object> map = new TreeMap<>();
        map.put("activityId", activityListBean.getActivityId());
        map.put("account", freeperUserInfo.getAddress());

        customViewModel.postRequest("v1/activity/enroll", map, "", "1").observe(lifecycleOwner, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                // The loader is hidden on every response, before the result is checked.
                closeLoadingDialog();
                if (!customResponseBean.isStatus()) {
                    // Token expiry (509) posts 3, the value of LOGIN_TYPE_TOKEN_LOSE_EFFECT, but
                    // only when an event key was given.
                    if (customResponseBean.getCode() == 509 && eventBusKey != null) {//token失效
                        LiveEventBus.get(eventBusKey).post(3);
                    }
                    return;
                }
                // Success posts "0" on REFRESH_ACTIVITY_LIST and records the sign-up through
                // LiveSignUtil.
                LiveEventBus.get("REFRESH_ACTIVITY_LIST").post("0");
                LiveSignUtil.saveActivitySign(activityListBean.getActivityId());
                // State 3 enters at once, using the activityInfo fetched before the dialogs; other
                // states open the detail screen.
                if (activityListBean.getState() == 3) {
                    startLiveActivity();
                } else {
                    //需要返回详情
                    ARouter.getInstance().build("/freeper/LiveStreamingInfoAct").withParcelable("activityListBean", activityListBean).navigation();
                }

            }
        });
    }

    @Override
    public void onInviteCode(String inviteCode) {
        // The entered code must exactly match the fetched recode. A match enrolls with no
        // confirmation dialog; a mismatch shows an error toast.
        if (activityInfo.getRecode().equals(inviteCode)) {
            signUp();
        } else {
            XToastUtils.error(context.getString(R.string.live_invite_code_error));
        }
    }
}
