/*
 * Shows the privacy-consent dialogs and reports the user's choice through DialogCallback.
 * showWelcomeDlg and showAgreeDlg differ only in their message resource, title and positive label,
 * and each turns the bracketed agreement titles in its message into URL spans. Accepting records
 * consent in Sessions and calls onNext(true). Declining opens showRequestAgainDlg as a second
 * chance, and declining there records refusal and calls onNext(false). Cancel and outside-touch
 * are turned off on every dialog, so the result comes from a button press.
 */
package com.factory.freeper.login;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.factory.framework.ui.AvatarUrlSpan;
import com.factory.framework.ui.CommonDialog;
import com.factory.framework.utils.UIUtils;
import com.factory.freeper.R;
import com.factory.freeper.account.Sessions;
import com.factory.mmutil.app.AppContext;

public class AgreeDialogUtil {

    public static void showWelcomeDlg(Activity context, DialogCallback mCallback) {

        String welcomeContent = AppContext.getContext().getString(R.string.splash_welcome_content);
        SpannableString msp = new SpannableString(welcomeContent);
        // The span covers the whole six-character bracketed title, so start + 6 is its end. The
        // resource text must contain this title: if it is missing, indexOf gives -1 and setSpan
        // rejects the negative range with an exception.
        int start = welcomeContent.indexOf("《用户协议》");
        msp.setSpan(new AvatarUrlSpan("http://api.app.example:88/eula.html"), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = welcomeContent.indexOf("《隐私政策》");
        msp.setSpan(new AvatarUrlSpan("http://api.app.example:88/privacy.html"), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CommonDialog dlg = new CommonDialog(context)
                .setTitle("欢迎使用壳")
                .setMessage(msp)
                .setCancel(false)
                .setTouchOutside(false)
                .setPositiveButton(UIUtils.getString(R.string.splash_welcome_submit), (dialog, which) -> {
                    // Consent is stored before onNext(true) runs, so code that reacts to the
                    // callback already sees it recorded.
                    Sessions.INSTANCE.agreePrivacy();
                    mCallback.onNext(true);
                }).setNegativeButton(UIUtils.getString(R.string.splash_welcome_cancel), (dialog, which) -> {
                    // Declining is not final here. The follow-up dialog gets the same callback, so
                    // the caller hears the outcome from whichever dialog the user finishes on.
                    showRequestAgainDlg(context, mCallback);
                });
        dlg.show();

        // LinkMovementMethod lets the message view pass taps on its text to the URL spans set
        // above; without it the spans are drawn but taps do nothing.
        dlg.getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Second-chance dialog that links only the privacy-policy title. Its negative button is the
     * one place in this class that records refusal and reports false.
     */
    private static void showRequestAgainDlg(Activity context, DialogCallback mCallback) {
        String msg = AppContext.getContext().getString(R.string.splash_request_again_content);
        SpannableString msp = new SpannableString(msg);
        int start = msg.indexOf("《隐私政策》");
        msp.setSpan(new AvatarUrlSpan("http://api.app.example:88/privacy.html"), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String title = UIUtils.getString(R.string.splash_request_again_title);
        CommonDialog dlg = new CommonDialog(context)
                .setTitle(title)
                .setMessage(msp)
                .setCancel(false)
                .setTouchOutside(false)
                .setPositiveButton(UIUtils.getString(R.string.splash_welcome_submit), (dialog, which) -> {
                    Sessions.INSTANCE.agreePrivacy();
                    mCallback.onNext(true);
                }).setNegativeButton(UIUtils.getString(R.string.splash_request_again_cancel), (dialog, which) -> {
                    Sessions.INSTANCE.refusePrivacy();
                    mCallback.onNext(false);
                });
        dlg.show();
        dlg.getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showAgreeDlg(Activity context, DialogCallback mCallback) {
        String welcomeContent = AppContext.getContext().getString(R.string.splash_welcome_agree);
        SpannableString msp = new SpannableString(welcomeContent);
        int start = welcomeContent.indexOf("《用户协议》");
        msp.setSpan(new AvatarUrlSpan("http://api.app.example:88/eula.html"), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Despite its name, end holds the start index of the privacy-policy title and is used the
        // same way as start above.
        int end = welcomeContent.indexOf("《隐私政策》");
        msp.setSpan(new AvatarUrlSpan("http://api.app.example:88/privacy.html"), end, end + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CommonDialog dlg = new CommonDialog(context)
                .setTitle("服务协议及隐私保护")
                .setMessage(msp)
                .setCancel(false)
                .setTouchOutside(false)
                .setPositiveButton("同意并继续", (dialog, which) -> {
                    Sessions.INSTANCE.agreePrivacy();
                    mCallback.onNext(true);
                }).setNegativeButton(UIUtils.getString(R.string.splash_welcome_cancel), (dialog, which) -> {
                    showRequestAgainDlg(context, mCallback);
                });

        dlg.show();
        dlg.getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface DialogCallback {
        void onNext(boolean result);
    }

}
