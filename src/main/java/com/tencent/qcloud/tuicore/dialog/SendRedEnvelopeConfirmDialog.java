/*
 * Shows a confirmation popup with a title, a message and confirm/cancel buttons, and can enlarge
 * its text from a saved chat font size. The constructor inflates the layout first, then stores its
 * arguments, then binds the views and click handlers. Confirming posts an empty string on the
 * event bus channel named by eventBusKey and closes the popup, so whoever observes that key
 * carries out the action. Cancelling only closes it.
 */
package com.tencent.qcloud.tuicore.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.R;

import razerdp.basepopup.BasePopupWindow;

public class SendRedEnvelopeConfirmDialog extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private String eventBusKey;
    private TextView tvConfirm, tvCancel, tvMsg,tvTitle;
    private String msg;
    private String title;
    private View popupView;
    private boolean isMoudle;
    public SendRedEnvelopeConfirmDialog(Context context, String eventBusKey, String title,String msg, boolean isMoudle) {
        super(context);
        // The layout must be set before initView runs, because onCreateContentView is what fills
        // popupView, and initView looks up every view through it.
        setContentView(onCreateContentView());
        this.context = context;
        this.eventBusKey = eventBusKey;
        this.title=title;
        this.msg = msg;
        this.isMoudle=isMoudle;
        initView();
        initListener();
    }

    public View onCreateContentView() {
        popupView = createPopupById(R.layout.dialog_send_red_envelope);
        return popupView;
    }

    private void initView() {
        tvConfirm = popupView.findViewById(R.id.tvConfirm);
        tvCancel = popupView.findViewById(R.id.tvCancel);
        tvMsg = popupView.findViewById(R.id.msg);
        tvTitle = popupView.findViewById(R.id.title);

        tvMsg.setText(msg);
        tvTitle.setText(title);
        // The text grows only when the saved size is above 14 and isMoudle is true; a saved 16
        // becomes 18 on all four texts, while 14 or less leaves the layout sizes.
        int otherFontSize= MMKV.defaultMMKV().decodeInt("CHAT_FONT_SIZE");
        if (otherFontSize>14&&isMoudle){
            otherFontSize+= 2;
            tvTitle.setTextSize(otherFontSize);
            tvMsg.setTextSize(otherFontSize);
            tvConfirm.setTextSize(otherFontSize);
            tvCancel.setTextSize(otherFontSize);
        }
    }

    private void initListener() {
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // The empty string is only a signal; observers of eventBusKey react to the post
            // itself, not to its value.
            LiveEventBus.get(eventBusKey).post("");
            dismiss();

        } else if (v.getId() == R.id.tvCancel) {
            dismiss();
        }

    }
}
