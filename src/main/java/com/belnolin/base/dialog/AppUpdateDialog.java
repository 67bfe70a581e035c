/*
 * Builds and drives an in-app update prompt. It is a title-less Dialog whose layout shows update
 * notes with cancel and update buttons, and it later switches to a download progress view. Button
 * taps go to a caller-supplied ClickListener, and the cancel tap first records the running version
 * name in MMKV under "IgnoreVersionName". Callers use show(), then update(progress) while
 * downloading, then dismiss(). After dismiss() the Dialog reference is dropped, so show() does
 * nothing and isShown() returns false.
 */
package com.belnolin.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.utils.DeviceUtil;
import com.tencent.mmkv.MMKV;

public class AppUpdateDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private Window window;

    private Button btn_dismiss, btn_update;
    private LinearLayout lin_down;
    private TextView tv_percent;
    private ProgressBar progressBar;
    private ScrollView scrollView;
    private LinearLayout lin_button;
    private LinearLayout lin_backstage;
    private Button btn_backstage;
    private TextView tv_versionContent;
    private View view_nu;

    private ClickListener listener;
    private View view;
    MMKV mmkv = MMKV.defaultMMKV();

    /**
     * All views are wired here. The dialog starts with the download row and backstage row hidden,
     * and the notes and button row visible. When updateType is 1, the cancel button and the
     * view_nu view are hidden, which leaves update as the only button. listener must be non-null
     * because onClick calls it without a check.
     */
    public AppUpdateDialog(Context context, String updateContent, int updateType, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        view = View.inflate(context, R.layout.app_update_dialog, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps are ignored here, and back presses are consumed by keyListener, so neither
        // closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // keyListener is an instance field initializer, which Java runs before this constructor
        // body, so it is already set at this point.
        dialog.setOnKeyListener(keyListener);
        dialog.setContentView(view);
        window = dialog.getWindow();
        btn_dismiss = (Button) window.findViewById(R.id.btn_dismiss);
        btn_update = (Button) window.findViewById(R.id.btn_update);
        btn_dismiss.setOnClickListener(this);
        btn_update.setOnClickListener(this);
        lin_down = (LinearLayout) window.findViewById(R.id.lin_download);
        tv_percent = (TextView) window.findViewById(R.id.tv_percent);
        progressBar = (ProgressBar) window.findViewById(R.id.progressBar);
        lin_down.setVisibility(View.GONE);

        scrollView = (ScrollView) window.findViewById(R.id.scrollView);
        lin_button = (LinearLayout) window.findViewById(R.id.lin_button);
        lin_backstage = (LinearLayout) window.findViewById(R.id.lin_backstage);
        lin_button.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        lin_backstage.setVisibility(View.GONE);
        btn_backstage = (Button) window.findViewById(R.id.btn_backstage);
        btn_backstage.setOnClickListener(this);

        tv_versionContent = (TextView) window.findViewById(R.id.tv_versionContent);
        tv_versionContent.setText(updateContent);

        view_nu = (View) window.findViewById(R.id.view_nu);

        /*类型为 1 时隐藏取消按钮*/
        if (updateType == 1) {
            view_nu.setVisibility(View.GONE);
            btn_dismiss.setVisibility(View.GONE);
        }

    }

    public void setCancelText(String cancelText) {
        btn_dismiss.setText(cancelText);
    }

    /*拦截返回键*/
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes back key events whose repeat count is 0, which covers the first press and
            // its release. Returning true stops the Dialog's default handling, and repeats of a
            // held key return false.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    public void show() {
        // The isShowing check avoids calling show() twice. A null dialog means dismiss() has
        // already run.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clearing the reference makes the instance single-use, because show() checks for null
        // before acting.
        dialog = null;

    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The first call switches to download mode: the progress row appears and the notes and buttons
     * hide. Later calls only refresh the numbers. progress goes to the ProgressBar unclamped and
     * is shown as text, so 42 becomes "42%".
     */
    public void update(int progress) {
        if (!lin_down.isShown()) {
            lin_down.setVisibility(View.VISIBLE);
        }

        if (scrollView.isShown()) {
            scrollView.setVisibility(View.GONE);
        }

        if (lin_button.isShown()) {
            lin_button.setVisibility(View.GONE);
        }

        progressBar.setProgress(progress);
        tv_percent.setText(progress + "%");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dismiss) {
            // Cancel stores the current version name before notifying. It does not close the
            // dialog itself; closing is left to the listener.
            mmkv.encode("IgnoreVersionName", DeviceUtil.getVersionName());
            listener.dismiss();
        } else if (v.getId() == R.id.btn_update) {
            // Update only notifies the listener. The switch to the progress view happens when
            // update(int) is called.
            listener.update();
        }
    }


    /**
     * Callbacks for the cancel and update taps, invoked from onClick on the UI thread.
     */
    public interface ClickListener {
        void dismiss();

        void update();

        void backstage();
    }


}
