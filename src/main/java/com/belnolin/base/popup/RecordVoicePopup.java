/*
 * Bottom sheet dialog typed on PopupRecordVoiceBinding; its only own code supplies the
 * popup_record_voice layout, and the theme goes straight to the base class.
 */
package com.belnolin.base.popup;

import android.content.Context;

import com.belnolin.base.R;
import com.belnolin.base.base.BaseBottomSheetDialog;
import com.belnolin.base.databinding.PopupRecordVoiceBinding;

//录音的位置
public class RecordVoicePopup extends BaseBottomSheetDialog<PopupRecordVoiceBinding> {
    public RecordVoicePopup(Context context, int theme) {
        super(context, theme);
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.popup_record_voice;
    }


}
