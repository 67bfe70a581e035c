// Stand-in for Tencent TIMCommon's MessageBaseHolder (upstream UI-kit module): the row of the chat list. The row
// holds a time line and a content frame into which the subclass's layout (getVariableLayout) is inflated.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected TextView chatTimeText;
    protected FrameLayout msgContentFrame;
    protected boolean floatMode;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        if (itemView instanceof LinearLayout) {
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            chatTimeText = new TextView(itemView.getContext());
            chatTimeText.setGravity(Gravity.CENTER);
            row.addView(chatTimeText);
            msgContentFrame = new FrameLayout(itemView.getContext());
            row.addView(msgContentFrame);
        } else {
            chatTimeText = new TextView(itemView.getContext());
        }
        if (msgContentFrame != null && getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    /** Shows the message time; subclasses add their content. */
    public void layoutViews(TUIMessageBean msg, int position) {
        long time = msg.getMessageTime();
        chatTimeText.setVisibility(time > 0 ? View.VISIBLE : View.GONE);
        if (time > 0) {
            chatTimeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time * 1000)));
        }
    }

    /** In float mode the row shows no bubble background. */
    public void setFloatMode(boolean floatMode) {
        this.floatMode = floatMode;
        if (msgContentFrame != null && floatMode) msgContentFrame.setBackground(null);
    }
}
