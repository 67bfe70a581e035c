// Stand-in for XUI (xuexiang) DialogLoader: tip dialogs through android.app.AlertDialog.
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogLoader {
    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /** A dialog with one button; iconRes -1 means no icon. */
    public Dialog showTipDialog(Context context, int iconRes, String title, String content, String submitText,
                                DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(submitText, listener);
        if (iconRes != -1) {
            builder.setIcon(iconRes);
        }
        return builder.show();
    }
}
