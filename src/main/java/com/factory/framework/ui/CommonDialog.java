/*
 * Alert-style dialog over an activity, with optional title, icon and message and two buttons,
 * configured through chained setters that each return the dialog. The constructor sets the content
 * layout, sizes the window and wires the negative button to dismiss. The setters then show the
 * views they fill. Both buttons dismiss after their listener runs.
 */
package com.factory.framework.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.factory.framework.R;
import com.factory.mmutil.StringUtils;

public class CommonDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView negative;
    private final TextView sure;
    private final ImageView iconView;

    /**
     * The window is sized right after setContentView, before the views are looked up. The default
     * negative click only dismisses, until setNegativeButton gets a listener.
     */
    public CommonDialog(@NonNull Activity context) {
        super(context, R.style.Alerts_Dialog);
        setContentView(R.layout.dialog_app_common);
        setDialogWidthHeight(context);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.desc);
        negative = findViewById(R.id.negative);
        sure = findViewById(R.id.sure);
        iconView = findViewById(R.id.icon);
        negative.setOnClickListener(v -> dismiss());
    }

    public TextView getMessageView() {
        return messageView;
    }

    public CommonDialog setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public CommonDialog setIcon(Drawable drawable) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(drawable);
        return this;
    }

    /**
     * The text is always set, but the view is made visible only for non-empty text. Empty text
     * never hides a view that is already shown.
     */
    public CommonDialog setMessage(CharSequence text) {
        if (!StringUtils.isEmpty(text))
            messageView.setVisibility(View.VISIBLE);
        messageView.setText(text);
        return this;
    }

    /**
     * An empty label hides the button. A null listener keeps the default dismiss-only click, while
     * a non-null one receives BUTTON_NEGATIVE and is followed by dismiss.
     */
    public CommonDialog setNegativeButton(CharSequence s, DialogInterface.OnClickListener onClickListener) {
        negative.setText(s);
        if (s.length() <= 0)
            negative.setVisibility(View.GONE);
        if (onClickListener != null)
            negative.setOnClickListener(v -> {
                onClickListener.onClick(this, Dialog.BUTTON_NEGATIVE);
                dismiss();
            });
        return this;
    }

    /**
     * The button is always made visible; the listener, if present, gets BUTTON_POSITIVE before the
     * dialog dismisses.
     */
    public CommonDialog setPositiveButton(CharSequence s, DialogInterface.OnClickListener onClickListener) {
        sure.setVisibility(View.VISIBLE);
        sure.setText(s);
        sure.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(this, Dialog.BUTTON_POSITIVE);
            }
            dismiss();
        });
        return this;
    }

    public CommonDialog setCancel(boolean cancel){
        setCancelable(cancel);
        return this;
    }

    public CommonDialog setTouchOutside(boolean cancel){
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    //设置窗口显示
    private void setDialogWidthHeight(Context mContext) {
        // For example, on a 1000 px wide screen the dialog is 850 px wide, and the int cast drops
        // any fraction; the height follows the content.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes(); //获取对话框当前的参数值
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度设置为自适应包裹内容
        params.width = (int) (d.getWidth() * 0.85);    //宽度设置为屏幕的0.85
        getWindow().setAttributes(params);     //设置生效
    }
}
