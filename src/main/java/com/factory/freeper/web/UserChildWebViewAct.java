/*
 * Opens a user page, whose address and background choice ARouter fills in, inside a
 * FindWebViewFragment and serves the page's native requests. Requests arrive as LiveEventBus
 * events: MARKET_BACK closes the screen, MARKET_PAGE_LOAD_COMPLETE hides the loading layout,
 * KEY_MARKET_OPEN_SCAN_QR starts a QR scan and KEY_DIGITAL_WALLET_SIGN_BEFORE_MSG opens
 * SendTransactionAct for signing. Each request's list is kept in responseList so that the matching
 * result in onActivityResult can be sent back to it. Scan text goes through the fragment's
 * setScanResult, a signature goes as a "res" envelope from HandlerPlatformImpl through
 * sendRequest, and photo picks go through handlerPhotoSelectResult.
 */
package com.factory.freeper.web;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.R;
import com.factory.freeper.chat.redenvelope.SendTransactionAct;
import com.factory.freeper.databinding.ActUserChildWebviewBinding;
import com.factory.freeper.web.bean.PlatformResponseBean;
import com.factory.freeper.web.fragment.FindWebViewFragment;
import com.factory.freeper.web.impl.HandlerPlatformImpl;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import zxing.activity.CaptureActivity;

/**
 * 通过FindWebViewFragment承载用户相关的子网页
 */
public class UserChildWebViewAct extends BaseFreeperActivity<NoViewModel, ActUserChildWebviewBinding> implements EasyPermissions.PermissionCallbacks {

    private final int SELECT_PHOTO_RESULT_CODE = 200;//选择图片结果请求码
    private long time;//签名时使用的时间戳
    /**
     * Holds the last request list from the page: id, method and target at indexes 0 to 2, plus the
     * message text at index 3 for signing. A newer event replaces it, so results are always
     * addressed to the latest request.
     */
    private ArrayList<String> responseList = new ArrayList<>();


    //需要使用扫一扫权限的功能
    private final String[] PERMISSION = {Manifest.permission.CAMERA};//相机权限
    private final int SCAN_CODE = 100;//扫一扫请求码
    private final int PRC_PHOTO_PICKER = 101;//相机权限请求码
    /**
     * The request codes 100, 101, 102 and 200 must stay distinct, since onActivityResult tells
     * results apart by these codes alone.
     */
    private final int REQUEST_CODE_SIGN = 102;//签名请求码

    @Autowired()
    public String url;//要加载的页面地址

    @Autowired()
    public boolean isWhiteBackground;//是否使用白色背景

    private FindWebViewFragment findWebViewFragment;//公共的子墙
    private MiniLoadingDialog miniLoadingDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills url and isWhiteBackground from the extras of the route that opened this screen.
        ARouter.getInstance().inject(this);

