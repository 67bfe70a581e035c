/*
 * A confirm popup built on BasePopupWindow that shows a message, an optional title and an optional
 * text field, and reports the result through LiveEventBus. Both constructors inflate the layout
 * through onCreateContentView, store the message, look up views in initView and then attach
 * listeners, so the setters below can be called right after construction. Confirm posts the
 * field's text under eventBusKey and dismisses, unless a field shown through showContentEditText
 * is empty. Cancel dismisses and then notifies OnTipPopupListener.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.phoupwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 确认提示弹出框
 */
public class ConfirmTipPhoupWindow extends BasePopupWindow {

    private String message;

    private TextView msg;
    private TextView title;
    private TextView tvCancel, tvConfirm;

    private View bottomLine;
    private View popupView;
    private EditText etContent;
    /**
     * When true, onBackPressed consumes the back key and the popup stays open.
     */
    private boolean isInterceptBackEvent;
    /**
     * Set by either showContentEditText; makes confirm require non-empty text.
     */
    private boolean isReport;
    private OnTipPopupListener onTipPopupListener;
    /**
     * Key used when confirm posts its event; setEventBusKey must be called before the user
     * confirms for a different key to apply.
     */
    private String eventBusKey = "POPUB_CONFIRM";
    private Context context;

    public ConfirmTipPhoupWindow(Context context, String msg) {
        super(context);
        // setContentView runs first because initView reads its views from popupView, which
        // onCreateContentView assigns.
        setContentView(onCreateContentView());
        this.message = msg;
        this.context = context;
        initView();
        initListener();
    }

    public ConfirmTipPhoupWindow(Context context, String msg, Activity activity) {
        super(context);
        setContentView(onCreateContentView());
        this.message = msg;
        this.context = context;
        initView();
        //键盘弹出时不调整窗口
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        initListener();
    }

    public View onCreateContentView() {
        // Assigns popupView as a side effect while returning the inflated view.
        return popupView = createPopupById(R.layout.phoup_confirm_window);
    }

    /**
     * 设置确认按钮文本
     *
     * @param text
     */
    public void setConfirmText(String text) {
        this.tvConfirm.setText(text);
    }

    /**
     * 设置取消按钮文本
     *
     * @param text
     */
    public void setCancelText(String text) {
        this.tvCancel.setText(text);
    }

    /**
     * 显示标题
     *
     * @param text
     */
    public void showTitle(String text) {
        this.title.setText(text);
        this.title.setVisibility(View.VISIBLE);
    }

    /**
     * 设置事件总线key
     *
     * @param eventBusKey
     */
    public void setEventBusKey(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    /**
     * 设置编辑框内容提示
     *
     * @param hint
     */
    public void setContentHint(String hint) {
        etContent.setHint(hint);
    }

    /**
     * 显示编辑框
     */
    public void showContentEditText() {
        etContent.setVisibility(View.VISIBLE);
        isReport = true;
    }

    /**
     * 显示编辑框和初始内容
     */
    public void showContentEditText(String content) {
        etContent.setVisibility(View.VISIBLE);
        // Null or empty content leaves the field's existing text in place.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }

        isReport = true;
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContentEditText(String content) {
        etContent.setText(content);
    }

    private void initView() {
        msg = popupView.findViewById(R.id.msg);
        title = popupView.findViewById(R.id.title);
        tvCancel = popupView.findViewById(R.id.tvCancel);
        tvConfirm = popupView.findViewById(R.id.tvConfirm);
        etContent = popupView.findViewById(R.id.etContent);
        bottomLine = popupView.findViewById(R.id.bottomLine);
        msg.setText(message);
    }

    private void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = etContent.getText();
                // content stays "" when the field returns no Editable.
                String content = "";
                if (text != null) {
                    content = text.toString();
                }
                // If the field is hidden, confirm posts "" and closes. If it is shown and empty, a
                // toast appears and the popup stays open. If it holds "spam", confirm posts "spam"
                // and closes.
                if (isReport && TextUtils.isEmpty(content)) {
                    Toast.makeText(context, context.getString(R.string.trtcvoiceroom_report_content_empty), Toast.LENGTH_LONG).show();
                } else {
                    LiveEventBus.get(eventBusKey).post(content);
                    dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs after dismiss and only for this cancel tap; the hardware back
                // key does not reach it.
                dismiss();
                if (onTipPopupListener != null) {
                    onTipPopupListener.backPressed();
                }
            }
        });
    }

    /**
     * 隐藏取消按钮
     */
    public void hideCancel() {
        // With cancel gone, the bottom line is hidden and confirm gets the
        // bg_base_bottom_radius_10 background.
        this.tvCancel.setVisibility(View.GONE);
        hideBottomLine();
        this.tvConfirm.setBackgroundResource(R.drawable.bg_base_bottom_radius_10);
    }

    /**
     * 隐藏底部线
     */
    public void hideBottomLine() {
        this.bottomLine.setVisibility(View.GONE);
    }

    /**
     * 隐藏确认按钮
     */
    public void hideConfirm() {
        // Mirrors hideCancel: the bottom line is hidden and cancel gets the
        // bg_white_bottom_radius_10 background.
        this.tvConfirm.setVisibility(View.GONE);
        hideBottomLine();
        this.tvCancel.setBackgroundResource(R.drawable.bg_white_bottom_radius_10);
    }

    /**
     * 设置底部确认按钮背景
     *
     * @param bg
     */
    public void setBottomConfirmBackground(int bg) {
        this.tvConfirm.setBackgroundResource(bg);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back key, so the popup is not closed.
        if (isInterceptBackEvent) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    public void setInterceptBackEvent(boolean interceptBackEvent) {
        isInterceptBackEvent = interceptBackEvent;
    }

    public void setOnTipPopupListener(OnTipPopupListener onTipPopupListener) {
        this.onTipPopupListener = onTipPopupListener;
    }

    /**
     * In this class, backPressed is called only from the cancel button's click.
     */
    public interface OnTipPopupListener {
        void backPressed();
    }

}
