/*
 * Static helpers for the voice-room screens: sharing into a group chat or the system share sheet,
 * snatching a red envelope and showing the result, caching wallet data, a one-minute keep-alive,
 * resolving an image path, daily task flags and loading past admins. Requests go through
 * TUIBaseViewModel getRequest or postRequest, and the returned LiveData is observed on the
 * caller's LifecycleOwner. Callbacks therefore run on the main thread, and only while that owner
 * is active. Results are stored in the caller's MMKV store. Task-flag keys include the user id and
 * the local date, so the flags reset each day.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.bean.TaskCommpleteInfo;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomUserBean;
import com.tencent.qcloud.tuicore.dialog.RedEnvelopeStatusDialog;
import com.tencent.qcloud.tuicore.dialog.bean.RedEnvelopeStatusBean;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuicore.viewmodel.TUIBaseViewModel;
import com.tencent.qcloud.tuicore.viewmodel.TUIResponseBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedEnvelopeSnatchResultBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoiceRoomBaseUtil {

    private static final String TASK_KEY_WITH_PRE = "anchorPointTask";
    private static final String TASK_AUDIENCE_KEY_WITH_PRE = "audience";

    /**
     * 分享到TRTC群组内
     */
    public static void sendShareMsg(Context context, Bundle bundle) {
        // The bundle must hold "result", because its text serves as both the message description
        // and its payload bytes, and a null result fails at getBytes.
        String result = bundle.getString("result");
        String groupId = bundle.getString("id");
        String groupName = bundle.getString("chatName");
        String groupAvatar = bundle.getString("adavtar");
        TUIMessageBean info = ChatMessageBuilder.buildCustomMessage(result, "4", result.getBytes());
        GroupChatPresenter presenter = new GroupChatPresenter();
        GroupInfo groupInfo = new GroupInfo();
        // A type-2 GroupInfo with the bundle's id, name and avatar addresses the presenter's send.
        // No callback is passed, and the toast shows as soon as sendMessage returns.
        groupInfo.setType(2);
        groupInfo.setChatName(groupName);
        groupInfo.setId(groupId);
        groupInfo.setFaceUrl(groupAvatar);
        presenter.setGroupInfo(groupInfo);
        presenter.sendMessage(info, false, null);
        ToastUtil.toastShortMessage(context.getString(R.string.trtcvoiceroom_share_success));
    }

    /**
     * Opens the result dialog for the envelope's sender, taken from the bean's user info, before
     * any snatch response exists; callers fill in the outcome later through
     * setRedEnvelopeReceiveInfo.
     */
    private static RedEnvelopeStatusDialog showRedStatusEnvelopeDialog(Context context, CustomBaseBean bean) {
        RedEnvelopeStatusBean redEnvelopeStatusBean = new RedEnvelopeStatusBean();
        CustomUserBean customUserBean = bean.getUserInfo();
        redEnvelopeStatusBean.setSendUserNickName(customUserBean.getNick());
        redEnvelopeStatusBean.setSendUserAvatar(customUserBean.getAvatar());
        redEnvelopeStatusBean.setSendUserId(customUserBean.getUserID());
        redEnvelopeStatusBean.setStatus(true);
        redEnvelopeStatusBean.setLiveBroadcastSantchRedEnvelope(true);
        RedEnvelopeStatusDialog redEnvelopeStatusDialog = new RedEnvelopeStatusDialog(context, redEnvelopeStatusBean, false);
        redEnvelopeStatusDialog.showPopupWindow();
        return redEnvelopeStatusDialog;
    }


    /**
     * 分享到指定页面
     *
     * @param text    分享链接
     */
    public static void shareToSystem(Context context, String text) {
        // Wraps a plain-text ACTION_SEND in a chooser, so the user picks the target app.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "share"));
    }

    /**
     * Posts an empty parameter map to v1/wallet/list and caches the contract, wallet and network
     * sections in MMKV as contractList, myWalletListJson and netWorkListJson.
     */
    public static void queryMyWalletList(TUIBaseViewModel tuiBaseViewModel, MMKV mmkv, LifecycleOwner lifecycleOwner) {
        Map<String, Object> params = new TreeMap<>();
        LiveData<TUIResponseBean> walletList = tuiBaseViewModel.postRequest("v1/wallet/list", params);
        walletList.observe(lifecycleOwner, new Observer<TUIResponseBean>() {
            @Override
            public void onChanged(TUIResponseBean result) {
                // A null, failed or empty response leaves the cached values untouched.
                if (result == null || !result.isStatus() || TextUtils.isEmpty(result.getJson())) {
                    return;
                }
                try {
                    String listJson = result.getSuccessObject();
                    // Nested sections arrive as quoted, escaped JSON strings, and these
                    // replacements unwrap them. For example, "wallet":"[{\"a\":1}]" loses the
                    // quote before [ and after ], then every backslash, and becomes
                    // "wallet":[{"a":1}], which JSONObject parses as an array.
                    String listJson2 = listJson.replaceAll("\"\\{\\\\", "{").replaceAll("\\}\"", "}").replaceAll("\r\n", "").replaceAll("\"\\[", "[").replaceAll("\\]\"", "]").replaceAll("\\\\", "");
                    JSONObject object = new JSONObject(listJson2);
                    // optString yields an empty string for a missing key, so an absent section
                    // overwrites its cached value with "".
                    String contractList = object.optString("contract");
                    mmkv.encode("contractList", contractList);
                    String walletList = object.optString("wallet");
                    mmkv.encode("myWalletListJson", walletList);
                    String networkList = object.optString("network");
                    mmkv.encode("netWorkListJson", networkList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Reads id and unit from the envelope's custom info, which may be a JSON string or a Gson
     * LinkedTreeMap. It then opens the status dialog and requests v1/redEnvelope/snatch with reUno
     * set to the id. On success it refreshes the wallet cache.
     */
    public static void snatchRedEnvelope(TUIBaseViewModel tuiBaseViewModel, MMKV mmkv, LifecycleOwner lifecycleOwner, ImageView ivRedEnvelope, String mSelfUserId, Context mContext, CustomBaseBean customBaseBean) {
        Map<String, String> params = new TreeMap<>();
        String id = "";
        String unit = "";
        try {
            Object redEnvelopeObj = customBaseBean.getCustomInfo();
            if (redEnvelopeObj instanceof String) {
                JSONObject jsonObject = new JSONObject(redEnvelopeObj.toString());
                id = jsonObject.optString("id");
                unit = jsonObject.optString("unit");
            } else if (redEnvelopeObj instanceof LinkedTreeMap) {
                // A missing key here makes get return null, and toString throws; the catch keeps
                // any id already read and leaves unit empty.
                id = ((LinkedTreeMap) redEnvelopeObj).get("id").toString();
                unit = ((LinkedTreeMap) redEnvelopeObj).get("unit").toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty id, from a missing key, an unrecognised info type or a parse error, ends the
        // call with a toast and sends no request.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.toastLongMessage("id is null");
            return;
        }
        params.put("reUno", id);
        // The icon animation stops and the dialog opens before the request is sent, so the
        // response only fills in the dialog's text.
        ivRedEnvelope.clearAnimation();
        RedEnvelopeStatusDialog redStatusEnvelopeDialog = showRedStatusEnvelopeDialog(mContext, customBaseBean);
        // unit is reassigned above, so a final copy is needed for the anonymous observer to
        // capture it.
        String finalCurrency = unit;
        LiveData<TUIResponseBean> snatchRequest = tuiBaseViewModel.getRequest("v1/redEnvelope/snatch", params);
        snatchRequest.observe(lifecycleOwner, new Observer<TUIResponseBean>() {
            @Override
            public void onChanged(TUIResponseBean tuiResponseBean) {
                if (tuiResponseBean == null) {
                    redStatusEnvelopeDialog.setRedEnvelopeReceiveInfo("error");
                    ToastUtil.toastShortMessage("抢红包失败");
                    return;
                }
                // Any non-null response hides the envelope icon, whether the snatch worked or not;
                // a null response leaves it visible.
                ivRedEnvelope.setVisibility(View.GONE);
                // On code 200 the dialog shows this user's amount followed directly by the unit,
                // e.g. amount 1.5 and unit ABC show as 1.5ABC.
                if (tuiResponseBean.getCode() == 200) {
                    RedEnvelopeStatusBean redEnvelopeStatusBean = getRedEnvelopeStatusBean(tuiResponseBean.getSuccessObject(), mSelfUserId);
                    redStatusEnvelopeDialog.setRedEnvelopeReceiveInfo(redEnvelopeStatusBean.getAmount() + finalCurrency);
                    queryMyWalletList(tuiBaseViewModel, mmkv, lifecycleOwner);
                } else {
                    String errorMsg = TUICoreUtil.getErrorMsg(mContext, tuiResponseBean.getCode());
                    // Uses the localized message for the code when one exists, otherwise the
                    // response's "em" error message.
                    errorMsg = TextUtils.isEmpty(errorMsg) ? tuiResponseBean.getErrMessage("em") : errorMsg;
                    redStatusEnvelopeDialog.setRedEnvelopeReceiveInfo(errorMsg);
                }
            }
        });
    }

    /**
     * Parses the snatch result and keeps the amount of the first record whose uid equals the
     * current user, formatted with the envelope's currency by TUICoreUtil.formatAmount. With no
     * matching record, a null record list or a parse error, the returned bean has no amount set.
     */
    private static RedEnvelopeStatusBean getRedEnvelopeStatusBean(String result, String mSelfUserId) {
        RedEnvelopeStatusBean redEnvelopeStatusBean = new RedEnvelopeStatusBean();
        try {
            RedEnvelopeSnatchResultBean redEnvelopeSnatchResultBean = new Gson().fromJson(result, RedEnvelopeSnatchResultBean.class);
            List<RedEnvelopeSnatchResultBean.GotRecordBean> gotRecordBeans = redEnvelopeSnatchResultBean.getGotRecord();
            List<String> amountList = new ArrayList<>();
            if (gotRecordBeans != null) {
                gotRecordBeans.stream().filter(data -> data.getUid().equals(mSelfUserId)).forEach(data -> {
                    amountList.add(data.getAmount().toString());
                });
            }
            if (amountList.size() > 0) {
                redEnvelopeStatusBean.setAmount(TUICoreUtil.formatAmount(amountList.get(0), redEnvelopeSnatchResultBean.getRedEnvelope().getCurrencyUno()).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return redEnvelopeStatusBean;
    }

    public static void goContactList(Context context) {
        Intent intent = new Intent();
        // The screen is resolved by class name in this app's package, so that class must exist at
        // runtime.
        intent.setClassName(context, "com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.LiveBrocastContactListAct");
        context.startActivity(intent);
    }

    public static Disposable createKeepAlive(Context context, TUIBaseViewModel tuiBaseViewModel, String activityId, LifecycleOwner lifecycleOwner) {
        // Ticks every minute, with the first tick one minute after subscribing; timing runs on the
        // io scheduler and each tick is handled on the main thread. Each tick posts
        // EVENTBUS_QUERY_ACTIVITY_DETAILS and sends /v1/activity/liveHeart with the activityId.
        // Ticks continue until the caller disposes the returned Disposable.
        return Observable.interval(1, 1, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                Map<String, String> params = new TreeMap<>();
                params.put("activityId", activityId);
                LiveEventBus.get("EVENTBUS_QUERY_ACTIVITY_DETAILS").post("");
                LiveData<TUIResponseBean> result = tuiBaseViewModel.getRequest("/v1/activity/liveHeart", params);
                // Every tick observes a new LiveData on the same owner, so each heartbeat's result
                // is logged separately.
                result.observe(lifecycleOwner, new Observer<TUIResponseBean>() {
                    @Override
                    public void onChanged(TUIResponseBean tuiResponseBean) {
                        Log.i("tuiResponseBean:", "心跳结果:" + tuiResponseBean.getJson());
                    }
                });
            }
        });
    }

    /**
     * Reads the media store's DATA column for the uri; when the resolver returns no cursor, the
     * result is an empty string.
     */
    public static String getImagePath(Uri uri, Activity activity) {
        String path = "";
        // 通过媒体库的 _data 列解析文件路径
        Cursor cursor = activity.getContentResolver()
                .query(uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                        null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // The cursor is closed right after the single read, so no handle outlives the call.
            cursor.close();
        }
        return path;
    }

    /**
     * True only when today's anchor record exists and its anchorCreatePointTask is 1; a record
     * saved on an earlier day sits under a different key and reads as false.
     */
    public static boolean getAnchorCreateTaskStatus(String userId, MMKV mmkv) {
        String taskCompleteJson = mmkv.decodeString(getAuchorTaskKey(userId));
        if (TextUtils.isEmpty(taskCompleteJson)) {
            return false;
        } else {
            TaskCommpleteInfo taskCommpleteInfo = GsonUtils.fromJson(taskCompleteJson, TaskCommpleteInfo.class);
            int anchorCreateTask = taskCommpleteInfo.getAnchorCreatePointTask();
            if (anchorCreateTask == 1)
                return true;
            else
                return false;
        }
    }

    /**
     * Serializes a new TaskCommpleteInfo with only the anchor flag set to 1 under today's anchor
     * key; Gson or MMKV errors are printed and swallowed.
     */
    public static void saveAnchorCreataTaskStatus(String userId, MMKV mmkv) {
        try {
            TaskCommpleteInfo taskCommpleteInfo = new TaskCommpleteInfo();
            taskCommpleteInfo.setAnchorCreatePointTask(1);
            mmkv.encode(getAuchorTaskKey(userId), GsonUtils.toJson(taskCommpleteInfo));
            Log.i("liveTaskLog", "主播保存创建任务状态成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads today's audience key, which the speak task also uses.
     */
    public static boolean getAudienceEnterRoomTaskStatus(String userId, MMKV mmkv) {
        String taskCompleteJson = mmkv.decodeString(getAudienceTaskKey(userId));
        if (TextUtils.isEmpty(taskCompleteJson)) {
            return false;
        } else {
            TaskCommpleteInfo taskCommpleteInfo = GsonUtils.fromJson(taskCompleteJson, TaskCommpleteInfo.class);
            int anchorCreateTask = taskCommpleteInfo.getAudienceEnterRoomPotintTask();
            if (anchorCreateTask == 1)
                return true;
            else
                return false;
        }
    }

    /**
     * The enter-room and speak saves share one key, and each writes a new TaskCommpleteInfo with
     * only its own field set, so each save replaces whatever the other stored there.
     */
    public static void saveAudienceEnterRoomTaskStatus(String userId, MMKV mmkv) {
        try {
            TaskCommpleteInfo taskCommpleteInfo = new TaskCommpleteInfo();
            taskCommpleteInfo.setAudienceEnterRoomPotintTask(1);
            mmkv.encode(getAudienceTaskKey(userId), GsonUtils.toJson(taskCommpleteInfo));
            Log.i("liveTaskLog", "保存观众进入房间任务状态成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as the enter-room check, but reads audienceSpeakTask from the shared audience
     * record.
     */
    public static boolean getAudienceSpeakTaskStatus(String userId, MMKV mmkv) {
        String taskCompleteJson = mmkv.decodeString(getAudienceTaskKey(userId));
        if (TextUtils.isEmpty(taskCompleteJson)) {
            return false;
        } else {
            TaskCommpleteInfo taskCommpleteInfo = GsonUtils.fromJson(taskCompleteJson, TaskCommpleteInfo.class);
            int anchorCreateTask = taskCommpleteInfo.getAudienceSpeakTask();
            if (anchorCreateTask == 1)
                return true;
            else
                return false;
        }
    }

    public static void saveAudienceSpeakTaskStatus(String userId, MMKV mmkv) {
        try {
            TaskCommpleteInfo taskCommpleteInfo = new TaskCommpleteInfo();
            taskCommpleteInfo.setAudienceSpeakTask(1);
            mmkv.encode(getAudienceTaskKey(userId), GsonUtils.toJson(taskCommpleteInfo));
            Log.i("liveTaskLog", "保存观众上麦任务状态成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key is the prefix, then the user id, then the local date as yyyyMMdd, so one user gets a
     * separate key each day.
     */
    private static String getAuchorTaskKey(String userId) {
        return TASK_KEY_WITH_PRE + userId + getCurrentDay();
    }

    private static String getAudienceTaskKey(String userId) {
        return TASK_AUDIENCE_KEY_WITH_PRE + userId + getCurrentDay();
    }

    /**
     * SimpleDateFormat uses the device's default time zone, so task keys roll over at local
     * midnight.
     */
    private static String getCurrentDay() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * Loads manager records from v1/activity/managers and adds each targetUid to the caller's set.
     * Existing entries stay, the set ignores duplicates, and a record without targetUid adds an
     * empty string.
     */
    public static void queryHistoryAdmin(Set<String> historyAdminSet, TUIBaseViewModel tuiBaseViewModel, LifecycleOwner lifecycleOwner) {
        Map<String, String> params = new TreeMap<>();
        LiveData<TUIResponseBean> queryHsitoryAdmin = tuiBaseViewModel.getRequest("v1/activity/managers", params);
        queryHsitoryAdmin.observe(lifecycleOwner, new Observer<TUIResponseBean>() {
            @Override
            public void onChanged(TUIResponseBean tuiResponseBean) {
                if (tuiResponseBean.isStatus()) {
                    try {
                        JSONArray inviteArrayJson = new JSONArray(tuiResponseBean.getSuccessObject());
                        for (int i = 0; i < inviteArrayJson.length(); i++) {
                            JSONObject object = inviteArrayJson.optJSONObject(i);
                            historyAdminSet.add(object.optString("targetUid"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
