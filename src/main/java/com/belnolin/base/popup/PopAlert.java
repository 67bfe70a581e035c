/*
 * Builds the alert from popup_alert through BasePopup and sends button taps to a listener held in
 * a single field. The constructor fills the texts and attaches both click handlers once. The
 * listener is read only at tap time, so setOnDialogClick may be called before or after the alert
 * is shown.
 */
package com.belnolin.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.base.BasePopup;

/**
 * Two-button alert: a title, a message, a cancel and a confirm button. The buttons only call
 * the OnDialogClick set on it; closing is up to the listener.
 */
public class PopAlert extends BasePopup {

    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void onSure();

        void onCancel();
    }

    public PopAlert(Context context, String cancelText, String sureText, String title, String msg) {
        super(context);
        // popupView comes from BasePopup; when it is null, no text or click handler is set, and
        // taps do nothing.
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.title)).setText(title);
            ((TextView) popupView.findViewById(R.id.msg)).setText(msg);
            TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
            TextView tvSure = popupView.findViewById(R.id.tv_sure);
            tvCancel.setText(cancelText);
            tvSure.setText(sureText);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets the alert be shown without a listener; a tap then does
                    // nothing here.
                    if (onDialogClick != null) {
                        onDialogClick.onCancel();
                    }
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDialogClick != null) {
                        onDialogClick.onSure();
                    }
                }
            });
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    @Override
    protected int getRootLayoutResID() {
        // The layout must contain title, msg, tv_cancel and tv_sure, which the constructor looks
        // up.
        return R.layout.popup_alert;
    }
}
