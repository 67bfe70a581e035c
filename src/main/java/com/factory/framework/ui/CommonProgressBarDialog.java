/*
 * Progress dialog built only through its Builder, which holds the theme, message, cancel flags and
 * root background. The dialog keeps the builder and reads it in onCreate, so the settings apply
 * when the dialog is first shown. setProgressMessage writes through to the builder and, once the
 * views exist, to the text view.
 */
package com.factory.framework.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.factory.framework.R;

public class CommonProgressBarDialog extends Dialog {

    private Builder builder;
    private TextView textMessage;

    private CommonProgressBarDialog(@NonNull Context context, @NonNull Builder builder) {
        // A theme id of 0, the builder default, falls back to the CustomProgressDialog style.
        super(context,
                builder.themeResId == 0 ? R.style.CustomProgressDialog : builder.themeResId);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_progress_bar_view);
        textMessage = findViewById(R.id.text_message);
        LinearLayout layoutRootView = findViewById(R.id.layout_root_view);

        // A null or empty message hides the text view.
        if (!TextUtils.isEmpty(builder.message)) {
            textMessage.setText(builder.message);
            textMessage.setVisibility(View.VISIBLE);
        } else {
            textMessage.setVisibility(View.GONE);
        }

        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        // A rootViewBgRes of 0 means the shape_progress_bar_bg drawable is used.
        layoutRootView.setBackgroundResource(
                builder.rootViewBgRes != 0 ? builder.rootViewBgRes : R.drawable.shape_progress_bar_bg);
    }

    /**
     * 更新 Progress bar 的message信息
     */
    public void setProgressMessage(String message) {
        // Before onCreate, textMessage is null, so the message is only stored on the builder and
        // shown when onCreate runs.
        if (builder == null)
            return;

        builder.message(message);
        if (textMessage == null)
            return;
        textMessage.setText(message);
        textMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Unset fields keep Java defaults: not cancelable, not canceled on outside touch, and theme
     * and background 0, which select the dialog's own defaults.
     */
    public static class Builder {
        private boolean cancelable;
        private CharSequence message;
        private Context context;
        private int themeResId;
        private int rootViewBgRes;
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setThemeResId(@StyleRes int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder setRootViewBgRes(int rootViewBgRes) {
            this.rootViewBgRes = rootViewBgRes;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        /**
         * Each call creates a new dialog that shares this builder, so later builder changes reach
         * any dialog whose onCreate has not yet run.
         */
        public CommonProgressBarDialog build() {
            return new CommonProgressBarDialog(context, this);
        }


    }
}
