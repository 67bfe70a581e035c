/*
 * A dialog built on a shared layout whose title, icon, message and two buttons are filled in
 * through setters that each return the dialog, so calls can be chained before show(). The
 * constructor loads the layout, sizes the window, looks up the views and gives the negative button
 * a plain dismiss handler. setNegativeButton and setPositiveButton can later replace the click
 * handlers, and both of their handlers dismiss after running the caller's listener.
 */
package com.factory.freeper.wallet.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.factory.freeperai.R;
import com.factory.mmutil.StringUtils;

public class RewardDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView negative;
    private final TextView sure;
    private final ImageView iconView;

    public RewardDialog(Activity activity) {
        super(activity, R.style.Alerts_Dialog);
        setContentView(R.layout.dialog_app_common);
        // Only window attributes are touched here; the view lookups that follow depend on the
        // layout set just above.
        setDialogWidthHeight(activity);
        titleView = findViewById(com.factory.freeper.R.id.title);
        messageView = findViewById(com.factory.freeper.R.id.desc);
        negative = findViewById(com.factory.freeper.R.id.negative);
        sure = findViewById(com.factory.freeper.R.id.sure);
        iconView = findViewById(com.factory.freeper.R.id.icon);

        // Default negative behaviour; it stays in place unless setNegativeButton is given a
        // non-null listener.
        negative.setOnClickListener(v -> dismiss());
    }

    /**
     * Text changed through this view bypasses the visibility rule in setMessage.
     */
    public TextView getMessageView() {
        return messageView;
    }

    public RewardDialog setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public RewardDialog setIcon(Drawable drawable) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(drawable);
        return this;
    }

    public RewardDialog setMessage(CharSequence message) {
        // An empty message leaves visibility as it was and only replaces the text.
        if (!StringUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
        }
        messageView.setText(message);
        return this;
    }

    public RewardDialog setNegativeButton(CharSequence name, DialogInterface.OnClickListener onClickListener) {
        negative.setText(name);
        // name must be non-null because length() is called on it; an empty name hides the button,
        // but a non-empty one never re-shows a hidden button.
        if (name.length() <= 0) {
            negative.setVisibility(View.GONE);
        }
        // With a null listener the earlier handler is kept, which by default only dismisses.
        if (onClickListener != null) {
            negative.setOnClickListener(v -> {
                onClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                dismiss();
            });

        }
        return this;
    }

    public RewardDialog setPositiveButton(CharSequence name, DialogInterface.OnClickListener onClickListener) {
        // The button is shown whenever this is called; with a null listener it still dismisses the
        // dialog.
        sure.setVisibility(View.VISIBLE);
        sure.setText(name);
        sure.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
        return this;
    }

    public RewardDialog setCancel(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    public RewardDialog setTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    private void setDialogWidthHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the display width (a 1080 px display gives 918 px), while the height
        // follows the content.
        lp.width = (int) (display.getWidth() * 0.85);
        getWindow().setAttributes(lp);
    }
}
