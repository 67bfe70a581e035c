/*
 * Base for scroll-tab activities that applies the XUI theme and shares one mini loading dialog.
 * The dialog is shown and dismissed by any String posted to the LiveEventBus keys KEY_LOADING_SHOW
 * and KYE_LOADING_DISMISS, observed with this activity as lifecycle owner. onDestroy recycles the
 * dialog.
 */
package com.factory.freeper.base;

import android.os.Bundle;

import com.factory.framework.base.BaseScrollTabGroupActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public abstract class CustomSimpleScrollTabGroupActivity extends BaseScrollTabGroupActivity {

    protected MiniLoadingDialog miniLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置主题
        XUI.initTheme(this);
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading");
        initLiveData();
    }

    private void initLiveData() {
        LiveEventBus.get("KEY_LOADING_SHOW", String.class).observe(this, s -> miniLoadingDialog.show());
        LiveEventBus.get("KYE_LOADING_DISMISS", String.class).observe(this, s -> miniLoadingDialog.dismiss());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(miniLoadingDialog!=null){
            miniLoadingDialog.recycle();
        }
    }
}
