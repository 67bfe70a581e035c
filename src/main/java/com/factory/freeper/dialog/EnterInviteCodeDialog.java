/*
 * Shows a centered popup with an input field, a confirm button and a close button, and sets the
 * title and confirm text in onCreate. Confirm passes the trimmed code to a caller-supplied
 * listener after closing the popup; close only dismisses.
 */
package com.factory.freeper.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the invitation code of an activity that needs one before signing up. The typed code
 * (trimmed) goes to the caller, which checks it; an empty code is refused here.
 */
public class EnterInviteCodeDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * May be null; onClick checks before calling it.
     */
    private final OnEnterInviteCodeClick onEnterInviteCodeClick;
    private EditText etInviteCode;

    public EnterInviteCodeDialog(Context context, OnEnterInviteCodeClick onEnterInviteCodeClick) {
        super(context);
        this.onEnterInviteCodeClick = onEnterInviteCodeClick;
    }

    @Override
    protected int getImplLayoutId() {
        // CenterPopupView inflates this layout as the popup content.
        return R.layout.dialog_enter_invite_code;
    }

    @Override
    protected void onCreate() {
        // The lookups below run after super.onCreate, once the content from getImplLayoutId
        // exists.
        super.onCreate();
        etInviteCode = findViewById(R.id.etInviteCode);
        TextView tvInviteCodeTitle = findViewById(R.id.tvInviteCodeTitle);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvInviteCodeTitle.setText(R.string.live_enter_room_invite_code);
        tvConfirm.setText(R.string.live_invite_code_confirm_signup);
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Trimming means input of only spaces becomes empty and is refused, and "ab12 " is
            // passed on as "ab12".
            String inviteCode = etInviteCode.getText().toString().trim();
            if (TextUtils.isEmpty(inviteCode)) {
                XToastUtils.warning(getContext().getString(R.string.live_invite_code_empty));
                // Returns without dismissing, so the user can correct the input.
                return;
            }
            // The popup is closed before the callback runs, so the listener sees it already
            // dismissing.
            dismiss();
            if (onEnterInviteCodeClick != null) {
                onEnterInviteCodeClick.onInviteCode(inviteCode);
            }
        } else if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    public interface OnEnterInviteCodeClick {
        void onInviteCode(String inviteCode);
    }
}
