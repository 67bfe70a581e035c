package com.belnolin.base.popup;

import android.content.Context;
import android.view.View;

import com.belnolin.base.R;
import com.belnolin.base.base.BasePopup;

/**
 * Tells the user that real-name verification is needed. The app has no verification page, so
 * every button (close, cancel, go to verification) closes the popup.
 */
public class PopupGoCertification extends BasePopup {

    public PopupGoCertification(Context context) {
        super(context);
        if (popupView != null) {
            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
            popupView.findViewById(R.id.ivClose).setOnClickListener(close);
            popupView.findViewById(R.id.tvCancel).setOnClickListener(close);
            popupView.findViewById(R.id.tv_go_certification).setOnClickListener(close);
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.popup_go_certification;
    }
}
