// Stand-in for the TUI live-room component (com.tencent.liteav.liveroom.TUILiveRoom): a live room is an IM group
// of the IM stand-in (group id = room id) whose attributes hold the activity it belongs to. Video is a
// device/renderer and is not shown: entering a room only joins it and says so.
package com.tencent.liteav.liveroom;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class TUILiveRoom {
    private static TUILiveRoom instance;

    private String roomId;

    public static synchronized TUILiveRoom sharedInstance(Context context) {
        if (instance == null) instance = new TUILiveRoom();
        return instance;
    }

    private TUILiveRoom() {
    }

    /** The anchor opens room roomId for an activity (taking it up again if it already exists). */
    public void createRoom(int roomId, String roomName, String coverUrl, String activityId, String shortAddress,
                           String avatar, String title, String recode, String picture) {
        String groupId = String.valueOf(roomId);
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setGroupType("AVChatRoom");
        info.setGroupName(roomName);
        info.setFaceUrl(coverUrl);
        info.setGroupAddOpt(V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY);
        Map<String, String> attrs = new HashMap<>();
        put(attrs, "activityId", activityId);
        put(attrs, "address", shortAddress);
        put(attrs, "avatar", avatar);
        put(attrs, "title", title);
        put(attrs, "recode", recode);
        put(attrs, "picture", picture);
        V2TIMManager.getGroupManager().createGroup(info, null, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) {
                V2TIMManager.getGroupManager().initGroupAttributes(id, attrs, null);
                entered(groupId);
            }

            @Override
            public void onError(int code, String desc) {
                // an existing room of this id is joined instead
                join(groupId);
            }
        });
    }

    /** An audience member enters room roomId of an activity. */
    public void enterRoom(int roomId, String activityId, String address, String imId, String title, String recode) {
        join(String.valueOf(roomId));
    }

    private void join(String groupId) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                entered(groupId);
            }

            @Override
            public void onError(int code, String desc) {
                if (code == 10013) entered(groupId);
                else ToastUtil.toastShortMessage("live room " + groupId + ": " + code + " " + desc);
            }
        });
    }

    private void entered(String groupId) {
        roomId = groupId;
        ToastUtil.toastShortMessage("live room " + roomId + ": video is not available in this build");
    }

    private static void put(Map<String, String> attrs, String key, String value) {
        if (value != null) attrs.put(key, value);
    }
}
