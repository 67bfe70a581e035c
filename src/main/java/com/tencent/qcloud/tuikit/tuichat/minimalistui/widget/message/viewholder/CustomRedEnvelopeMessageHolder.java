/*
 * Binds a red-envelope chat bubble. The constructor looks up the title, status, image and vStatus
 * views and applies the stored chat font size. layoutVariableViews fills them from the bean's
 * parsed CustomRedEnvelopeMessage, and setStatusText picks the status line from the receive status
 * code, delegating the amount case to setRedEnvelopeAmount. The claimed flag decides whether the
 * status line is visible and which envelope image is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRedEnvelopeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRedEnvelopeMessageBean;

import org.json.JSONObject;

public class CustomRedEnvelopeMessageHolder extends MessageContentHolder {

    private TextView tvStatus;
    private TextView tvTitle;
    private ImageView ivImage;
    private View vStatus;

    public CustomRedEnvelopeMessageHolder(View itemView) {
        super(itemView);
        tvStatus = itemView.findViewById(R.id.tvStatus);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        ivImage = itemView.findViewById(R.id.ivImage);
        vStatus = itemView.findViewById(R.id.vStatus);

        // MMKV returns 0 for a missing key, so only a stored size above 14 overrides the layout;
        // it is applied in sp to both texts.
        int fontsize = MMKV.defaultMMKV().decodeInt("CHAT_FONT_SIZE");
        if (fontsize > 14) {
            tvTitle.setTextSize(fontsize);
            tvStatus.setTextSize(fontsize);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_red_envelope_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // A blank message is the fallback when msg is some other bean type, so binding proceeds
        // with its empty fields. Only a bean whose parse produced null stops here.
        CustomRedEnvelopeMessage customRedEnvelopeMessage = new CustomRedEnvelopeMessage();
        if (msg instanceof CustomRedEnvelopeMessageBean) {
            customRedEnvelopeMessage = ((CustomRedEnvelopeMessageBean) msg).getCustomRedEnvelopeMessage();
        }
        // On this early return the views keep whatever an earlier bind put in them, and a toast is
        // shown instead.
        if (customRedEnvelopeMessage == null) {
            ToastUtil.toastShortMessage("红包信息为空");
            return;
        }
        tvTitle.setText(customRedEnvelopeMessage.getTitle());
        // Visibility and image follow the claimed flag alone. The status text is still computed
        // below even while the status line is hidden.
        if (customRedEnvelopeMessage.isStatus()) {//是否已領取红包，true 領取了红包 false没领取的红包
            tvStatus.setVisibility(View.VISIBLE);
            vStatus.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.drawable.img_chat_red_envelope_claimed);
        } else {
            tvStatus.setVisibility(View.GONE);
            vStatus.setVisibility(View.GONE);
            ivImage.setImageResource(R.drawable.img_chat_red_envelope_unclaimed);
        }
        setStatusText(customRedEnvelopeMessage);

    }

    /**
     * Maps receive status codes to string resources. Code 200 shows the formatted amount instead,
     * and any code not listed clears the text, so a recycled view shows no stale status.
     */
    private void setStatusText(CustomRedEnvelopeMessage message) {
        switch (message.getReceiveStatus()) {
            case 200:
                setRedEnvelopeAmount(message);
                break;
            case 201:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_receive_complete));
                break;
            case 202:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_snantch_success));
                break;
            case 369001:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_one));
                break;
            case 369002:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_two));
                break;
            case 369003:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_three));
                break;
            case 369004:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_four));
                break;
            case 369005:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_five));
                break;
            case 20010:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_six));
                break;
            case 20028:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_seven));
                break;
            case 20011:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_eight));
                break;
            case 20018:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_nine));
                break;
            case 369010:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_ten));
                break;
            case 369011:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_eleven));
                break;
            case 369012:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_twelve));
                break;
            case 369013:
                tvStatus.setText(itemView.getContext().getString(com.tencent.qcloud.tuicore.R.string.red_envelope_status_thirteen));
                break;
            default:
                tvStatus.setText("");
                break;
        }
    }

    /**
     * Builds the amount text by formatting amount and appending unit directly, with no separator.
     * The formatter argument comes from a currencyUno field in the message's extra data when one
     * is present.
     */
    private void setRedEnvelopeAmount(CustomRedEnvelopeMessage customRedEnvelopeMessage) {
        String amount = customRedEnvelopeMessage.getAmount();
        String unit = customRedEnvelopeMessage.getUnit();
        String currencyUno = "";
        try {
            // getData() is stringified and reparsed as JSON. A null data object or non-JSON text
            // throws, which is caught and treated as no currencyUno. A missing key gives the same
            // result, since optString returns an empty string.
            currencyUno = new JSONObject(customRedEnvelopeMessage.getData().toString()).optString("currencyUno");
        } catch (Exception e) {
            currencyUno = "";
        }
        // Without a currencyUno, the fixed argument 18 is passed to formatAmount in its place.
        if (TextUtils.isEmpty(currencyUno)) {
            tvStatus.setText(TUICoreUtil.formatAmount(amount, 18) + unit);
        } else {
            tvStatus.setText(TUICoreUtil.formatAmount(amount, currencyUno) + unit);
        }

    }
}
