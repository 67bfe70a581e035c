// Stand-in for Tencent TUIGroup's GroupInfoMinimalistFragment (upstream UI-kit module): the info page of the group
// given as argument "group_id" (or "chatId"), over the IM stand-in: face, name, id, members; "change avatar"
// asks the hosting GroupInfoMinimalistActivity (permission request code 2) to pick and upload an image, which
// comes back through modifyGroupAvatar. It also opens the project's group QR card and announcement pages.
package com.tencent.qcloud.tuikit.tuigroup.minimalistui.page;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.Collections;
import java.util.List;

/**
 * Takes the group id from the argument "group_id", falling back to "chatId", and builds the page
 * in code. Once the view exists it requests the group's info and its member list separately. The
 * info fills the name and, when a face url exists, the avatar, and is kept in groupInfo for the
 * announcements button and modifyGroupAvatar. Until it arrives, announcements get a null name and
 * avatar with isOwner false, and modifyGroupAvatar does nothing. Members are listed one per line
 * by nickname, or by user id when the nickname is blank. The avatar button only requests the photo
 * permission with code 2.
 */
public class GroupInfoMinimalistFragment extends Fragment {
    private static final int PERMISSION_PHOTO_REQUEST_CODE = 2;

    private String groupId;
    private V2TIMGroupInfo groupInfo;
    private ImageView avatar;
    private TextView name;
    private TextView members;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            groupId = args.getString("group_id", args.getString("chatId"));
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        avatar = new ImageView(requireContext());
        root.addView(avatar, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        name = new TextView(requireContext());
        name.setTextSize(18);
        root.addView(name);
        TextView id = new TextView(requireContext());
        id.setText(groupId);
        root.addView(id);
        Button changeAvatar = new Button(requireContext());
        changeAvatar.setText("Change avatar");
        changeAvatar.setOnClickListener(v -> ActivityCompat.requestPermissions(requireActivity(),
                new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_PHOTO_REQUEST_CODE));
        root.addView(changeAvatar);
        // the project's group pages: the group's QR card and its announcements
        Button qrCode = new Button(requireContext());
        qrCode.setText("Group QR code");
        qrCode.setOnClickListener(v -> startActivity(new Intent().setClassName(requireContext(),
                "com.factory.freeper.chat.group.activity.GroupQrCodeInfoAct").putExtra("groupId", groupId)));
        root.addView(qrCode);
        Button notices = new Button(requireContext());
        notices.setText("Announcements");
        notices.setOnClickListener(v -> ARouter.getInstance().build("/chat/GroupNoticeListAct")
                .withString("groupId", groupId)
                .withString("groupName", groupInfo == null ? null : groupInfo.getGroupName())
                .withString("groupAvatar", groupInfo == null ? null : groupInfo.getFaceUrl())
                .withBoolean("isOwner", groupInfo != null && groupInfo.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER)
                .navigation(requireContext()));
        root.addView(notices);
        members = new TextView(requireContext());
        root.addView(members);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(root);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadGroup();
    }

    private void loadGroup() {
        if (TextUtils.isEmpty(groupId)) return;
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (results == null || results.isEmpty() || results.get(0).getGroupInfo() == null || !isAdded()) return;
                groupInfo = results.get(0).getGroupInfo();
                name.setText(groupInfo.getGroupName());
                if (!TextUtils.isEmpty(groupInfo.getFaceUrl())) {
                    Glide.with(GroupInfoMinimalistFragment.this).load(groupInfo.getFaceUrl()).into(avatar);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        if (!isAdded()) return;
                        StringBuilder sb = new StringBuilder();
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                            sb.append(TextUtils.isEmpty(m.getNickName()) ? m.getUserID() : m.getNickName()).append('\n');
                        }
                        members.setText(sb.toString());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        members.setText(desc);
                    }
                });
    }

    /** Sets the group's face to the uploaded image url. */
    public void modifyGroupAvatar(String url) {
        if (groupInfo == null || TextUtils.isEmpty(url)) return;
        groupInfo.setFaceUrl(url);
        V2TIMManager.getGroupManager().setGroupInfo(groupInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (isAdded()) Glide.with(GroupInfoMinimalistFragment.this).load(url).into(avatar);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }
}
