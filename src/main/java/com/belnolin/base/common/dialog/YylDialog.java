package com.belnolin.base.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog over a layout. The layout is inflated and handed to convert at construction, so the
 * subclass's view fields are set as soon as the constructor returns. The setters chain.
 */
public abstract class YylDialog {

    private final Dialog dialog;

    public YylDialog(Context context, int layoutId) {
        dialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout draws its own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        convert(new DialogViewHolder(contentView));
    }

    /**
     * Looks up and fills the views of the layout.
     */
    public abstract void convert(DialogViewHolder holder);

    public void showDialog() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Whether back and a touch outside close the dialog.
     */
    public YylDialog setCancelAble(boolean cancelAble) {
        dialog.setCancelable(cancelAble);
        dialog.setCanceledOnTouchOutside(cancelAble);
        return this;
    }

    /**
     * Dims the page behind by amount, 0 (not at all) to 1 (black).
     */
    public YylDialog backgroundLight(double amount) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount((float) amount);
        }
        return this;
    }

    /**
     * The dialog spans the screen width.
     */
    public YylDialog fullWidth() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return this;
    }

    /**
     * Dialog height in pixels.
     */
    public YylDialog setHeight(int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = height;
            window.setAttributes(params);
        }
        return this;
    }

    /**
     * The dialog sits at the bottom of the screen.
     */
    public YylDialog fromBottom() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return this;
    }

    public YylDialog setDialogDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * Finds views of the dialog's layout by id, caching each lookup.
     */
    public static class DialogViewHolder {
        private final View convertView;
        private final SparseArray<View> views = new SparseArray<>();

        public DialogViewHolder(View convertView) {
            this.convertView = convertView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }
    }
}