        //设置布局
        setContentView(R.layout.act_user_child_webview);
        setNoTitle();
        //显示视图
        showContentView();
    }

    @Override
    protected void initData() {
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading...");
    }

    @Override
    protected void initView() {

        findWebViewFragment = new FindWebViewFragment();
        findWebViewFragment.setUrl(url, "");
        findWebViewFragment.setEvenBusKey("KEY_USER_INFO_CHILD_WEB_VIEW");
        // The white background is applied only when it is asked for and theme 0 is active.
        if(isWhiteBackground&&ComParamContact.getThemeType()==0){
            findWebViewFragment.setBackgroundWhite();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, findWebViewFragment);
        fragmentTransaction.commit();

    }

    @Override
    public boolean isSetStatusBar() {

        // The status bar is set here directly: theme 0 gets dark icons on white, and any other
        // theme gets light icons on the dark background.
        ImmersionBar.with(mContext)
                .statusBarDarkFont(ComParamContact.getThemeType()==0)
                .statusBarColor(ComParamContact.getThemeType()==0?R.color.white:com.factory.freeperai.R.color.white_bg_dark)
                .init();

        return false;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initLiveEventBus() {


        LiveEventBus.get("MARKET_BACK", String.class).observe(this, s -> {
            finish();
        });

        //扫一扫功能
        LiveEventBus.get("KEY_MARKET_OPEN_SCAN_QR", ArrayList.class).observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList arrayList) {

                // The list is stored before the permission check so that the scan result can later
                // be addressed to this request.
                responseList = arrayList;
                if (EasyPermissions.hasPermissions(UserChildWebViewAct.this, PERMISSION)) {
                    Intent intent = new Intent(
                            UserChildWebViewAct.this, CaptureActivity.class);
                    Bundle bundle = new Bundle();
                    //通过Bundle传递参数的区别(0为单码、1条形码、2二维码)
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, SCAN_CODE);
                } else {
                    // Without the camera permission no scan starts here, and a denial with this
                    // code shows a toast in onPermissionsDenied.
                    EasyPermissions.requestPermissions(UserChildWebViewAct.this, "扫一扫需要您允许摄像头的权限", PRC_PHOTO_PICKER, PERMISSION);
                }

            }
        });

        LiveEventBus.get("MARKET_PAGE_LOAD_COMPLETE", String.class).observe(this, s -> {
            //页面加载完成后隐藏loadingViewLayout
            bindingView.loadingViewLayout.setVisibility(View.GONE);
        });

        LiveEventBus.get("KEY_DIGITAL_WALLET_SIGN_BEFORE_MSG", ArrayList.class).observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList list) {
                handlerSignBeforeMsg(list);

            }
        });

    }

    /**
     * 处理数字钱包签名前的请求
     * @param list
     */
    private void handlerSignBeforeMsg(ArrayList list){
        try {
            responseList = list;
            // The message at index 3 is flattened to one line before the amount is cut out of it.
            String content = ((String) list.get(3)).replaceAll("\n", "");
            //截取Amount与Time之间的金额
            String amount = content.substring(content.indexOf("Amount") + 7, content.indexOf("Time")).replace("\n","");
            FreeperUserInfo freeperUserInfo = JSONObject.parseObject(mmkv.decodeString("userInfo"),FreeperUserInfo.class);
            Intent sendTransactionIntent = new Intent(UserChildWebViewAct.this, SendTransactionAct.class);

            Bundle bundle = new Bundle();
            // The same timestamp is kept in the time field and sent as the Time extra.
            time = System.currentTimeMillis();
            bundle.putString("Amount", amount.trim());
            bundle.putString("Address", freeperUserInfo.getAddress());
            bundle.putString("Time", time+"");
            bundle.putString("model", "liveCreate");
            // The signing screen gets the unflattened message with its newlines kept, while the
            // amount came from the flattened copy.
            bundle.putString("signBeforeMsg", list.get(3).toString());
            sendTransactionIntent.putExtras(bundle);
            startActivityForResult(sendTransactionIntent, REQUEST_CODE_SIGN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check comes before the RESULT_OK guard, which returns early for cancellations, so a
        // cancelled photo pick still reaches cancelFilePathCallback.
        if (resultCode == RESULT_CANCELED && requestCode == SELECT_PHOTO_RESULT_CODE) {
            findWebViewFragment.cancelFilePathCallback();
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        Bundle bundle;
        String content;
        PlatformResponseBean signSendTxResponse;

        switch (requestCode) {
            case SCAN_CODE: // 扫一扫
                // A result without extras answers nothing, like a cancelled one.
                if (data == null || data.getExtras() == null) {
                    break;
                }
                bundle = data.getExtras();
                content = bundle.getString("result");
                // The whole request list is handed to the fragment together with the scanned text.
                findWebViewFragment.setScanResult(responseList,content);
                break;
            case PRC_PHOTO_PICKER: // 相册

                break;
            case SELECT_PHOTO_RESULT_CODE://H5中新建朋友圈使用
                findWebViewFragment.handlerPhotoSelectResult(requestCode, resultCode, data);
                break;
            case REQUEST_CODE_SIGN://签名成功后返回
                // A result without extras answers nothing, like a cancelled one.
                if (data == null || data.getExtras() == null) {
                    break;
                }
                bundle = data.getExtras();
                content = bundle.getString("result");
                HandlerPlatformImpl handlerPlatform = new HandlerPlatformImpl();
                // The answer reuses the stored request's id, method and target, so responseList
                // must still hold the signing request's first three entries.
                signSendTxResponse = handlerPlatform.setResponseBaseMsg(responseList.get(0), responseList.get(1), "res", responseList.get(2));

                signSendTxResponse.setResult(content);
                // The envelope is serialized with fastjson and passed to the page through the
                // fragment.
                findWebViewFragment.sendRequest(JSON.toJSONString(signSendTxResponse));
                break;

        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        Logger.i("权限相关：" + requestCode);
        for (String perm : perms) {
            Logger.i("权限相关_msg：" + perm);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了扫一扫所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 跳转到欢迎页页面
     */
    private void goSplashPage() {

        // After the delay, the loading dialog made in initData is dismissed and the splash route
        // opens with setLanguage set to true.
        RxJavaUtils.delay(2, t -> {
            miniLoadingDialog.dismiss();
            ARouter.getInstance().build("/freeper/SplashAct").withBoolean("setLanguage",true).navigation();
        });

    }

    private void switchDefaultTheme(){

    }

    private void switchDarkTheme(){

    }

}
