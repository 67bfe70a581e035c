// Stand-in for Tencent TIMCommon's MessageContentHolder (upstream UI-kit module): a chat row with message content;
// subclasses fill their views in layoutVariableViews.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** Own messages on the right, others on the left, then the subclass's content. */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        if (msgContentFrame != null && msgContentFrame.getChildCount() > 0) {
            View content = msgContentFrame.getChildAt(0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            boolean self = msg.getV2TIMMessage() == null || msg.getV2TIMMessage().isSelf();
            lp.gravity = self ? Gravity.END : Gravity.START;
            content.setLayoutParams(lp);
        }
        layoutVariableViews(msg, position);
    }
}
