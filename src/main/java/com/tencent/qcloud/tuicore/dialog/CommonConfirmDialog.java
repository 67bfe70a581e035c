/*
 * A popup that shows a message with confirm and cancel buttons, optionally with a title and an
 * input field. The constructor inflates the layout, binds the views and installs default
 * listeners. By default, confirm posts the stored params string on LiveEventBus under eventBusKey
 * and then dismisses, while cancel only dismisses. setPositiveButton and setNegativeButton replace
 * those defaults with a caller callback that runs before dismissal. Both the key and the params
 * are read at tap time, so they can be set any time before the user confirms.
 */
package com.tencent.qcloud.tuicore.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.R;

import razerdp.basepopup.BasePopupWindow;

public class CommonConfirmDialog extends BasePopupWindow {

    private String message;
    private TextView msg;
    private TextView title;
    private TextView tvCancel;
    private TextView tvConfirm;
    private View popupView;
    private Context context;
    private String params;
    private EditText etContent;
    private String eventBusKey;
    private boolean isReport;


    /**
     * Order matters: setContentView(onCreateContentView()) fills popupView, which initView
     * searches. The message must be assigned before initView, because initView copies it into the
     * msg view.
     */
    public CommonConfirmDialog(Context context, String message) {
        super(context);
        setContentView(onCreateContentView());
        this.message = message;
        this.context = context;
        initView();
        initListener();
    }

    /**
     * Called from the constructor. The inflated root is kept in popupView so initView can look up
     * child views in it.
     */
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.phoup_common_confirm);
        return popupView;
    }


    public void setConfirmText(String confirm) {
        tvConfirm.setText(confirm);
    }

    /**
     * The title view stays in its layout visibility until this is called. Here it is set visible
     * together with its text.
     */
    public void showTitle(String title) {
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
    }

    public void setEventBusKey(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    /**
     * The input field appears only once a hint is given. Setting the hint and showing the field
     * happen together.
     */
    public void setContentHint(String hint) {
        etContent.setHint(hint);
        etContent.setVisibility(View.VISIBLE);
    }


    private void initView() {
        msg = popupView.findViewById(R.id.msg);
        title = popupView.findViewById(R.id.title);
        tvCancel = popupView.findViewById(R.id.tvCancel);
        tvConfirm = popupView.findViewById(R.id.tvConfirm);
        etContent = popupView.findViewById(R.id.etContent);

        msg.setText(message);
    }

    private void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If setParams was never called, the field is still null and null is what gets
                // posted.
                LiveEventBus.get(eventBusKey).post(params);
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setParams(String params) {
        this.params = params;
    }


    public void setPositiveButton(View.OnClickListener clickListener) {
        addConfirmClickListener(clickListener);
    }

    public void setPositiveButton(String title, View.OnClickListener clickListener) {
        tvConfirm.setText(title);
        addConfirmClickListener(clickListener);
    }

    /**
     * A view holds a single OnClickListener, so this replaces the default confirm listener from
     * initListener. After that, no event-bus post happens. The caller's callback runs first, and
     * then the popup is dismissed.
     */
    private void addConfirmClickListener(View.OnClickListener clickListener) {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
                dismiss();
            }
        });
    }


    public void setNegativeButton(View.OnClickListener clickListener) {
        addCancelClickListener(clickListener);
    }

    public void setNegativeButton(String title, View.OnClickListener clickListener) {
        tvCancel.setText(title);
        addCancelClickListener(clickListener);
    }

    /**
     * This replaces the default cancel listener in the same way. The callback runs before
     * dismissal.
     */
    private void addCancelClickListener(View.OnClickListener clickListener) {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
                dismiss();
            }
        });
    }

}
