/*
 * Binds a red-envelope tip row. The constructor applies the stored chat font size. layoutViews
 * compares the locally stored imId with the tip's imId: when they match it hides the row's icon,
 * name and tip text, and otherwise it fills them in.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRedEnvelopeTipMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRedEnvelopeTipMessageBean;

public class CustomRedEnvelopeTipMessageHolder extends MessageBaseHolder {

    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvTip;

    public CustomRedEnvelopeTipMessageHolder(View itemView) {
        super(itemView);
        tvTip = itemView.findViewById(R.id.tvTip);
        tvName = itemView.findViewById(R.id.tvName);
        ivIcon = itemView.findViewById(R.id.ivIcon);
        // Only stored sizes above 14 override the layout, with text 2 sp smaller than the stored
        // size.
        int fontsize = MMKV.defaultMMKV().decodeInt("CHAT_FONT_SIZE");
        if (fontsize > 14) {
            tvTip.setTextSize(fontsize - 2);
            tvName.setTextSize(fontsize - 2);
        }

    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_red_envelope_tip_message_layout;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // A blank tip is the fallback for other bean types. Only a bean with a null parsed tip
        // returns early, leaving the views as last bound.
        CustomRedEnvelopeTipMessage customRedEnvelopeTipMessage = new CustomRedEnvelopeTipMessage();
        String imId = MMKV.defaultMMKV().decodeString("imId");
        if (msg instanceof CustomRedEnvelopeTipMessageBean) {
            customRedEnvelopeTipMessage = ((CustomRedEnvelopeTipMessageBean) msg).getCustomRedEnvelopeTipMessage();
        }
        if (customRedEnvelopeTipMessage == null) {
            return;
        }

        // Visibility is set on every bind in both directions, so a recycled holder that was hidden
        // for the own user becomes visible again for someone else's tip.
        boolean isSelf = imId.equals(customRedEnvelopeTipMessage.getImId());

        ivIcon.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        tvName.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        tvTip.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        if (isSelf) {
            // For the own user only setFloatMode(true) is called, and no text or image is set.
            setFloatMode(true);
        } else {
            ivIcon.setImageResource(com.tencent.qcloud.tuicore.R.drawable.img_core_red_packet);
            tvName.setText(customRedEnvelopeTipMessage.getUserName());
            tvTip.setText(itemView.getContext().getString(R.string.red_envelope_receive_tip));
        }

    }
}
