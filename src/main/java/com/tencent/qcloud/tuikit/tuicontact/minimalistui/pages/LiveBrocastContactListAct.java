/*
 * Screen that shows the contact list by placing a TUIContactMinimalistFragment into the fraList
 * container under a centered contact title. onCreate sets the layout and then calls initView,
 * which themes the fragment from the stored MMKV_THEME value before committing it.
 */
package com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseMinimalistLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuicontact.R;

/**
 * 联系人列表
 * <p>
 * 通过Fragment组装联系人列表
 */
public class LiveBrocastContactListAct extends BaseMinimalistLightActivity {

    private TUIContactMinimalistFragment tuiContactMinimalistFragment;
    private TitleBarLayout mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that group_list_titlebar and fraList exist when initView
        // looks them up.
        setContentView(R.layout.act_live_brocast_contact_list);
        initView();
    }

    private void initView() {
        mTitleBar = findViewById(R.id.group_list_titlebar);
        mTitleBar.setTitle(getString(R.string.contact_title), ITitleBarLayout.Position.MIDDLE);
        tuiContactMinimalistFragment = new TUIContactMinimalistFragment();
        // decodeInt yields 0 when the key has never been stored, so the fragment then gets theme
        // 0.
        int mmkvTheme = MMKV.defaultMMKV().decodeInt("MMKV_THEME");
        tuiContactMinimalistFragment.setTheme(mmkvTheme);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container holds; because this runs on each
        // onCreate, a recreated activity swaps in a fresh fragment.
        mFragmentTransaction.replace(R.id.fraList, tuiContactMinimalistFragment);
        mFragmentTransaction.commit();
    }

    private void initListener() {

    }

}
