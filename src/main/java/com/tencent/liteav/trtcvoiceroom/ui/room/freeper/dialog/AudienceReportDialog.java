/*
 * Bottom sheet where the user types a report. Confirm posts the text on the AUDIENCE_REPORT_ANCHOR
 * event and closes the sheet, while empty text shows a toast and keeps it open. The constructor
 * inflates the layout before initView looks up the views.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class AudienceReportDialog extends BottomSheetDialog {

    private Context     context;
    private String      message;
    private TextView    msg;
    private TextView    title;
    private TextView    tvCancel;
    private TextView    tvConfirm;
    private EditText    etContent;
    private Activity    activity;


    public AudienceReportDialog(Context context, Activity activity) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_audience_report);
        this.context = context;
        // activity must be set before initView, which reads its window.
        this.activity = activity;
        initView();
        initListener();
    }

    private void initView() {
        msg = (TextView) findViewById(R.id.msg);
        title = (TextView) findViewById(R.id.title);
        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        etContent = (EditText) findViewById(R.id.etContent);
        // This changes the host activity's window, not the dialog's, so the mode applies to that
        // activity as a whole.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = "";
                // The text is sent exactly as typed: a run of spaces passes the isEmpty check, and
                // only a length of 0 shows the toast.
                if (etContent.getText() != null) {
                    content = etContent.getText().toString();
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.toastLongMessage(context.getString(R.string.trtcvoiceroom_report_content_empty));
                    return;
                }
                LiveEventBus.get("AUDIENCE_REPORT_ANCHOR").post(content);
                dismiss();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
