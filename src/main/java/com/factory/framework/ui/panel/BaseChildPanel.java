/*
 * Gives child panels lazy one-time setup: the first show() runs the subclass's initLoad(), and
 * every show() then makes the panel visible and calls the onShow() hook, while hide() only sets it
 * GONE. Since the inited flag is never reset, showing again after hiding skips initLoad().
 */
package com.factory.framework.ui.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cosmos.mdlog.MDLog;

public abstract class BaseChildPanel extends LinearLayout implements IChildPanel {

    protected boolean needCheckBindPhone = true;

    private boolean isInited = false;

    public BaseChildPanel(Context context) {
        super(context);
    }

    public BaseChildPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseChildPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseChildPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void show() {
        if (!isInited) {
            log("没有初始化，开始初始化");
            // Set before initLoad() runs, so a show() reached again during initLoad(), or after it
            // throws, does not load twice.
            isInited = true;

            initLoad();
            log("初始化完毕 " + getWidth() + ":" + getHeight());
        }
        this.setVisibility(View.VISIBLE);
        onShow();
    }

    public boolean isInited() {
        return isInited;
    }

    @Override
    public void hide() {
        this.setVisibility(View.GONE);
    }

    protected void onShow() {

    }

    protected abstract void initLoad();

    private void log(String msg) {
        MDLog.w("InputPanel", "dev----" + msg);
    }

    public void needCheckBindPhone(boolean shouldCheckBindPhone) {
        this.needCheckBindPhone = shouldCheckBindPhone;
    }

    @Override
    public View getRootView() {
        // Overrides View.getRootView(), so callers get this panel rather than the top of its view
        // hierarchy.
        return BaseChildPanel.this;
    }
}
