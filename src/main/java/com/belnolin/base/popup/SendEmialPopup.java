/*
 * Popup asking for an email address and posting it on eventBusKey once it passes an empty check
 * and a pattern check. The constructor finds the views, focuses the input and stops the activity
 * window from adjusting when the keyboard appears. showKeyword can refocus the field and open the
 * keyboard. Every dismissal posts 0 on KEY_DISMISS_COMMPLETE.
 */
package com.belnolin.base.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.base.BasePopup;
import com.belnolin.base.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import razerdp.basepopup.BasePopupWindow;

public class SendEmialPopup extends BasePopup implements View.OnClickListener {
    private EditText email;
    private TextView submit;
    private ImageView close;
    /**
     * Channel the checked address is posted on; setEventBusKey replaces it, and it is read at
     * submit time.
     */
    private String eventBusKey = "KEY_USER_EMIAL";

    public SendEmialPopup(Context context, Activity activity) {
        super(context);

        if (popupView != null) {
            email = (EditText) popupView.findViewById(R.id.email);
            submit = (TextView) popupView.findViewById(R.id.submit);
            close = (ImageView) popupView.findViewById(R.id.close);
            email.setFocusable(true);
            email.setFocusableInTouchMode(true);
            email.requestFocus();
            // Changes the soft-input mode of the whole activity window, not just this popup, so
            // the window is neither resized nor panned for the keyboard.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            setViewClickListener(SendEmialPopup.this, close, submit);

            setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    LiveEventBus.get("KEY_DISMISS_COMMPLETE").post(0);
                }
            });

        }

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            String emial = email.getText().toString();
            if (TextUtils.isEmpty(emial)) {
                ToastUtils.show(getContext(), "请输入邮箱地址");
                return;
            }
            Pattern emailPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
            Matcher m = emailPattern.matcher(emial);
            boolean isEmial = m.matches();
            if (!isEmial) {
                ToastUtils.show(getContext(), "邮箱格式不正确");
                return;
            }
            // 校验通过后才禁用提交按钮，防止重复提交
            findViewById(R.id.submit).setEnabled(false);
            LiveEventBus.get(eventBusKey).post(emial);

        } else if (view.getId() == R.id.close) {
            dismiss();
        }
    }


    @Override
    protected int getRootLayoutResID() {
        return R.layout.popup_input_emial;
    }

    /**
     * Focus is requested first because showSoftInput opens the keyboard for the given view, which
     * should be focused.
     */
    public void showKeyword(Activity activity) {
        email.setFocusable(true);
        email.setFocusableInTouchMode(true);
        email.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(email, 0);
    }


    public void setEventBusKey(String key) {
        eventBusKey = key;
    }

}
