/*
 * Lets a logged-in user set up a video or voice room with a title, a cover picture, a public or
 * private flag, and an immediate or scheduled start, then pays the creation fee and creates the
 * room on the server. On start it reads the user from MMKV and runs queryConfirm, which also
 * starts queryBalance; together they fill confirmInfo (fee and maximum duration), strPoints and
 * the cost label. Tapping submit runs check, which opens SendTransactionAct. The signed result
 * comes back in onActivityResult and starts submit, then an optional compression, uploadImage and
 * saveActivity. An immediate room is then opened through an anchor item-click handler, while a
 * scheduled one sends the user to their room list. Fields such as switchIndex, startTimeLong,
 * imageList, time and sign carry state between these asynchronous steps, so each step relies on
 * the earlier ones having filled them.
 */
package com.factory.freeper.livestreaming.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.CustomResFileBean;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.DeviceUtil;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.factory.freeper.R;
import com.factory.freeper.base.BaseWalletLoginAct;
import com.factory.freeper.chat.redenvelope.SendTransactionAct;
import com.factory.freeper.databinding.ActCreateLiveStreamingBinding;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.dao.IActivityItemClick;
import com.factory.freeper.livestreaming.dao.bean.ActivityItemBean;
import com.factory.freeper.livestreaming.dao.impl.LiveAnchorActivityItemClickImpl;
import com.factory.freeper.livestreaming.dao.impl.VoiceAnchorActivityItemClickImpl;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.ui.room.bean.ActivityConfirmInfo;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.bean.ErrorBean;
import com.zs.easy.imgcompress.listener.OnCompressMultiplePicsListener;
import com.zs.easy.imgcompress.util.GBMBKBUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hosts room creation, and also serves as the photo-grid delegate for the cover picture and as the
 * EasyPermissions callback for permission prompts.
 */
