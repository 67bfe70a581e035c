/*
 * Shows the user's friend list in a TUIKit contact fragment under a custom title bar, in one of
 * two modes chosen by the isShare extra. In the normal mode the search box and the add button both
 * open the user search screen. In share mode the search box is hidden and the add button sends a
 * text message about the group to each ticked friend. The screen then closes once every send has
 * been answered without error. initData reads the extras before initView and initListener use
 * isShare.
 */
package com.factory.freeper.chat.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActContactListBinding;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.TUIContactMinimalistFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 通讯录. The user's friends; the add button and the search box open the user search.
 * Opened with isShare (from a group's QR code page), the friends can be ticked and the add button
 * sends the group (its name and the group QR payload {"type":2001,"groupId"}) to each ticked friend.
 */
@Route(path = "/chat/ContactListAct")
public class ContactListAct extends BaseFreeperActivity<CustomViewModel, ActContactListBinding> {
    /**
     * Read once from the intent. It decides whether the search box shows, the fragment's selection
     * mode and what the add button does.
     */
    private boolean isShare;
    private String groupId;
    private String groupName;
    /**
     * Kept so shareGroup can read the ticked contacts back from the fragment.
     */
    private TUIContactMinimalistFragment contactFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_contact_list);
        setNoTitle();
        showContentView();
    }

    @Override
    protected void initData() {
        // Defaults to false, so a plain launch gets the normal friend list.
        isShare = getIntent().getBooleanExtra("isShare", false);
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
    }

    @Override
    protected void initView() {
        bindingView.incTitle.tvTitle.setText(R.string.chat_contact_list_title);
        if (isShare) {
            bindingView.incTitle.searchBox.setVisibility(View.GONE);
        }
        contactFragment = new TUIContactMinimalistFragment();
        contactFragment.setTheme(ComParamContact.getThemeType());
        // Passes isShare so the list can be ticked in share mode; shareGroup later reads
        // isSelected from the fragment's items.
        contactFragment.setCreateGroupSelectUser(isShare);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses replace rather than add, so the container holds only this fragment.
        transaction.replace(R.id.fraList, contactFragment);
        transaction.commit();
    }

    @Override
    protected void initListener() {
        addSubscription(RxBindingUtils.clicks(bindingView.incTitle.ivBack).subscribe(o -> finish()));
        addSubscription(RxBindingUtils.clicks(bindingView.incTitle.searchBox).subscribe(o -> openSearchUser()));
        addSubscription(RxBindingUtils.clicks(bindingView.incTitle.ivAddUser).subscribe(o -> {
            if (isShare) {
                shareGroup();
            } else {
                openSearchUser();
            }
        }));
    }

    @Override
    protected void initLiveEventBus() {
    }

    private void openSearchUser() {
        ARouter.getInstance().build("/contact/SearchUserAct").navigation();
    }

    /**
     * Sends the group to every ticked friend, then closes when all sends are answered.
     */
    private void shareGroup() {
        List<String> receivers = new ArrayList<>();
        for (ContactItemBean contact : contactFragment.getContactList()) {
            if (contact.isSelected()) {
                receivers.add(contact.getId());
            }
        }
        // Returns without sending anything when no friend is ticked or no group id came with the
        // intent, so the button press does nothing.
        if (receivers.isEmpty() || TextUtils.isEmpty(groupId)) {
            return;
        }
        JSONObject payload = new JSONObject();
        payload.put("type", 2001);
        payload.put("groupId", groupId);
        // Example: groupName "Team" and groupId "g1" give "Team", a newline, then the JSON object
        // holding type 2001 and groupId g1. An empty name puts the id on the first line instead.
        String text = (TextUtils.isEmpty(groupName) ? groupId : groupName) + "\n" + payload.toJSONString();
        // One-element arrays let the anonymous callbacks change the shared count and the last
        // error. With 3 receivers the count goes 3, 2, 1, 0, and only the answer that reaches 0
        // acts.
        int[] pending = {receivers.size()};
        String[] error = {null};
        for (String receiver : receivers) {
            // A fresh message object is created for each receiver rather than one reused for all.
            V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
            V2TIMManager.getMessageManager().sendMessage(message, receiver, null, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    onShareAnswered();
                }

                @Override
                public void onError(int code, String desc) {
                    // Each failure overwrites the previous one, so only the last error text is
                    // shown.
                    error[0] = code + "," + desc;
                    onShareAnswered();
                }

                private void onShareAnswered() {
                    // Earlier answers only count down. The last answer is also skipped when the
                    // screen is already finishing.
                    if (--pending[0] > 0 || isFinishing()) {
                        return;
                    }
                    // If any send failed, the screen stays open with the error toast; only a run
                    // where every send succeeded closes it.
                    if (error[0] != null) {
                        XToastUtils.error(error[0]);
                    } else {
                        finish();
                    }
                }
            });
        }
    }
}
