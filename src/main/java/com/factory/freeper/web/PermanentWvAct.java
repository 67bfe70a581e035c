/*
 * Shows the app-wide wallet WebView held by App on a blank screen, sends it to the wallet page and
 * keeps the toolbar and status bar colors in step with the loaded URL. The page drives this screen
 * through LiveEventBus events: WALLET_PAGE_CHANGED recolors it, KEY_WALLET_SET_PAGE_BACKGROUND
 * sets the box color, WALLET_BACK_HOME detaches the WebView and finishes, and
 * KEY_WALLET_OPEN_SCAN_QR starts a camera scan. A scan request stores its id, method and target in
 * responseList, goes through the camera permission check to CaptureActivity, and its result goes
 * back to the page through the WebView's caller. Back presses are forwarded to the wallet as a
 * goBack request.
 */
package com.factory.freeper.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActBlankBinding;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.wallet.PermanentWv;
import com.factory.freeper.web.bean.WebViewResponseBean;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import zxing.activity.CaptureActivity;

public class PermanentWvAct extends BaseFreeperActivity<NoViewModel, ActBlankBinding> implements EasyPermissions.PermissionCallbacks {
    private final String WALLET_INDEX_PAGE = "/pages/wallet/index";// 钱包首页
    /**
     * Request code for CaptureActivity; the switch in onActivityResult handles no other code.
     */
    private final int SCAN_CODE = 100; // 扫一扫code
    private final int PRC_PHOTO_PICKER = 101; // 相机权限请求码
    private final String[] PERMISSION = {Manifest.permission.CAMERA};// 扫一扫所需的相机权限
    private MMKV mmkv;
    /**
     * Holds the pending scan request as id, method and target at indexes 0 to 2; setScanResult
     * reads these three entries, so a scan event must fill the list before any result arrives.
     */
    private ArrayList<String> responseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_blank);
        setNoTitle();

        // 获取持久化WebView并叠加到当前视图
        PermanentWv permanentWv = App.getInstance().getPermanentWv();
        // The shared WebView is laid over this activity's content, not created by it, and the
        // WALLET_BACK_HOME handler removes it again.
        superposeView(permanentWv.webView);
        permanentWv.caller.goWalletPage();

        // The index path is passed so the first colors are the wallet index colors, whatever URL
        // the WebView still holds.
        updateStatusBarBackgroundColor(WALLET_INDEX_PAGE); // 更新状态栏
        showContentView(); // 显示视图
    }

    @Override
    protected void initData() {
        mmkv = MMKV.defaultMMKV();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        mBaseBinding.ivBack.setVisibility(View.GONE);
        mBaseBinding.toolBar.findViewWithTag("back_word").setVisibility(View.GONE);

    }

    @Override
    protected void initListener() {
        LiveEventBus.get("WALLET_BACK_HOME", Object.class).observe(this, event -> {
            removeSuperposeView(); // 移除叠加的view
            finish();
        });

        LiveEventBus.get("WALLET_PAGE_CHANGED", String.class).observe(this, url -> {
            updateStatusBarBackgroundColor(url);
        }); // 页面跳转

    }

    @Override
    protected void initLiveEventBus() {
        LiveEventBus.get("KEY_WALLET_OPEN_SCAN_QR", ArrayList.class)
                .observe(this, responseList -> {
                    this.responseList = responseList;
                    checkPermission();
                });

        // 设置页面的背景色
        LiveEventBus.get("KEY_WALLET_SET_PAGE_BACKGROUND", Boolean.class)
                .observe(this, isSetBgColor -> setBoxBackgroundColor(isSetBgColor));
    }

    private void setBoxBackgroundColor(boolean isSetBgColor) {
        // In theme 0 the flag picks the base background or white; any other theme ignores the flag
        // and uses the dark background.
        if (ComParamContact.getThemeType() == 0) {
            bindingView.box.setBackgroundColor(isSetBgColor ? CommonUtils.getColor(com.factory.freeperai.R.color.color_base_bg) : CommonUtils.getColor(R.color.white));
        } else {
            bindingView.box.setBackgroundColor(CommonUtils.getColor(com.factory.freeperai.R.color.white_bg_dark));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; the wallet page gets a
        // goBack request, and closing waits for a WALLET_BACK_HOME event.
        LiveEventBus.get("WALLET_LISTENING")
                .post("{\"id\":\"goBack\",\"type\":\"req\",\"refer\":\"PLATFORM\",\"to\":\"WALLET\",\"timeout\":30,\"data\":{\"method\":\"goBack\"}}");
    }

    //根据webview的url更新状态栏颜色
    protected void updateStatusBarBackgroundColor(String url) {
        // A null url falls back to the shared WebView's current address.
        if (url == null) {
            url = App.getInstance().getPermanentWv().webView.getUrl();
        }

        // 设置背景
        int backgroundColor = getResources().getColor(url.contains(WALLET_INDEX_PAGE) ? R.color.color_bg_start : R.color.color_bg_end, getTheme());
        mBaseBinding.toolBar.setBackgroundColor(backgroundColor);
        mBaseBinding.getRoot().setBackgroundColor(backgroundColor);

        // 设置状态栏
        if (ComParamContact.getThemeType() == 0) {
            // Only theme 0 changes the status bar by page; the other branch always uses the dark
            // start color.
            ImmersionBar.with(mContext).statusBarColor(url.contains(WALLET_INDEX_PAGE) ? R.color.color_bg_start : R.color.white).init();
        } else {
            ImmersionBar.with(mContext).statusBarColor(R.color.color_bg_start_dark).init();
        }

        System.out.println(getTheme().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, a cancelled scan included, and an OK one without extras, still answer the
        // pending request, with an empty result.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            setScanResult("");
            return;
        }

        Bundle bundle;
        String content;
        // The empty-result check above runs before this switch, so it answers for any request
        // code, while a successful result is read only for SCAN_CODE.
        switch (requestCode) {
            case SCAN_CODE: // 扫一扫
                bundle = data.getExtras();
                content = bundle.getString("result");
                setScanResult(content);
                break;
        }
    }

    // 将扫码结果回传给钱包页面
    public void setScanResult(String content) {
        WebViewResponseBean webViewResponseBean = new WebViewResponseBean();
        webViewResponseBean.setId(responseList.get(0));
        webViewResponseBean.setType("res");
        webViewResponseBean.setMethod(responseList.get(1));
        webViewResponseBean.setTo(responseList.get(2));

        JSONObject json = null;
        try {
            // The bean becomes JSON text and is parsed again as a JSONObject so the result key can
            // be added; if that fails, json stays null and callApi receives null.
            json = JSONObject.parseObject(GsonUtils.toJson(webViewResponseBean));
            json.put("result", content); // 扫码结果
        } catch (Exception e) {
            e.printStackTrace();
        }

        App.getInstance().getPermanentWv().caller.callApi(json);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms) {
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了扫一扫所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查和申请扫一扫权限
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void checkPermission() {
        // With the camera already allowed the scanner starts at once; otherwise the system dialog
        // reports to onRequestPermissionsResult, which starts the scanner itself on a grant.
        if (EasyPermissions.hasPermissions(this, PERMISSION)) {
            Intent scannerIntent = new Intent(this, CaptureActivity.class);
            Bundle bundle = new Bundle();
            scannerIntent.putExtras(bundle);
            startActivityForResult(scannerIntent, SCAN_CODE);
        } else {
            // Request one permission
            ActivityCompat.requestPermissions(this, PERMISSION, PRC_PHOTO_PICKER);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == PRC_PHOTO_PICKER) {
            // An empty result array, as Android gives for an interrupted request, returns without
            // answering the page.
            if (grantResults.length == 0) {
                return;
            }
            // Only the first entry is checked because PERMISSION holds just the camera permission.
            boolean isPermission = !(grantResults[0] != PackageManager.PERMISSION_GRANTED);
            if (!isPermission) {
                //1s后跳转到app详情
                RxJavaUtils.delay(1, t -> {
                    FreeperUtil.openSystemSetActivity(this);
                });
                XToastUtils.error("扫一扫需要相机权限，正在跳转到设置页面");
            } else {
                Intent scannerIntent = new Intent(this, CaptureActivity.class);
                Bundle bundle = new Bundle();
                scannerIntent.putExtras(bundle);
                startActivityForResult(scannerIntent, SCAN_CODE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // mmkv is set in initData, which must have run before this removal.
        super.onDestroy();
        // 移除记录
        mmkv.remove("NOT_REMOVE_WALLET_WEB_VIEW");
    }

}
