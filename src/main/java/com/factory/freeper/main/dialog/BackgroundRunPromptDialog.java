/*
 * Popup that asks the user to allow background running and phone-invitation prompts, with
 * brand-specific instructions. Two MMKV boolean flags decide which parts of the message appear, so
 * onCreate opens the store before initView reads them. Cancel with the checkbox ticked, or
 * Confirm, sets both flags, and later showings then omit both parts. Confirm also opens this app's
 * system details page and posts an empty payload on the KEY_START_FOREGROUND_SERVICE LiveEventBus
 * channel.
 */
package com.factory.freeper.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.factory.freeper.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

public class BackgroundRunPromptDialog extends CenterPopupView implements View.OnClickListener {
    private TextView tvMsg, tvConfirm, tvCancel;
    private MMKV mmkv;
    private CheckBox cbNotTip;
    /**
     * Starts empty so getPhoneInvitationMessage can tell whether a brand paragraph came first.
     */
    private String message = "";

    public BackgroundRunPromptDialog(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;


    @Override
    protected void onCreate() {
        super.onCreate();
        mmkv = MMKV.defaultMMKV();
        initView();
        initListener();
    }

    private void initView() {
        tvMsg = findViewById(R.id.msg);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel = findViewById(R.id.tvCancel);
        cbNotTip = findViewById(R.id.cbNotTip);

        // decodeBool reads an absent key as false, so a fresh install shows both parts. Example:
        // with both flags false the message is the brand text, a newline, then the invitation
        // text; with both true it stays empty.
        boolean isSetAllowBackgroundRun = mmkv.decodeBool("AllowBackgroundRun");
        boolean isShowPhoneInvitationTip = mmkv.decodeBool("phoneInvatationTip");
        if (!isSetAllowBackgroundRun) {
            getMessage();
        } else {
            findViewById(R.id.tvSubTitle).setVisibility(GONE);
        }
        if (!isShowPhoneInvitationTip) {
            getPhoneInvitationMessage();
        }
        tvMsg.setText(message);
    }

    private void getMessage() {
        // Brands are compared case-insensitively, and any brand not listed falls back to the
        // generic instructions.
        if (Build.BRAND.equalsIgnoreCase("Redmi") || Build.BRAND.equalsIgnoreCase("Xiaomi")) {
            message = context.getString(R.string.set_white_list_tip_content_xiaomi);
        } else if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            message = context.getString(R.string.set_white_list_tip_content_oppo);
        } else if (Build.BRAND.equalsIgnoreCase("Vivo")) {
            message = context.getString(R.string.set_white_list_tip_content_vivo);
        } else if (Build.BRAND.equalsIgnoreCase("honor")) {
            message = context.getString(R.string.set_white_list_tip_content_honor);
        } else if (Build.BRAND.equalsIgnoreCase("Huawei")) {
            message = context.getString(R.string.set_white_list_tip_content_huawei);
        } else {
            message = context.getString(R.string.set_white_list_tip_content);
        }
    }

    private void getPhoneInvitationMessage() {
        // The newline is added only when text comes before it, so an invitation-only message has
        // no leading blank line.
        if (!TextUtils.isEmpty(message)) {
            message += "\n";
        }
        message += context.getString(R.string.set_white_list_tip_phone_invitation);
    }

    private void initListener() {
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            //如果设置不在提示，将保存状态
            if (cbNotTip.isChecked()) {
                // Both flags are set together, so opting out hides both parts at once. Without the
                // tick nothing is saved and the full prompt returns next time.
                mmkv.encode("AllowBackgroundRun", true);
                mmkv.encode("phoneInvatationTip", true);
            }
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {   //设置
            //前往系统应用详情页面设置
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI points the details screen at this app.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
            // Unlike Cancel, Confirm saves the flags whether or not the checkbox is ticked.
            mmkv.encode("AllowBackgroundRun", true);
            mmkv.encode("phoneInvatationTip", true);
            // The payload is an empty string; only the channel key carries meaning.
            LiveEventBus.get("KEY_START_FOREGROUND_SERVICE").post("");
            dismiss();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_background_run_promap;
    }
}
