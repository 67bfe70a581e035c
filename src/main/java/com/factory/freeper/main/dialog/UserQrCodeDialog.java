/*
 * Popup that shows a user's QR code, IM id, formatted name and optional avatar, with a close icon.
 * The constructor stores its arguments, and onCreate reads them when it builds the views. initView
 * puts a fixed type code and the IM id into a JSON payload. It encodes that payload as a 200dp
 * square QR image with the launcher icon as logo, then fills in the text views and avatar.
 */
package com.factory.freeper.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.GlideUtil;
import com.factory.freeper.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;

import zxing.encoding.EncodingUtils;

public class UserQrCodeDialog extends CenterPopupView implements View.OnClickListener {
    private ImageView ivColse, ivQrCode;
    private RoundedImageView ivAdavter;
    private TextView tvName,
            tvUserId;
    private Context context;
    /**
     * imId is both encoded in the QR payload and shown as plain text.
     */
    private String adavter, imId, name;

    public UserQrCodeDialog(Context context, String name, String adavter, String imId, Activity activity) {
        super(context);
        this.context = context;
        this.adavter = adavter;
        this.imId = imId;
        this.name = name;
        this.activity = activity;
    }

    private Activity activity;

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();
        Logger.i("popupInfo:" + popupInfo);
    }

    private void initView() {
        ivColse = findViewById(R.id.ivColse);
        ivQrCode = findViewById(R.id.ivQrCode);
        tvName = findViewById(R.id.tvName);
        tvUserId = findViewById(R.id.tvUserId);
        ivAdavter = findViewById(R.id.ivAdavter);
        JSONObject jsonObject = new JSONObject();
        // Example: an imId of "u1" produces a JSON object with type 2000 and imId "u1", serialized
        // as the QR content.
        jsonObject.put("type", 2000);
        jsonObject.put("imId", imId);
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launcher);
        // dip2px converts 200dp to pixels for the screen density, so the bitmap is 200dp square at
        // any density.
        Bitmap qrCode = EncodingUtils.createQRCode(jsonObject.toJSONString(), DensityUtils.dip2px(context, 200), DensityUtils.dip2px(context, 200),
                logo);
        ivQrCode.setImageBitmap(qrCode);
        tvUserId.setText(imId);
        tvName.setText(TUICoreUtil.formatAddress(name));
        // An empty or null avatar URL skips Glide and leaves the image view as the layout set it.
        if (!TextUtils.isEmpty(adavter)) {
            GlideUtil.load(context, adavter, ivAdavter);
        }
    }

    private void initListener() {
        ivColse.setOnClickListener(this);
        // When popupInfo is present, its xPopupCallback is replaced by one whose onDismiss does
        // nothing; when it is null, nothing is set.
        if (popupInfo != null) {
            popupInfo.xPopupCallback = new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                }
            };
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.ivColse == v.getId()) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_user_qr_code;
    }
}
