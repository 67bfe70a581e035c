// Stand-in for Tencent TUIContact's TUIContactMinimalistFragment (upstream UI-kit module): the friend list of the
// logged-in user (from the IM stand-in); in select mode each row has a check box, and getContactList() tells which
// rows are ticked.
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a scroll of rows when the view is created and fills the shared contacts list from the
 * friend list. A friend without a nickname shows its user id, and a failed load shows an empty
 * list. setTheme and setCreateGroupSelectUser must be called before onCreateView. In select mode
 * each row is a check box that writes its tick back into that contact's selected flag.
 * getContactList therefore returns the live list with the current ticks.
 */
public class TUIContactMinimalistFragment extends Fragment {
    private final List<ContactItemBean> contacts = new ArrayList<>();
    private int theme;
    private boolean createGroupSelectUser;
    private LinearLayout listView;

    /** 0 light, other values dark. */
    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setCreateGroupSelectUser(boolean createGroupSelectUser) {
        this.createGroupSelectUser = createGroupSelectUser;
    }

    public List<ContactItemBean> getContactList() {
        return contacts;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.setBackgroundColor(theme == 0 ? Color.WHITE : Color.rgb(0x1E, 0x1E, 0x1E));
        listView = new LinearLayout(inflater.getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(listView);
        loadFriends();
        return scroll;
    }

    private void loadFriends() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                contacts.clear();
                for (V2TIMFriendInfo f : friends) {
                    String name = f.getUserProfile() == null ? null : f.getUserProfile().getNickName();
                    String face = f.getUserProfile() == null ? null : f.getUserProfile().getFaceUrl();
                    contacts.add(new ContactItemBean(f.getUserID(), name == null || name.isEmpty() ? f.getUserID() : name, face));
                }
                showContacts();
            }

            @Override
            public void onError(int code, String desc) {
                contacts.clear();
                showContacts();
            }
        });
    }

    private void showContacts() {
        if (listView == null || getContext() == null) return;
        listView.removeAllViews();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        int textColor = theme == 0 ? Color.BLACK : Color.WHITE;
        for (ContactItemBean contact : contacts) {
            TextView row;
            if (createGroupSelectUser) {
                CheckBox box = new CheckBox(getContext());
                box.setChecked(contact.isSelected());
                box.setOnCheckedChangeListener((b, checked) -> contact.setSelected(checked));
                row = box;
            } else {
                row = new TextView(getContext());
            }
            row.setText(contact.getNickName());
            row.setTextColor(textColor);
            row.setPadding(pad, pad, pad, pad);
            listView.addView(row);
        }
    }
}
