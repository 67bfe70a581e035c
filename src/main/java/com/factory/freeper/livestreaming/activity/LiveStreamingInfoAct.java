/*
 * Shows details of one activity passed in through ARouter injection: status, start time, title,
 * type and picture. While a not-yet-started activity has a start time, a countdown refreshes once
 * a second. The share button builds share text, adding the invite code when there is one, and
 * opens a confirm dialog. The dialog's confirmation returns through LiveEventBus under a fixed key
 * and launches the system share chooser. The countdown subscription lives in one field and is
 * disposed when the start time passes or in onDestroy.
 */
package com.factory.freeper.livestreaming.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.TimestampTurnDHMS;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DateUtils;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.GlideUtil;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActLiveStreamingInfoBinding;
import com.factory.freeper.dialog.SimpleConfirmDialog;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.util.FreeperUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

/**
 * 功能：活动信息页面
 */
public class LiveStreamingInfoAct extends BaseFreeperActivity<NoViewModel, ActLiveStreamingInfoBinding> {

    /**
     * Filled by the ARouter inject call in onCreate. If it stays null, initView shows an error and
     * fills nothing.
     */
    @Autowired(name = "activityListBean")
    public ActivityListBean activityListBean;

    /**
     * Holds the countdown subscription; it is null whenever no timer is running.
     */
    private Disposable timerDispoasble;

    private SimpleConfirmDialog simpleConfirmDialog;

    /**
     * This key ties the dialog, which receives it through setEventBusKey, to the observer in
     * initLiveEventBus.
     */
    private final  String EVENT_BUS_KEY_CONFIRM = "shareDialogConfirm";