public class CreateLiveStreamingAct extends BaseWalletLoginAct<CustomViewModel, ActCreateLiveStreamingBinding>
        implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {

    /**
     * Key handed to the anchor item-click handlers when an immediate room is opened.
     */
    private static final String EVENT_KEY_ACTIVITY_CLICK = "EVENT_KEY_ACTIVITY_CLICK";
    /**
     * Holds only the camera permission, needed for the video preview; the photo picker builds its
     * own permission arrays.
     */
    private final String[] PERMISSION = new String[] { Manifest.permission.CAMERA };
    /**
     * Permission request codes, kept apart from the activity-result codes below and dispatched in
     * onRequestPermissionsResult.
     */
    private static final int PRC_PHOTO_PICKER = 101;
    private static final int PRC_PREVIEW_CAMERA = 102;

    private Map<Integer, String> hashCodeMap = new HashMap();
    private ArrayList<String> imageList;
    /**
     * Display text of a picked start time; it is only shown and logged, while the request uses
     * startTimeLong.
     */
    private String startTime;
    /**
     * Start time in epoch milliseconds, sent as startDatetime. It begins as now plus 30 minutes,
     * is replaced by the picker, and is overwritten in check when the room starts immediately.
     */
    private long startTimeLong;
    private List<String> activityId = new ArrayList<>();
    /**
     * True for an immediate start, false for a scheduled one; it decides both the start time used
     * in check and what happens after the server confirms creation.
     */
    private boolean isStart = true;
    private MiniLoadingDialog miniLoadingDialog;
    private MMKV mmkv;
    /**
     * Bounds for the date picker, running from the current minute to the last day of 2099.
     */
    private Calendar startDate;
    private Calendar endDate;
    private IActivityItemClick activityItemClick;
    private TRTCLiveRoom mLiveRoom;
    /**
     * Counts how often the video type was chosen. The first choice starts the camera preview, and
     * any nonzero value tells onDestroy that a preview may be running.
     */
    private int startPreviceVideoNum;
    /**
     * Set once submit has stopped the preview, so onDestroy does not stop it a second time.
     */
    private boolean saveAndStopCameraPreview;
    /**
     * Incremented by every public/private toggle; an odd value means private, which setParams
     * sends as recode.
     */
    private int switchIndex;
    /**
     * URL of the uploaded cover. uploadImage sets it, setParams and editActivityState read it, and
     * saveActivity resets it after handling the response.
     */
    private String roomImage;
    private TXCloudVideoView txCloudVideoView;
    private BGASortableNinePhotoLayout mPhotosSnpl;
    /**
     * Activity-result request codes for the photo picker, its preview, and the fee-signing screen.
     */
    private final int RC_CHOOSE_PHOTO = 1;
    private final int RC_PHOTO_PREVIEW = 2;
    private final int REQUEST_CODE_SIGN = 3;
    /**
     * Fee and maximum duration from the limit query; check refuses to go on while this is null.
     */
    private ActivityConfirmInfo confirmInfo;
    private BigInteger points;
    private FreeperUserInfo loginUserInfoBean;

    //钱包余额中用户持有的主积分
    private String strPoints;
    //钱包合约配置的主积分精度
    private int decimals;
    // 交易时间
    private long time;
    // 交易签名数据
    private String sign;
    // 交易前签名数据
    private String signBeforeMsg;
    // 1:视频  2：语音
    private int createType = 2;

    private TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes. A cover larger than this is compressed before upload, and
     * the compressor also targets this size.
     */
    private final int MAX_IMAGE_SIZE = 3 * 1024 * 1024 ;
    /**
     * Same string that an observer in initLiveEventBus listens on, so a wallet login started from
     * here resumes the submission there.
     */
    private final String EVENT_KEY_WALLET_LOGIN = "EVENT_KEY_WALLET_LOGIN_CREATE_ACTIVITY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_create_live_streaming);
        setNoTitle();
        showContentView();
    }


    @Override
    public boolean isSetStatusBar() {
        // Colours the status bar for this screen and keeps its text light over the dark
        // background.
        ImmersionBar.with(mContext)
                .statusBarColor(com.factory.freeperai.R.color.white_bg_dark)     //指定状态栏颜色
                .statusBarDarkFont(false)   //状态栏深色字体（状态栏背景较亮时，状态栏字体变为深色）
                .init();
        return false;
    }


    @Override
    protected void initData() {
        // Fresh list of chosen cover paths; its first entry is the one that gets uploaded.
        imageList = new ArrayList<>();
        // Both shared room instances are fetched up front: the voice room gets a delegate in
        // initListener, and the live room drives the camera preview.
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading");
        mmkv = MMKV.defaultMMKV();
        mLiveRoom = TRTCLiveRoom.sharedInstance(this);

        // Without a stored user the method stops here. The fee query then never runs, so check
        // later stops at the fee step.
        if (TextUtils.isEmpty(mmkv.decodeString("userInfo"))) {
            XToastUtils.error("请先登录");
            return;
        }

        // The parsed user supplies the wallet address sent to the signer and later to the server
        // as account.
        loginUserInfoBean = JSONObject.parseObject(mmkv.decodeString("userInfo"), FreeperUserInfo.class);

        SimpleDateFormat st1 = new SimpleDateFormat("MM-dd HH:mm:ss");
        // Default start is 30 minutes from now. The date is formatted with the full pattern and
        // the first five characters are dropped, removing "yyyy-" so the label shows month, day
        // and time.
        long timel = System.currentTimeMillis() + 30 * 60 * 1000;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date1 = new Date(timel);
        startTimeLong = date1.getTime();//时间戳
        ((ActCreateLiveStreamingBinding) bindingView).tvTime.setText(df.format(date1).substring(5));

        //起始日期为当前时间
        Calendar date = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // Copies the current year through minute into the picker's lower bound.
        startDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
        //结束日期
        endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December.
        endDate.set(2099, 11, 31);
        // Starts the chain that loads the fee, the balance and the cost tip.
        queryConfirm();
    }

    @Override
    protected void initView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(this, 30), DensityUtils.dip2px(this, 30));
        layoutParams.setMargins(DensityUtils.dip2px(this, 10), statusBarHeight + DensityUtils.dip2px(this, 10), 0, 0);

        // Caches the photo grid and the preview view, which later callbacks use directly, and
        // opens the keyboard on the title field.
        mPhotosSnpl = ((ActCreateLiveStreamingBinding) bindingView).mPhotosSnpl;
        txCloudVideoView = ((ActCreateLiveStreamingBinding) bindingView).txCloudVideoView;
        DeviceUtil.showSoftInput(((ActCreateLiveStreamingBinding) bindingView).mletTitle, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loading dialog, then stops the preview only if video was chosen at least
        // once and submit has not already stopped it.
        if (miniLoadingDialog != null) {
            miniLoadingDialog.recycle();
        }
        if(startPreviceVideoNum > 0 && !saveAndStopCameraPreview){
            mLiveRoom.stopCameraPreview();
        }
    }

    /**
     * Starts the camera preview in txCloudVideoView. Callers show the loading dialog first, and
     * the callback closes it whatever code comes back, logging the code and message.
     */
    private void startCameraPreview(){
        mLiveRoom.startCameraPreview(true, txCloudVideoView, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                //关闭加载弹窗
                miniLoadingDialog.dismiss();
                Logger.i("code:" + code + "," + msg);
            }
        });
    }

    @Override
    protected void initListener() {

        // Hides the keyboard before opening the time picker so it does not cover the wheels.
        addSubscription(RxBindingUtils.clicks(((ActCreateLiveStreamingBinding) bindingView).linSelectTimeBox).subscribe(o -> {
            DeviceUtil.hideSoftInput(this);
            showDatePickerView();
        }));

        addSubscription(RxBindingUtils.clicks(((ActCreateLiveStreamingBinding) bindingView).ivBack).subscribe(o -> {
            finish();
        }));

        // Submission goes through check, which validates the form and requests the fee signature
        // before anything is uploaded.
        addSubscription(RxBindingUtils.clicks(((ActCreateLiveStreamingBinding) bindingView).tvSubmit).subscribe(o -> {
            check();
        }));

        // Add, delete, click and drag events from the grid come back to the delegate methods of
        // this activity.
        mPhotosSnpl.setDelegate(this);

        //设置房间公开私密
        addSubscription(RxBindingUtils.clicks(((ActCreateLiveStreamingBinding) bindingView).ivSwitch).subscribe(o -> {
            ((ActCreateLiveStreamingBinding) bindingView).ivSwitch.setImageDrawable(((++switchIndex) & 1) == 1 ? getResources().getDrawable(R.mipmap.img_live_private, null) : getResources().getDrawable(R.mipmap.img_live_public, null));
        }));

        //选择视频或语音
        ((ActCreateLiveStreamingBinding) bindingView).rgShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any choice other than rb_video counts as voice, so createType is 1 only for
                // video.
                createType = checkedId == R.id.rb_video ? 1 : 2;
                //视频
                if (checkedId == R.id.rb_video) {
                    ((ActCreateLiveStreamingBinding) bindingView).ivVoice.setVisibility(View.GONE);
                    txCloudVideoView.setVisibility(View.VISIBLE);
                    // Post-increment means only the call that sees 0 checks the permission and
                    // starts the preview; later switches back to video reuse it.
                    if(startPreviceVideoNum++ == 0){
                        checkCameraPermission();
                    }
                } else {
                    ((ActCreateLiveStreamingBinding) bindingView).scroollView.setBackgroundColor(Color.parseColor("#1b1a27"));
                    ((ActCreateLiveStreamingBinding) bindingView).ivVoice.setVisibility(View.VISIBLE);
                    txCloudVideoView.setVisibility(View.GONE);
                }
            }
        });

        //立即开始或选择开始时间
        ((ActCreateLiveStreamingBinding) bindingView).rgStart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An immediate start hides the time selector, and any time picked earlier is
                // ignored in check while isStart is true.
                if (checkedId == R.id.rbLiji) {
                    isStart = true;
                    ((ActCreateLiveStreamingBinding) bindingView).linSelectTimeBox.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbSelectTime) {
                    ((ActCreateLiveStreamingBinding) bindingView).linSelectTimeBox.setVisibility(View.VISIBLE);
                    isStart = false;
                }
            }
        });

        // Installs a delegate whose handlers all do nothing, so voice-room events have no effect
        // on this screen.
        mTRTCVoiceRoom.setDelegate(new TRTCVoiceRoomDelegate() {
            @Override
            public void onError(int errorCode, String errorMessage) {
            }

            @Override
            public void onWarning(int warningCode, String warningMessage) {
            }

            @Override
            public void onDebugLog(String msg) {
            }

            @Override
            public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
            }

            @Override
            public void onRoomDestroy(String roomId) {
            }

            @Override
            public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
            }

            @Override
            public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
            }

            @Override
            public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
            }

            @Override
            public void onSeatMute(int index, boolean isClose) {
            }

            @Override
            public void onSeatClose(int index, boolean isClose) {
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
            public void onUserMicrophoneMute(String userId, boolean mute) {
            }

            @Override
            public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
            }

            @Override
            public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
            }

            @Override
            public void onRecvRoomTextMsg(String roomId, TRTCVoiceRoomDef.UserInfo userInfo) {
            }

            @Override
            public void onRecvRoomCustomMsg(String roomId, String userId, TRTCVoiceRoomDef.UserInfo userInfo) {
            }

            @Override
            public void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            }
        });

        //切换公开/私密
        addSubscription(RxBindingUtils.clicks(((ActCreateLiveStreamingBinding) bindingView).relPublic).subscribe(o -> {
            // These two views share switchIndex with ivSwitch; each tap flips its parity and swaps
            // which of the two views is visible.
            switchIndex++;
            ((ActCreateLiveStreamingBinding) bindingView).relPublic.setVisibility(View.GONE);
            ((ActCreateLiveStreamingBinding) bindingView).relPrivate.setVisibility(View.VISIBLE);
        }));
        addSubscription(RxBindingUtils.clicks(((ActCreateLiveStreamingBinding) bindingView).relPrivate).subscribe(o -> {
            switchIndex++;
            ((ActCreateLiveStreamingBinding) bindingView).relPrivate.setVisibility(View.GONE);
            ((ActCreateLiveStreamingBinding) bindingView).relPublic.setVisibility(View.VISIBLE);
        }));
    }

    @Override
    protected void initLiveEventBus() {
        // When the room query completes, the screen closes after a one-second delay; an error in
        // the delay is only logged.
        LiveEventBus.get("ACTIVITY_QUERY_COMPLETE", Integer.class).observe(this, integer -> {
            RxJavaUtils.delay(1, TimeUnit.SECONDS, l -> {
                finish();
            }, e -> {
                Logger.i("出错了");
            });
        });

        // Hands the wallet-login result to the base handler, together with the key whose observer
        // below resumes submission.
        LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK", WebResponseBean.class).observe(this, webResponseBean -> {
            handlerLoginResult(webResponseBean, EVENT_KEY_WALLET_LOGIN);
        });

        LiveEventBus.get("EVENT_KEY_WALLET_LOGIN_CREATE_ACTIVITY", JSONObject.class).observe(this, jsonObject -> {
            // Resets the TUI re-login flag, then shows the dialog and submits, following the same
            // path as a successful fee signature.
            ComParamContact.setIsLoginAgainTuiSdk(false);
            miniLoadingDialog.show();
            submit();
        });

        LiveEventBus.get("LIVE_DISMISS_LOADING_DIALOG", String.class).observe(this, s -> {
            // Dismisses the dialog only if it exists and is showing; any exception from the dialog
            // is printed and ignored.
            try {
                if(miniLoadingDialog != null && miniLoadingDialog.isShowing()){
                    miniLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first failure with a message. When all pass, it
     * opens SendTransactionAct to sign the fee payment, whose result returns under
     * REQUEST_CODE_SIGN.
     */
    private void check() {
        //1.先检查房间名是否填写了
        if (TextUtils.isEmpty(((ActCreateLiveStreamingBinding) bindingView).mletTitle.getEditableText().toString())) {
            XToastUtils.warning(getString(R.string.activity_save_check_roomname));
            return;
        }

        //2.检查是否查询了费用
        if (confirmInfo == null) {
            XToastUtils.error("");
            return;
        }

        //3.检查选择的时间是否在当前时间之前
        if (isStart) {
            // For an immediate start the time is set four hours ahead, so the past-time check
            // below cannot fail for it.
            startTimeLong = System.currentTimeMillis() + 4 * 60 * 60 * 1000;
        }
        // Only a scheduled time can be in the past here, for example a time picked and then left
        // until it passed.
        if (startTimeLong < System.currentTimeMillis()) {
            XToastUtils.warning(getString(R.string.activity_save_check_time));
            return;
        }

        //4.检查是否选择了直播间的封面图片
        if (imageList == null || imageList.size() == 0) {
            XToastUtils.warning(getString(R.string.activity_save_check_image));
            return;
        }

        //5. 检查积分是否够创建直播间的费用
        if (TextUtils.isEmpty(strPoints) || new BigInteger(strPoints).compareTo(confirmInfo.getFee()) < 0) {
            XToastUtils.warning(getString(com.factory.freeperai.R.string.red_envelope_status_thirteen));
            return;
        }
        // Sets the dialog text now; the dialog itself is shown only after the signature comes
        // back.
        miniLoadingDialog.updateMessage(getString(R.string.activity_create_submit));
        Intent bagIntent = new Intent(this, SendTransactionAct.class);
        Bundle bundle = new Bundle();
        //设置交易金额
        time = System.currentTimeMillis();
        bundle.putString("Amount", "" + confirmInfo.getFee());
        bundle.putString("Address", loginUserInfoBean.getAddress());
        bundle.putString("Time", "" + time);
        bundle.putString("model", "liveCreate");
        bagIntent.putExtras(bundle);
        startActivityForResult(bagIntent, REQUEST_CODE_SIGN);
    }

    /**
     * Stops the preview before uploading and sets the flag so onDestroy skips its own stop; only
     * the first cover is used.
     */
    private void submit() {
        mLiveRoom.stopCameraPreview();
        saveAndStopCameraPreview = true;

        //图片过大时先进行压缩
        File file = new File(imageList.get(0));
        // A file over 3 MiB goes through compressImage, which uploads on success; otherwise the
        // original file is uploaded directly.
        if(file.length() > MAX_IMAGE_SIZE){
            compressImage();
            return;
        }
        uploadImage(file);
    }

    private void compressImage() {
        // The compressor takes a list, so the single cover path is wrapped in one.
        List<String> listPaths = new ArrayList<>();
        listPaths.add(imageList.get(0));
        // Limits the longer side to 1200 pixels and the size to MAX_IMAGE_SIZE, with library
        // logging turned on.
        EasyImgCompress.withMultiPics(CreateLiveStreamingAct.this, listPaths)
                .maxPx(1200)
                .maxSize(MAX_IMAGE_SIZE)
                .enableLog(true)
                .setOnCompressMultiplePicsListener(new OnCompressMultiplePicsListener() {
                    @Override
                    public void onStart() {
                        Logger.i("onStart");
                    }

                    // Called when every file compressed. Only the first file, the cover, is
                    // uploaded, and each result's size and path are logged.
                    @Override
                    public void onSuccess(List<File> successFile) {
                        //这里表示全部都压缩成功
                        /*
                         * 上传到服务器
                         * */
                        uploadImage(successFile.get(0));

                        for (int i = 0; i < successFile.size(); i++) {
                            Logger.d("onSuccess: successFile size = " + GBMBKBUtil.getSize(successFile.get(i).length()) + "path = " + successFile.get(i).getAbsolutePath());
                        }
                    }

                    @Override
                    public void onHasError(List<File> successFile, List<ErrorBean> errorFile) {
                        //这里表示成功和失败都有
                        //errorFile表示失败的列表
                        //successFile表示成功的列表
                        for (int i = 0; i < successFile.size(); i++) {
                            Logger.i("onHasError: successFile  size = " + GBMBKBUtil.getSize(successFile.get(i).length()) + "path = " + successFile.get(i).getAbsolutePath());
                        }
                        for (int i = 0; i < errorFile.size(); i++) {
                            Logger.d("onHasError: errorImg url = " + errorFile.get(i).getErrorImgUrl());
                            Logger.d("onHasError: errorImg msg = " + errorFile.get(i).getErrorMsg());
                        }

                        // Any failure, even alongside some successes, ends the attempt with an
                        // error toast instead of an upload.
                        XToastUtils.error("压缩文件出现异常");
                        dialog.dismiss();
                    }
                }).start();
    }

    /**
     * Uploads the file under module "nft". A null result means the upload failed and ends with a
     * toast and a closed dialog; otherwise the returned URL becomes roomImage and saveActivity
     * runs with the current title.
     */
    private void uploadImage(File file) {
        Map<String, Object> params = new TreeMap<>();
        params.put("module", "nft");
        viewModel.upload(file, params).observe(this, new Observer<CustomResFileBean>() {
            @Override
            public void onChanged(CustomResFileBean customResFileBean) {
                //如果返回的结果是空，则表明上传封面图片失败了
                if (customResFileBean != null) {
                    roomImage = customResFileBean.getUrl();
                    saveActivity(((ActCreateLiveStreamingBinding) bindingView).mletTitle.getEditableText().toString());
                } else {
                    XToastUtils.error("上传封面图失败");
                    miniLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the create request in a TreeMap, so its keys iterate in sorted order.
     */
    private Map<String, Object> setParams(String title) {
        Map<String, Object> params = new TreeMap<>();
        params.put("category", createType);    // 1:视频	2:语音
        params.put("type", "1");
        params.put("title", title);
        params.put("picture", roomImage);
        // Seconds since epoch plus a random offset of 501 to 1500, since nextInt(1000) yields 0 to
        // 999. For example, 2000 seconds and a draw of 499 give "3000"; the same string is reused
        // when the room is opened afterwards.
        params.put("description", "" + (System.currentTimeMillis() / 1000 + (new Random().nextInt(1000) + 501)));
        params.put("categoryTitle", "创建闪播");
        params.put("categoryNo", "activity_flash_sowing");
        params.put("admissionFee", "0");
        params.put("createConsumeAmount", "0");
        // An odd switchIndex means private: one tap gives "recode", two taps give an empty string.
        params.put("recode", (switchIndex & 1) == 1 ? "recode" : "");
        // Sent as a string of epoch milliseconds, while timestamp below is the long value taken in
        // check.
        params.put("startDatetime", "" + startTimeLong);
        params.put("account", loginUserInfoBean.getAddress());
        // signature is the signed result and sign is the message that was signed, both returned by
        // SendTransactionAct.
        params.put("signature", sign);
        params.put("timestamp", time);
        params.put("sign", signBeforeMsg);
        return params;
    }

    /*
     * 创建直播间
     * */
    private void saveActivity(String title) {
        // The map is kept so the description can be read back after the response arrives.
        Map<String, Object> params = setParams(title);
        viewModel.save("v1/activity/create", params).observe(this, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customDataBean) {
                ((ActCreateLiveStreamingBinding) bindingView).mletTitle.setText("");
                imageList.clear();
                mPhotosSnpl.setData(imageList);
                //如果创建直播间失败，则重新查询限制信息，并且提示消息
                if (!customDataBean.isStatus()) {
                    miniLoadingDialog.dismiss();
                    XToastUtils.error(customDataBean.getErrMessage("em"));
                    queryConfirm();
                } else {
                    // Tells the room lists elsewhere to refresh.
                    LiveEventBus.get("REFRESH_ACTIVITY_LIST").post("0");
                    LiveEventBus.get("REFRESH_MY_ACTIVITY_LIST").post("0");
                    //先开启直播，然后进入直播间
                    if (isStart) {
                        // For an immediate start, the created room's ids, title and recode are
                        // read from the success payload and the room is opened right away.
                        JSONObject jsonObject = JSONObject.parseObject(customDataBean.getSuccessObject());
                        String activityId = jsonObject.getString("activityId");
                        String roomId = jsonObject.getString("id");
                        String title = jsonObject.getString("title");
                        String recode = jsonObject.getString("recode");
                        // The description comes from the request map, not the response, so the
                        // opened room carries the same value that was sent.
                        editActivityState(activityId, roomId, title, recode, params.get("description").toString());
                    }
                    //预约的直播，跳转到我的直播列表
                    else {
                        // A scheduled room only needs the dialog closed and the user taken to
                        // their room list before this screen finishes.
                        miniLoadingDialog.dismiss();
                        ARouter.getInstance().build("/freeper/MyLiveStreamingListAct").navigation();
                        finish();
                    }
                }
                // Cleared only after editActivityState has copied the URL into its bean.
                roomImage = "";
            }
        });
    }

    /**
     * Wraps the new room in the bean the room list uses and marks it as just created. It then
     * opens the room through the anchor handler for the chosen type: the live handler for video,
     * the voice handler otherwise.
     */
    private void editActivityState(String activityId, String roomId, String title, String recode, String description) {
        ActivityListBean listBean = new ActivityListBean();
        listBean.setActivityId(activityId);
        listBean.setTitle(title);
        listBean.setProfileImageUrl(roomImage);
        listBean.setId(roomId);
        listBean.setRecode(recode);
        listBean.setDescription(description);
        ActivityItemBean itemBean = new ActivityItemBean(loginUserInfoBean, this, listBean);
        itemBean.setCreate(true);
        if(createType == 1){
            activityItemClick = new LiveAnchorActivityItemClickImpl(EVENT_KEY_ACTIVITY_CLICK);
        }else {
            activityItemClick = new VoiceAnchorActivityItemClickImpl(EVENT_KEY_ACTIVITY_CLICK);
        }
        activityItemClick.onActivityItemClick(this, this, viewModel, itemBean);
        // The this. prefix is needed because the parameter named activityId shadows the list
        // field.
        this.activityId.clear();
    }

    /**
     * Opens a wheel picker for year through minute, with seconds hidden, bounded by startDate and
     * endDate; the picked time replaces startTimeLong and the label.
     */
    private void showDatePickerView() {
        String year = getResources().getString(R.string.year);
        String month = getResources().getString(R.string.month);
        String day = getResources().getString(R.string.day);
        String hour = getResources().getString(R.string.hour);
        String minute = getResources().getString(R.string.minute);
        String second = getResources().getString(R.string.second);
        String sure = getResources().getString(R.string.confirm);
        String cancel = getResources().getString(R.string.cancel);
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                // A time earlier than now, possible when the lower bound was set a while ago, is
                // replaced by the current moment.
                if(date.getTime() < System.currentTimeMillis()){
                    date = new Date();
                }
                // This label drops the seconds, unlike the default text set in initData.
                startTime = sdf.format(date);
                startTimeLong = date.getTime();
                Logger.i(startTime);
                ((ActCreateLiveStreamingBinding) bindingView).tvTime.setText(startTime);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel(year, month, day, hour, minute, second)
                .setCancelColor(Color.parseColor("#2672F9"))
                .setTitleColor(Color.parseColor("#000000"))
                .setSubmitColor(Color.parseColor("#2672F9"))
                .setTitleText(getResources().getString(R.string.live_create_dialog_title_select_time)).setRangDate(startDate, endDate)
                .setCancelText(cancel).setSubmitText(sure)
                .build();
        pvTime.show();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add cell goes through the permission check before the picker opens.
        choicePhotoWrapper();
    }

    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // 已经拥有的读取本地存储权限
            if (EasyPermissions.hasPermissions(this, perms)) {
                startSelectPageAct();
            } else {
                ActivityCompat.requestPermissions(
                        this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, PRC_PHOTO_PICKER);
            }
        } else {
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // 已经拥有的读取本地存储权限
            if (EasyPermissions.hasPermissions(this, perms)) {
                startSelectPageAct();
            } else {
                ActivityCompat.requestPermissions(this, perms, PRC_PHOTO_PICKER);
            }
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        try {
            // Removes the same position from the grid and from imageList so the two stay aligned;
            // an exception from either is printed and ignored.
            mPhotosSnpl.removeItem(position);
            imageList.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Previews the grid photos starting at the tapped one; the result under RC_PHOTO_PREVIEW
        // is not used.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(true)
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // After a drag the list is rebuilt in the grid's order, so the picture now first is the
        // one submit uploads.
        imageList = new ArrayList<>();
        for (String str : models) {
            imageList.add(str);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo permission gets a message here; camera denial is reported in
        // onRequestPermissionsResult.
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限，请到应用管理手动开启!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, so the branches below only run on a successful
        // result.
        if(resultCode != RESULT_OK){
            Log.i(TAG,"onActivityResult:"+resultCode);
            return;
        }
        switch (requestCode){
            case RC_CHOOSE_PHOTO:
                // Paths selected in the picker, logged next to the paths the grid already holds.
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                for (String item : mPhotosSnpl.getData()) {
                    Logger.i("图片控件_已有数据:" + item);
                }
                for (String item : photos) {
                    Logger.i("图片控件_onActivityResult:" + item);
                }

                // Either branch appends the new paths to imageList, and the grid gets the same
                // paths, keeping both in the same order.
                if (imageList != null && imageList.size() > 0) {
                    imageList.addAll(photos);
                } else {
                    for (String str : photos) {
                        imageList.add(str);
                    }
                }
                mPhotosSnpl.addMoreData(photos);
                break;
            case RC_PHOTO_PREVIEW:
                break;
            case REQUEST_CODE_SIGN:
                // result holds the signature and signBeforeMsg the signed message. An empty
                // signature is reported as a cancelled payment; otherwise submission starts.
                Bundle bundle = data.getExtras();
                sign = bundle.getString("result");
                signBeforeMsg = bundle.getString("signBeforeMsg");
                if (TextUtils.isEmpty(sign)) {
                    XToastUtils.warning("您取消了支付积分的操作");
                } else {
                    miniLoadingDialog.show();
                    submit();
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.i("onRequestPermissionsResult:"+PRC_PREVIEW_CAMERA);
        switch (requestCode){
            case PRC_PHOTO_PICKER:
                // A granted photo request opens the picker; a granted camera request shows the
                // dialog and starts the preview, as checkCameraPermission does.
                if (checkPermissionResult(grantResults)) {
                    startSelectPageAct();
                } else {
                    XToastUtils.warning("您拒绝了「图片选择」所需要的相关权限，请到应用管理手动开启!");
                }
                break;
            case PRC_PREVIEW_CAMERA:
                if (checkPermissionResult(grantResults)) {
                    miniLoadingDialog.updateMessage(getString(R.string.activity_create_open_camera));
                    miniLoadingDialog.show();
                    startCameraPreview();
                } else {
                    XToastUtils.warning("您拒绝了「图片选择」所需要的相关权限，请到应用管理手动开启!");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns true if all permissions were granted.
     */
    private boolean checkPermissionResult(int[] results) {
        // Any denied entry gives false; an empty array gives true because the loop never runs.
        for (int grantResult : results) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    private void startSelectPageAct() {
        // Photos taken with the camera go into the app's external files folder "activityImage".
        // The limit is the grid's free slots, so a maximum of 3 with 1 already shown allows 2
        // more.
        File takePhotoDir = new File(getExternalFilesDir("activityImage").getAbsolutePath());
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build(), RC_CHOOSE_PHOTO);
    }

    @AfterPermissionGranted(PRC_PREVIEW_CAMERA)
    private void checkCameraPermission() {
        //检查开启摄像头
        if (EasyPermissions.hasPermissions(this, PERMISSION)) {
            miniLoadingDialog.updateMessage(getString(R.string.activity_create_open_camera));
            miniLoadingDialog.show();
            startCameraPreview();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION,PRC_PREVIEW_CAMERA);
        }
    }
    /*
     * 获取用户积分
     * */
    private void queryBalance() {
        // Posts an empty body. On a missing, failed or empty response nothing changes and
        // strPoints keeps its previous value.
        Map<String, Object> params = new TreeMap<>();
        viewModel.postRequest("v1/wallet/list", params).observe(this, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                if (customResponseBean == null || !customResponseBean.isStatus() || TextUtils.isEmpty(customResponseBean.getJson())) {
                    return;
                }
                try {
                    JSONObject jsonObject = JSONObject.parseObject(customResponseBean.getSuccessObject());
                    if (jsonObject != null) {
                        // The contract list sets the cost tip before the wallet list is scanned.
                        setCostTip(jsonObject.getJSONArray("contract"));

                        JSONArray jsonArray = jsonObject.getJSONArray("wallet");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject getJSONObject = jsonArray.getJSONObject(i);
                            // Only the main_point entry sets strPoints; if several entries match,
                            // the last one wins.
                            if ("main_point".equals(getJSONObject.getString("currencyUno"))) {
                                strPoints = getJSONObject.getString("points");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are printed and leave strPoints as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * For the main_point contract, reads its decimals, scales the raw fee by them, and writes the
     * cost tip with the maximum duration.
     */
    private void setCostTip(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if ("main_point".equals(jsonObject.getString("uno"))) {
                    decimals = jsonObject.getIntValue("decimals");
                    if (confirmInfo != null) {
                        // Only the integer part of the scaled fee is displayed.
                        BigDecimal cost = TUICoreUtil.formatAmount("" + confirmInfo.getFee(), decimals);
                        int second = confirmInfo.getMaxDuration();
                        // For example, 14400 seconds gives 4 hours with no remainder and uses the
                        // first tip, while 5400 gives 1 hour and 30 minutes and uses the second.
                        int hour = second / 60 / 60;
                        if (second % 3600 == 0) {
                            ((ActCreateLiveStreamingBinding) bindingView).tvCostTip.setText(getString(R.string.create_live_stream_cost_tip, "" + cost.toBigInteger(), "" + hour));
                        } else {
                            int minute = second % 3600 / 60;
                            ((ActCreateLiveStreamingBinding) bindingView).tvCostTip.setText(getString(R.string.create_live_stream_cost_tip_two, "" + cost.toBigInteger(), "" + hour, "" + minute));

                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any error the tip falls back to 100 with 4 hours.
            e.printStackTrace();
            ((ActCreateLiveStreamingBinding) bindingView).tvCostTip.setText(getString(R.string.create_live_stream_cost_tip, "100", "4"));
        }
    }

    //查询创建直播间的费用和时长限制
    private void queryConfirm() {
        // queryBalance starts on every response, success or not, so the balance is loaded even
        // when the limit query fails.
        Map<String, Object> params = new TreeMap<>();
        viewModel.postRequest("v1/activity/limit", params).observe(this, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                queryBalance();
                try {
                    // A failed status leaves confirmInfo unchanged. A null response or an
                    // unparsable payload throws here and lands in the catch, which installs
                    // fallback limits.
                    if (customResponseBean.isStatus()) {
                        confirmInfo = new Gson().fromJson(customResponseBean.getSuccessObject(), ActivityConfirmInfo.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    confirmInfo = new ActivityConfirmInfo();
                    // Fallback fee of 500000 raw units and a maximum duration of 4 * 60 * 60 =
                    // 14400 seconds.
                    BigInteger fee = new BigInteger("500000");
                    confirmInfo.setFee(fee);
                    confirmInfo.setMaxDuration(4 * 60 * 60);
                }
            }
        });
    }
}
