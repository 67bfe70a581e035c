/*
 * Binds a shared-item chat bubble. The constructor finds the room name, image, create name and
 * type views and applies the stored chat font size. layoutVariableViews then fills them from the
 * bean's parsed CustomShareMessage: it loads the image by URL, formats the address and maps the
 * category to a label.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.util.TUICoreImageLoader;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomShareMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomShareMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;

public class CustomShareMessageHoler extends MessageContentHolder {

    protected static final int DEFAULT_MAX_SIZE = 540;

    private TextView tvRoomName;
    private RoundedImageView imageView;
    private TextView tvCreateName;
    private TextView tvType;

    public CustomShareMessageHoler(View itemView) {
        super(itemView);

        tvRoomName = itemView.findViewById(R.id.tvRoomName);
        imageView = itemView.findViewById(R.id.ivLive);
        tvCreateName = itemView.findViewById(R.id.tvCreateName);
        tvType = itemView.findViewById(R.id.tvType);
        // A missing key reads as 0, so only stored sizes above 14 apply, set 2 sp smaller than
        // stored on the three text views.
        int fontsize = MMKV.defaultMMKV().decodeInt("CHAT_FONT_SIZE");
        if (fontsize > 14) {
            tvRoomName.setTextSize(fontsize - 2);
            tvCreateName.setTextSize(fontsize - 2);
            tvType.setTextSize(fontsize - 2);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_share_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other bean types fall back to a blank CustomShareMessage and are bound from its default
        // field values.
        CustomShareMessage customShareMessage = new CustomShareMessage();
        if (msg instanceof CustomShareMessageBean) {
            customShareMessage = ((CustomShareMessageBean) msg).getCustomShareMessage();
        }

        tvRoomName.setText(customShareMessage.getShareContent());
        String imageUrl = customShareMessage.getActivityImage();
        // An empty URL skips loading; any load still pending for the recycled view is cancelled
        // and the image view is cleared instead.
        if (!TextUtils.isEmpty(imageUrl)) {
            TUICoreImageLoader.loadImage(itemView.getContext(), imageView, imageUrl);
        } else {
            Glide.with(itemView.getContext()).clear(imageView);
        }
        // The address text is passed through TUICoreUtil.formatAddress rather than shown raw.
        tvCreateName.setText(TUICoreUtil.formatAddress(customShareMessage.getAddress()));
        // Categories 1 and 2 map to the video and audio labels. Any other value, for example 3, is
        // shown as its number, "3".
        switch (customShareMessage.getCategory()){
            case 1:
                tvType.setText(itemView.getContext().getString(R.string.chat_type_video));
                break;
            case 2:
                tvType.setText(itemView.getContext().getString(R.string.chat_type_audio));
                break;
            default:
                tvType.setText("" + customShareMessage.getCategory());
                break;
        }
    }
    private ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams imageParams, final ImageMessageBean msg) {
        if (msg.getImgWidth() == 0 || msg.getImgHeight() == 0) {
            imageParams.width = DEFAULT_MAX_SIZE;
            imageParams.height = DEFAULT_MAX_SIZE;
        } else {
            if (msg.getImgWidth() > msg.getImgHeight()) {
                imageParams.width = DEFAULT_MAX_SIZE;
                imageParams.height = DEFAULT_MAX_SIZE * msg.getImgHeight() / msg.getImgWidth();
            } else {
                imageParams.width = DEFAULT_MAX_SIZE * msg.getImgWidth() / msg.getImgHeight();
                imageParams.height = DEFAULT_MAX_SIZE;
            }
            if (imageParams.width < 720) {
                imageParams.width = 720;
            }
        }
        return imageParams;
    }
}