    /**
     * shareContent is the plain text that gets sent; displayContent may hold an HTML span for
     * showing in the dialog.
     */
    private String shareContent,displayContent;


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything reads activityListBean.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_live_streaming_info);
        setNoTitle();
        showContentView();
        // Theme type 0 uses the translucent black background; any other value uses the dark
        // background colour.
        mBaseBinding.llRoot.setBackgroundColor(ComParamContact.getThemeType() == 0 ? CommonUtils.getColor(com.belnolin.base.R.color.black_70)
                :CommonUtils.getColor(com.factory.freeperai.R.color.white_bg_dark));
        ImmersionBar.with(mContext).statusBarColor(com.belnolin.base.R.color.black_70)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initView() {
        ((ActLiveStreamingInfoBinding)bindingView).box.setPadding(0, StatusBarUtil.getStatusBarHeight(
                this) + DensityUtils.dip2px(this,10),
                DensityUtils.dip2px(this, 10), 0);

        if(activityListBean == null){
            XToastUtils.error("actcivity_info:data is null");
            return;
        }

        // A state above 3 counts as complete and shows the status icon; anything else is labelled
        // not started.
        String status = activityListBean.getState() > 3 ? getString(R.string.activity_info_status_complete) :
                getString(R.string.activity_info_status_not_start);
        ((ActLiveStreamingInfoBinding)bindingView).tvStatus.setText(status);
        ((ActLiveStreamingInfoBinding)bindingView).ivStatus.setVisibility(activityListBean.getState() > 3 ? View.VISIBLE : View.INVISIBLE);

        // Both substring(5, 16) calls need a datetime string of at least 16 characters. A shorter
        // or null string throws and is caught here, leaving the date texts unset.
        try {
            long startTime = activityListBean.getStartTime();
            String startDatetime = activityListBean.getStartDatetime();
            // The fixed start time is shown when startTime is 0 or the activity is complete.
            // Otherwise the countdown starts and its first text is set at once, so the line is not
            // blank for the first second.
            if(startTime == 0 || activityListBean.getState() > 3) {
                //显示开始时间
                ((ActLiveStreamingInfoBinding)bindingView).tvDateMsg.setText(
                        getString(R.string.activity_my_list_start_time) + startDatetime.substring(5, 16));
            } else {
                //活动未开始，显示倒计时
                createTimer();
                ((ActLiveStreamingInfoBinding)bindingView).tvDateMsg.setText(getStartPlayInterval());
            }
            ((ActLiveStreamingInfoBinding)bindingView).tvDate.setText(startDatetime.substring(5, 16));
        }catch (Exception e){
            e.printStackTrace();
        }
        ((ActLiveStreamingInfoBinding)bindingView).tvActivityTitle.setText(activityListBean.getTitle());
        // Category 1 is video; every other value is shown as audio.
        String type = (activityListBean.getCategory() == 1) ? getString(R.string.live_create_type_video) :
                getString(R.string.live_create_type_audio);
        ((ActLiveStreamingInfoBinding)bindingView).tvActivityType.setText(type);
        GlideUtil.load(this, FreeperUtil.getFirstImagePath(activityListBean.getPicture()),
                ((ActLiveStreamingInfoBinding)bindingView).ivActivityPicture);
        // Sharing is offered only below state 4, matching the "not complete" test above.
        if (activityListBean.getState() < 4) {
            ((ActLiveStreamingInfoBinding)bindingView).tvShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits the remaining milliseconds through DateUtils and joins each part with its localized
     * unit. Month and day appear only when positive, and hours are padded only from 1 to 9. For
     * example, 0 months, 0 days, 5 hours, 3 minutes and 7 seconds give "05", "03" and "07", each
     * followed by its unit.
     */
    private String getStartPlayInterval() throws ParseException {
        String result = "";
        TimestampTurnDHMS timestampTurnDHMS = DateUtils.timestampTurnDHMS(activityListBean.getStartTime() - System.currentTimeMillis());
        long month = timestampTurnDHMS.getMonth();
        if (month > 0) {
            result += month + getString(R.string.month);
        }
        long day = timestampTurnDHMS.getDay();
        if (day > 0) {
            if (month > 0) {
                // When a month is shown, the day is reduced modulo 30, so 45 becomes 15.
                result += (day % 30) + getString(R.string.day);
            } else {
                result += day + getString(R.string.day);
            }
        }
        long hour = timestampTurnDHMS.getHour();
        // An hour of 0 prints "0", not "00"; an hour of 7 prints "07".
        result += (hour < 10 && hour > 0 ? "0" : "") + hour + getString(R.string.hour);
        long minute = timestampTurnDHMS.getMinute();
        result += (minute < 10 ? "0" + minute : minute + "") + getString(R.string.minute);
        long second = timestampTurnDHMS.getSecond();
        result += (second < 10 ? "0" + second : second + "") + getString(R.string.second);
        return getString(R.string.activity_info_interval) + ":" + result;
    }

    @Override
    protected void initListener() {
        addSubscription(RxBindingUtils.clicks(((ActLiveStreamingInfoBinding)bindingView).tvCancel)
                .subscribe(v -> XToastUtils.info("开发中...")));
        addSubscription(RxBindingUtils.clicks(((ActLiveStreamingInfoBinding)bindingView).tvEdit)
                .subscribe(v -> XToastUtils.info("开发中...")));




        addSubscription(RxBindingUtils.clicks(((ActLiveStreamingInfoBinding)bindingView).tvShare)
                .subscribe(aVoid -> {
                    // Without an invite code, both strings use the plain share text.
                    shareContent = getString(R.string.activity_share_content, activityListBean.getTitle());
                    displayContent = getResources().getString(R.string.activity_share_content, activityListBean.getTitle());
                    getString(R.string.two_back_exit_app);
                    if(!TextUtils.isEmpty(activityListBean.getRecode())){
                        // With an invite code, the dialog text wraps the code in a coloured span
                        // while the shared text keeps it bare.
                        displayContent = getString(R.string.activity_share_invite_content, activityListBean.getTitle(),
                                "<span style='color:#66D0D1;'>" + activityListBean.getRecode() + "</span>");
                        shareContent = getString(R.string.activity_share_invite_content, activityListBean.getTitle(),
                                activityListBean.getRecode());
                    }
                    // A new dialog is built on each click and given the event key, so its
                    // confirmation reaches the observer below.
                    simpleConfirmDialog = new SimpleConfirmDialog(mContext,displayContent);
                    simpleConfirmDialog.setEventBusKey(EVENT_BUS_KEY_CONFIRM);
                    new XPopup.Builder(this)
                            .asCustom(simpleConfirmDialog)
                            .show();
                }));

        addSubscription(RxBindingUtils.clicks(((ActLiveStreamingInfoBinding)bindingView).ivClose)
                .subscribe(aVoid -> finish()));

    }

    @Override
    protected void initLiveEventBus() {
        // The observer is bound to this activity's lifecycle. It appends "?actid=" and the
        // activity id to the share text before opening the chooser.
        LiveEventBus.get(EVENT_BUS_KEY_CONFIRM, String.class)
                .observe(this, s -> {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent + "?actid=" + activityListBean.getActivityId());
                    shareIntent.setType("text/plain");
                    startActivity(Intent.createChooser(shareIntent, "share"));
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is disposed so it stops updating views after the activity is destroyed.
        closeDisposable();

    }

    private void createTimer() {
        // The first tick comes one second after subscribing; ticks are delivered on the main
        // thread so views can be updated.
        timerDispoasble = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        try {
                            // Once the start time is reached, the timer disposes itself and
                            // switches the text to the fixed start time.
                            if (activityListBean.getStartTime() - System.currentTimeMillis() <= 0) {
                                closeDisposable();
                                ((ActLiveStreamingInfoBinding)bindingView).tvDateMsg.setText(
                                        getString(R.string.activity_my_list_start_time) + activityListBean.getStartDatetime().substring(5, 16));
                                return;
                            }
                            ((ActLiveStreamingInfoBinding)bindingView).tvDateMsg.setText(getStartPlayInterval());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void closeDisposable() {
        if (timerDispoasble != null && !timerDispoasble.isDisposed()) {
            timerDispoasble.dispose();
        }
        // Clearing the field after disposing makes repeated calls harmless.
        timerDispoasble = null;
    }
}
