/*
 * Holder for the send-black-list-failure notice row. Its content comes entirely from a fixed
 * layout, and binding reads nothing from the message, only hiding the chat time label on each
 * bind.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class CustomSendBlackListMsgFaliureHolder extends MessageBaseHolder {

    public CustomSendBlackListMsgFaliureHolder(View itemView) {
        super(itemView);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_black_list_send_msg_failure_layout;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {

        //时间不用显示
        chatTimeText.setVisibility(View.GONE);

    }
}
