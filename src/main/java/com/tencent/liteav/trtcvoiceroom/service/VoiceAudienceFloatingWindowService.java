/*
 * Shows a voice-room audience overlay window with a spinning avatar and a circular progress ring
 * that refills on a fixed cycle, and takes the user out of the room when closed. onCreate adds the
 * overlay to the WindowManager, fetches the shared TRTCVoiceRoom, starts the animations and
 * registers this service as the room delegate. A handler loop posts message 1 every
 * animationDuration ms, and each message restarts the ring from 0 to 100 and schedules the next
 * one. The close button and the room-destroyed callback both exit the room and stop the service,
 * and onDestroy removes the overlay and cancels the loop.
 */
package com.tencent.liteav.trtcvoiceroom.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.trtc.TRTCCloudDef;

import java.lang.ref.WeakReference;
import java.util.List;

import online.osslab.CircleProgressBar;

public class VoiceAudienceFloatingWindowService extends Service implements TRTCVoiceRoomDelegate {

    private TRTCVoiceRoom                  mTRTCVoiceRoom;
    private WindowManager                  mWindowManager;
    private View                           mFloatingView;

    private TextView       tvAddress;
    private ImageView      ivAdavter;
    private ImageView      ivClose;
    private CircleProgressBar circleProgressBar;
    /**
     * Milliseconds used both for the ring's fill animation and for the handler delay, so each new
     * fill starts just as the previous one ends.
     */
    private int            animationDuration = 3000;


    /**
     * Drives the repeating progress loop; its pending messages are cleared in onDestroy.
     */
    private MyHandler     myHandler;


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.floating_window_voice_audience, null);
        // On API 26 and above the overlay type must be TYPE_APPLICATION_OVERLAY, while older
        // versions use TYPE_PHONE; FLAG_NOT_FOCUSABLE keeps the window from taking key focus away
        // from the app beneath it.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner, placing
        // the window near the bottom-right by subtracting fixed dp margins from the screen size.
        layoutParams.x = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(235);
        layoutParams.y = ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(120);
        mWindowManager.addView(mFloatingView, layoutParams);
        //获取TRTCVoiceRoom 单例
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        // Order matters: initView posts to myHandler, so initData must run first, and initListener
        // uses ivClose, which initView assigns.
        initData();
        initView();
        initListener();
    }

    private void initData(){
        myHandler = new MyHandler(this);
    }

    private void initView() {
        tvAddress = (TextView) mFloatingView.findViewById(R.id.tvAddress);
        ivAdavter = (ImageView) mFloatingView.findViewById(R.id.ivAdavter);
        ivClose = (ImageView) mFloatingView.findViewById(R.id.ivClose);
        circleProgressBar = (CircleProgressBar) mFloatingView.findViewById(R.id.circleProgressBar);


        Animation rotate =AnimationUtils.loadAnimation(this,R.anim.voice_audience_rotate);
        // INFINITE repeat keeps the avatar spinning for the overlay's whole lifetime; fillAfter
        // holds the last frame if the animation ever stops.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(true);
        ivAdavter.startAnimation(rotate);


        // Starts the first 3000 ms fill, and the delayed message 1 fires when it ends, calling
        // startLoadAnim, which restarts the fill and reschedules itself, giving a refill every
        // 3000 ms until onDestroy.
        startProgressAnim();
        myHandler.sendEmptyMessageDelayed(1,animationDuration);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving the room with no callback, then stopSelf, which leads to onDestroy
                // removing the overlay.
                mTRTCVoiceRoom.exitRoom(null);
                stopSelf();
            }
        });
        mTRTCVoiceRoom.setDelegate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFloatingView != null) {
            // The overlay must be removed explicitly, since the WindowManager holds it
            // independently of the service.
            mWindowManager.removeView(mFloatingView);
        }
        // A null token removes every pending message, ending the progress loop.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDebugLog(String line) {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onRoomDestroy(String roomId) {
        // Posts "0" on two event-bus keys so any observers of those keys can refresh their lists
        // once the room is gone.
        LiveEventBus.get("REFRESH_ACTIVITY_LIST").post("0");
        LiveEventBus.get("REFRESH_MY_ACTIVITY_LIST").post("0");

        // Exits the room and stops the service, as the close button does.
        mTRTCVoiceRoom.exitRoom(null);
        stopSelf();
    }

    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {

    }

    @Override
    public void onInviteeAccepted(String id, String invitee) {

    }

    @Override
    public void onInviteeRejected(String id, String invitee, String cmd) {

    }

    @Override
    public void onInvitationCancelled(String id, String inviter) {

    }

    @Override
    public void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {

    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {

    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {

    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList){

    }

    @Override
    public void onSeatMute(int index, boolean mute) {

    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onSeatClose(int index, boolean isClose) {

    }

    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {

    }

    @Override
    public void onUserMicrophoneMute(String userId, boolean mute) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {

    }

    /**
     * Static and holding only a weak reference, so delayed messages in the queue do not keep the
     * service object reachable.
     */
    private static class MyHandler extends Handler {

        private WeakReference<VoiceAudienceFloatingWindowService> mWeakReference;

        public MyHandler(VoiceAudienceFloatingWindowService activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final VoiceAudienceFloatingWindowService service = mWeakReference.get();
            switch (msg.what){
                case 1:
                    service.startLoadAnim();

                    break;

            }
        }
    }

    private void startProgressAnim(){
        // Resetting to 0 first makes each cycle animate from an empty ring up to 100 rather than
        // staying at the previous cycle's 100.
        circleProgressBar.setProgress(0);
        circleProgressBar.setProgressWithAnimation(100, animationDuration);
    }

    private void startLoadAnim(){
        startProgressAnim();
        myHandler.sendEmptyMessageDelayed(1,animationDuration);
    }

}
