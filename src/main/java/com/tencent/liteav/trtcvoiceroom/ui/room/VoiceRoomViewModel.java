/*
 * Voice room view model that adds no state or behavior and only passes the Application to
 * TUIBaseViewModel.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.app.Application;

import com.tencent.qcloud.tuicore.viewmodel.TUIBaseViewModel;

public class VoiceRoomViewModel extends TUIBaseViewModel {

    public VoiceRoomViewModel(Application application) {
        super(application);
    }

}
