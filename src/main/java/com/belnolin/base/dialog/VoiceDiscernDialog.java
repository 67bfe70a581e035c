/*
 * A BaseBottomSheetDialog that plays an animated voice image through Glide and shows a title the
 * caller can change with setVoiceTitle. Tapping the close icon posts 0 on the LiveEventBus channel
 * named by keyClose. The sheet does not dismiss itself, so whoever listens on that key decides
 * what happens.
 */
package com.belnolin.base.dialog;

import android.content.Context;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.base.BaseBottomSheetDialog;
import com.belnolin.base.databinding.DialogVoiceDiscernBinding;
import com.belnolin.base.utils.RxBindingUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class VoiceDiscernDialog extends BaseBottomSheetDialog<DialogVoiceDiscernBinding> {
    private Context context;

    private TextView tvVoiceTitle;

    private String keyClose;

    public VoiceDiscernDialog(Context context, int theme, String keyClose) {
        super(context, theme);
        this.context = context;
        this.keyClose = keyClose;

        initView();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.dialog_voice_discern;
    }

    private void initView() {
        Glide.with(context).load(R.mipmap.img_gif_voice).into(bindingView.ivVoiceGif);
        
        tvVoiceTitle = bindingView.tvVoiceTitle;

        // The click subscription is handed to the base class's addSubscription instead of being
        // kept in this class.
        addSubscription(RxBindingUtils.clicks(bindingView.ivClose)
                .subscribe(o -> LiveEventBus.get(keyClose).post(0)));

    }

    public void setVoiceTitle(String title) {
        tvVoiceTitle.setText(title);
    }

}
