/*
 * Keeps a server-side chat group and its members in step with an IM group whose ID, name and
 * avatar arrive in each start intent. A group ID missing from the per-user history stored in MMKV
 * is first created by a POST and recorded there on success. Its members are then read page by page
 * from the IM SDK and posted in batches. The groupId field is shared by these asynchronous
 * callbacks, so each step captures the ID in a local and puts it back before the next step reads
 * the field.
 */
package com.tencent.qcloud.tuikit.tuigroup.minimalistui.service;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LiveData;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.viewmodel.TUIBaseViewModel;
import com.tencent.qcloud.tuicore.viewmodel.TUIResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SynchronizedGroupDataService extends LifecycleService {

    private TUIBaseViewModel tuiBaseViewModel;
    /**
     * groupId is overwritten by every start command, while requests from earlier starts may still
     * be pending.
     */
    private String groupId, groupName, groupAvatar, imId;
    private MMKV mmkv;
    /**
     * The history holds IDs that each end with a comma, e.g. "g1,g2,"; its key is the prefix
     * followed by the user's imId.
     */
    private String synchronizedGroupIdKey = "", historySynchronizedGroupId = "";
    private final String SYNCHRONIZED_GROUP_ID_PREFIX = "syn";
    private final String TAG = "Synchronized";

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            doWork(intent);
        } catch (Exception e) {
            // Any failure in doWork is only printed, so a bad intent does not stop the service.
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void doWork(Intent intent) throws Exception {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        groupId = bundle.getString("groupId");
        // Wrapping both sides in commas matches whole IDs only: with history "g1,g2," the text
        // ",g1,g2," contains ",g2,", but an ID "g" gives ",g,", which is not found.
        if (!("," + historySynchronizedGroupId).contains("," + groupId + ",")) {
            groupName = bundle.getString("groupName");
            groupAvatar = bundle.getString("groupAvatar");
            // A group not yet synchronized is created first; its members follow once that succeeds.
            createGroup();
            return;
        }
        queryMember();
    }

    private void initData() {
        tuiBaseViewModel = new TUIBaseViewModel(getApplication());
        mmkv = MMKV.defaultMMKV();
        imId = mmkv.decodeString("imId");
        synchronizedGroupIdKey = SYNCHRONIZED_GROUP_ID_PREFIX + imId;
        // Defaults to empty so that the membership test in doWork works on first run.
        historySynchronizedGroupId = mmkv.decodeString(synchronizedGroupIdKey, "");
    }

    private void createGroup() {
        Map<String, String> params = new TreeMap<>();
        params.put("channel_id", groupId);
        params.put("title", groupName);
        params.put("imageUrl", groupAvatar);
        final String id = groupId;
        LiveData<TUIResponseBean> liveData = tuiBaseViewModel.postRequestToFromParams("chatGroup/auth/createChatGroup",
                params, "", "1");
        // Observing with the service as owner ties this callback to the service's lifecycle.
        liveData.observe(this, it -> {
            Log.i(TAG, it.getJson());
            if (it.isStatus()) {
                // The ID is recorded only on a successful status, so a failed creation is tried
                // again on the next start for that group.
                historySynchronizedGroupId += id + ",";
                mmkv.encode(synchronizedGroupIdKey, historySynchronizedGroupId);
                groupId = id;
                queryMember();
            }
        });
    }

    private void queryMember() {
        // Requests from sequence 0; each returned page's next sequence is followed until it is 0.
        final String id = groupId;
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0,
                0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getNextSeq() != 0) {
                            // The same callback handles the next page, so each page's members go
                            // through their own onSuccess call.
                            V2TIMManager.getGroupManager().getGroupMemberList(id, 0, result.getNextSeq(), this);
                        }
                        List<V2TIMGroupMemberFullInfo> memberList = result.getMemberInfoList();
                        if (memberList == null || memberList.size() == 0) {
                            return;
                        }
                        // Puts the captured ID back in case another start replaced the field,
                        // since saveGroupMember reads groupId.
                        groupId = id;
                        handlerGroupMember(memberList);
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.i(TAG, "i:" + i + "," + s);
                    }
                });
    }

    // Sends the member user IDs in small comma-separated batches.
    private void handlerGroupMember(List<V2TIMGroupMemberFullInfo> memberList) {
        List<String> stringGroup = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < memberList.size(); i++) {
            stringBuffer.append(memberList.get(i).getUserID()).append(",");
            // Flushes at indices 2, 4, 6 and so on, so the first batch has three IDs and later
            // ones two: six members give "u0,u1,u2,", "u3,u4," and "u5,", each with a trailing
            // comma.
            if (i > 0 && i % 2 == 0) {
                stringGroup.add(stringBuffer.toString());
                stringBuffer.setLength(0);
            }
        }
        if (stringBuffer.length() > 0) {
            stringGroup.add(stringBuffer.toString());
        }
        for (String s : stringGroup) {
            saveGroupMember(s);
        }
    }

    private void saveGroupMember(String member) {
        Log.i(TAG, "saveGroupMember:" + member);
        Map<String, Object> params = new TreeMap<>();
        params.put("channel_id", groupId);
        // The whole batch string is sent as im_id in one request.
        params.put("im_id", member);
        LiveData<TUIResponseBean> liveData = tuiBaseViewModel.postRequest("chatGroup/auth/addChatGroupMember", params, "", "1");
        liveData.observe(this, it -> {
            Log.i(TAG, it.getJson());
        });
    }
}
