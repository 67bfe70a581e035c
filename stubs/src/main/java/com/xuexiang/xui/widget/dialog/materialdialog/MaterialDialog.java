// Stand-in for XUI (xuexiang) MaterialDialog: title, single-choice list and two buttons.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    protected MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface ListCallbackSingleChoice {
        /** Return true to close the dialog. */
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence[] mItems = new CharSequence[0];
        private int mSelected = -1;
        private ListCallbackSingleChoice mCallback;
        private CharSequence mPositive;
        private CharSequence mNegative;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(int titleRes) {
            mTitle = mContext.getText(titleRes);
            return this;
        }

        public Builder items(int arrayRes) {
            mItems = mContext.getResources().getTextArray(arrayRes);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            mSelected = selectedIndex;
            mCallback = callback;
            return this;
        }

        public Builder positiveText(int res) {
            mPositive = mContext.getText(res);
            return this;
        }

        public Builder negativeText(int res) {
            mNegative = mContext.getText(res);
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(mContext);
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            if (mTitle != null) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(18);
                root.addView(title);
            }
            RadioGroup group = new RadioGroup(mContext);
            for (int i = 0; i < mItems.length; i++) {
                RadioButton rb = new RadioButton(mContext);
                rb.setId(View.generateViewId());
                rb.setTag(i);
                rb.setText(mItems[i]);
                group.addView(rb);
                if (i == mSelected) {
                    rb.setChecked(true);
                }
            }
            root.addView(group);
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setGravity(Gravity.END);
            if (mNegative != null) {
                Button negative = new Button(mContext);
                negative.setText(mNegative);
                negative.setOnClickListener(v -> dialog.dismiss());
                buttons.addView(negative);
            }
            if (mPositive != null) {
                Button positive = new Button(mContext);
                positive.setText(mPositive);
                positive.setOnClickListener(v -> {
                    View checked = group.findViewById(group.getCheckedRadioButtonId());
                    // With nothing checked, this stub closes without calling the callback, and a
                    // false return keeps it open. Material-dialogs' MaterialDialog calls the
                    // callback with index -1 and null text, and closes on the positive button
                    // whatever it returns, unless auto-dismiss is off.
                    if (checked == null || mCallback == null) {
                        dialog.dismiss();
                        return;
                    }
                    int which = (Integer) checked.getTag();
                    if (mCallback.onSelection(dialog, checked, which, mItems[which])) {
                        dialog.dismiss();
                    }
                });
                buttons.addView(positive);
            }
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
