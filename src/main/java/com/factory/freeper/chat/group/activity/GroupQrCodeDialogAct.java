/*
 * Shows a group's QR code with its name and avatar, plus a share action. The code encodes a small
 * JSON object holding type 2001 and the group id, drawn at 300dp square with the launcher icon as
 * its logo. Share opens the contact list in share mode with the group id and name. A missing group
 * id shows an error toast and finishes the activity.
 */
package com.factory.freeper.chat.group.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.GlideUtil;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActGroupQrcodeDialogBinding;
import com.gyf.immersionbar.ImmersionBar;

import zxing.encoding.EncodingUtils;

public class GroupQrCodeDialogAct extends BaseFreeperActivity<CustomViewModel, ActGroupQrcodeDialogBinding> {
    @Autowired(name = "groupId")
    public String groupId;

    @Autowired(name = "groupName")
    public String groupName;

    /**
     * Avatar image URL; the extra key must be spelled "groupAdavter" to match what the injector
     * reads.
     */
    @Autowired(name = "groupAdavter")
    public String groupAdavter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_group_qrcode_dialog);
        setNoTitle();
        showContentView();

        // finish() does not return from onCreate, so the remaining lines still run.
        if (TextUtils.isEmpty(groupId)) {
            XToastUtils.error(" group id is null");
            finish();
        }

        // Clearing FLAG_SECURE allows this screen, and so the QR code, to be screenshotted.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        bindingView.box.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        bindingView.tvGroupName.setText(groupName);
        if (!TextUtils.isEmpty(groupAdavter)) {
            GlideUtil.load(this, groupAdavter, bindingView.groupIcon);
        }

        // The payload is a JSON object such as type 2001 with groupId "g1", serialized by
        // fastjson.
        JSONObject json = new JSONObject();
        json.put("type", 2001);
        json.put("groupId", groupId);

        Bitmap logoBm = BitmapFactory.decodeResource(getResources(), R.mipmap.img_launcher);
        // Both width and height are 300dp converted to pixels for the current screen density, and
        // logoBm is passed in as the code's logo.
        Bitmap codeBitmap = EncodingUtils.createQRCode(json.toJSONString(), DensityUtils.dip2px(this, 300.0F),
                DensityUtils.dip2px(this, 300.0F), logoBm);

        bindingView.ivQrCode.setImageBitmap(codeBitmap);
    }

    @Override
    protected void initListener() {
        addSubscription(RxBindingUtils.clicks(bindingView.ivBack).subscribe(unit -> finish()));

        addSubscription(RxBindingUtils.clicks(bindingView.tvShare).subscribe(unit -> {
            ARouter.getInstance().build("/chat/ContactListAct")
                    .withBoolean("isShare", true)
                    .withString("groupId", groupId)
                    .withString("groupName", groupName)
                    .navigation();
        }));
    }

    @Override
    protected void initLiveEventBus() {

    }

    @Override
    public boolean isSetStatusBar() {
        // Fixed dark font on the light background colour, whatever the theme.
        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_f5f6fa)
                .init();
        return false;
    }
}
