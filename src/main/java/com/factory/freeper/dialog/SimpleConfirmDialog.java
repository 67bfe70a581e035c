package com.factory.freeper.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.factory.freeper.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A message (simple HTML such as a coloured span is shown styled) with cancel and confirm. Confirm
 * calls the ISimpleConfirmDialogClick set by the caller and, when an event key is set, posts the
 * message text on that LiveEventBus key; both buttons close the dialog.
 */
public class SimpleConfirmDialog extends CenterPopupView implements View.OnClickListener {
    private final String content;
    private String eventBusKey;
    private ISimpleConfirmDialogClick simpleConfirmDialogClick;

    public SimpleConfirmDialog(Context context, String content) {
        super(context);
        this.content = content == null ? "" : content;
    }

    public void setSimpleConfirmDialogClick(ISimpleConfirmDialogClick simpleConfirmDialogClick) {
        this.simpleConfirmDialogClick = simpleConfirmDialogClick;
    }

    public void setEventBusKey(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_simple_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        tvCancel.setText(R.string.cancel);
        tvConfirm.setText(R.string.confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (simpleConfirmDialogClick != null) {
                simpleConfirmDialogClick.confirm(content);
            }
            if (!TextUtils.isEmpty(eventBusKey)) {
                LiveEventBus.get(eventBusKey).post(content);
            }
        }
        dismiss();
    }

    public interface ISimpleConfirmDialogClick {
        /**
         * @param inputContent the text the dialog showed
         */
        void confirm(String inputContent);
    }
}
