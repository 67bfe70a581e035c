/*
 * Base activity for screens that use the shared toolbar layout. Its setContentView override
 * recolours the toolbar for the current theme, creates the loading dialog and the MMKV handle,
 * runs the subclass hooks in a fixed order and then subscribes to two bus events. Scan results
 * that come back through onActivityResult are re-posted on an event bus key for any observer. The
 * setImUserInfo overloads push the user's avatar, nickname and signature to the Tencent IM profile
 * and report failure with a toast.
 */
package com.belnolin.base.base;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;

public abstract class BaseFreeperActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseActivity<VM, SV> {

    /**
     * 正在加载
     */
    protected MiniLoadingDialog  baseMiniLoadingDialog;
    /**
     * 是否设置和主题有关链view
     */
    protected boolean isSetTitleViewByTheme() {
        return true;
    }

    private  final int SCAN_CODE = 100;
    private final int PRC_PHOTO_PICKER = 101;
    private final String[] PERMISSION = new String[]{Manifest.permission.CAMERA};
    private ArrayList<String> responseList = new ArrayList<>();

    private final String TOKEN = "token";
    private final String IM_ID = "imId";
    private final String IM_SECRETKEY = "secrenKey";
    private final String USER_INFO = "userInfo";
    private final int SUCCESS = 200;

    private CustomViewModel customViewModel = null;
    private FreeperUserInfo freeperUserInfo;

    /**
     * Default MMKV instance, assigned in setContentView before any init hook runs, so subclasses
     * can read it from initData onward.
     */
    protected MMKV mmkv;

    @Override
    public void setContentView(int layoutResID) {
        // The base layout must be in place first, because the recolouring below reads views from
        // mBaseBinding.
        super.setContentView(layoutResID);
        if (isSetTitleViewByTheme()) {
            // Theme type 0 selects the light resources and any other value selects the dark ones.
            // The toolbar background is white in the light theme and dark in the dark theme.
            mBaseBinding.ivBack.setImageResource(ComParamContact.getThemeType() == 0 ? R.mipmap.img_black_back : R.mipmap.img_black_back_dark);
            mBaseBinding.llRoot.setBackgroundColor(ComParamContact.getThemeType() == 0 ? CommonUtils.getColor(R.color.color_f2f2f2) : CommonUtils.getColor(R.color.white_bg_dark));
            mBaseBinding.toolbarTitle.setTextColor(ComParamContact.getThemeType() == 0 ? CommonUtils.getColor(R.color.white_bg_dark) : CommonUtils.getColor(R.color.white));
            mBaseBinding.toolBar.setBackgroundColor(ComParamContact.getThemeType() == 0 ? CommonUtils.getColor(R.color.white) : CommonUtils.getColor(R.color.white_bg_dark));
        }
        // The dialog and the MMKV handle are assigned before the hooks so that subclass hooks can
        // use them.
        baseMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(mContext, "loading...");
        mmkv = MMKV.defaultMMKV();

        // All subclass initialisation runs inside setContentView, in the order data, views,
        // listeners, bus observers. A subclass must call setContentView before relying on anything
        // these hooks set up.
        initData();
        initView();
        initListener();
        initLiveEventBus();
        initWebViewLiveEventBus();
    }

    /**
     * 初始化数据具体实现
     */
    protected abstract void initData();

    /**
     * 初始化控件具体实现
     */
    protected abstract void initView();

    /**
     * 初始化回调
     */
    protected abstract void initListener();

    /**
     * 初始化事件总线监听
     */
    protected abstract void initLiveEventBus();


    @Override
    public boolean isSetStatusBar() {
        // Light theme (type 0) gets dark status bar text on the base background colour; any other
        // theme gets light text on the dark background.
        ImmersionBar.with(mContext)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                .statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.color_base_bg : R.color.white_bg_dark)
                .init();
        // The status bar is styled here, and false is what the caller receives.
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseMiniLoadingDialog != null){
            baseMiniLoadingDialog.recycle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without extras, are ignored for every request code.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        Bundle bundle = data.getExtras();
        if (requestCode == SCAN_CODE) {
            //处理扫描结果（在界面上显示）
            String result = bundle.getString("result");
            LiveEventBus.get("KEY_SCAN_QR_CODE_RESULT").post(result);
        }
    }

    /**
     * true paints the status bar in the main accent colour; false restores white in the light
     * theme or the dark background otherwise.
     */
    protected void setStatusColor(boolean isSetBg) {
        if (isSetBg) {
            ImmersionBar.with(mContext)
                    .statusBarColor(R.color.main_color_more)
                    .init();
        } else {
            ImmersionBar.with(mContext)
                    .statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.white : R.color.white_bg_dark)
                    .init();
        }

    }

    private void initWebViewLiveEventBus() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        LiveEventBus.get("KEY_PAGE_BACKGROUND", Boolean.class).observe(this, this::setStatusColor);

        // When the IM user is kicked offline, the flag for logging in to the IM SDK again is
        // cleared.
        LiveEventBus.get("eventSubKeyUserKickedOffline", String.class).observe(this, it ->
                ComParamContact.setIsLoginAgainTuiSdk(false)
        );

    }

    /**
     * 设置im的用户信息
     *
     * @param loginUserInfoBean
     */
    protected void setImUserInfo(FreeperUserInfo loginUserInfoBean) {
        // Falls back to a fixed default avatar URL when the profile image is empty, and to the
        // address when the username is empty. The argument must not be null.
        setImUserInfo(
                TextUtils.isEmpty(loginUserInfoBean.getProfileImageUrl())?"https://assets.example/icon/avatar.jpg":loginUserInfoBean.getProfileImageUrl(),
                TextUtils.isEmpty(loginUserInfoBean.getUsername())?loginUserInfoBean.getAddress():loginUserInfoBean.getUsername(),
                loginUserInfoBean.getIntroduction());
    }

    /**
     * 设置im的用户信息
     *
     * @param adavter           头像
     * @param name              名字
     * @param introduction      个人简介
     */
    protected void setImUserInfo(String adavter, String name, String introduction) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setFaceUrl(adavter);
        // An empty introduction leaves the signature unset on the request instead of sending an
        // empty string.
        if (!TextUtils.isEmpty(introduction)){
            v2TIMUserFullInfo.setSelfSignature(introduction);
        }
        v2TIMUserFullInfo.setNickname(name);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.i("设置im信息成功");
            }

            @Override
            public void onError(int i, String s) {
                // Failure is shown to the user with the IM error code and message; success is only
                // logged.
                XToastUtils.error("设置im信息出错:" + i + "," + s);
            }
        });
    }
}
