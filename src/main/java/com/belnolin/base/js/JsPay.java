/*
 * Lets a user pick a payment type and routes the choice to an order-creation method. The
 * constructor builds the loading dialog and view model and subscribes to the KEY_JS_PAY event bus
 * channel. showSelectPayTypeWindow opens a bottom sheet tagged with that key. An Integer of 0 on
 * the channel calls createWxPayOrder, and any other value calls createALiOrder. The activity must
 * also be a LifecycleOwner, since both subscriptions cast it.
 */
package com.belnolin.base.js;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belnolin.base.R;
import com.belnolin.base.entity.WeChatPayResult;
import com.belnolin.base.js.vm.JsShopViewModel;
import com.belnolin.base.popup.SelectPayTypeWhite;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public class JsPay {
    private MiniLoadingDialog miniLoadingDialog;
    private SelectPayTypeWhite selectPayType;
    private String orderId;
    private Activity activity;
    private JsShopViewModel shopViewModel;
    private final String KEY_EVENT_BUS = "KEY_JS_PAY";
    public JsPay(String orderId,Activity activity){
        this.orderId = orderId;
        this.activity = activity;
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(activity,"正在处理，请稍后...");
        shopViewModel = new JsShopViewModel(activity.getApplication());
        // Subscribing here means each JsPay instance adds its own observer on the shared key, held
        // for the activity's lifetime.
        initLiveData();
    }


    public void showSelectPayTypeWindow(){
        selectPayType = new SelectPayTypeWhite(activity,R.style.BottomSheetDialog);
        selectPayType.setEventBusKey(KEY_EVENT_BUS);
        selectPayType.show();
    }

    public void createWxPayOrder(){
        // The observer is bound to the activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        shopViewModel.createWxPay(orderId).observe((LifecycleOwner) activity, new Observer<WeChatPayResult>() {
            @Override
            public void onChanged(WeChatPayResult weChatPayResult) {

            }
        });
    }
    public void createALiOrder(){

    }
    private void initLiveData(){
        //监听选择支付方式弹框事件监听
        LiveEventBus.get(KEY_EVENT_BUS, Integer.class).observe((LifecycleOwner) activity,integer -> {
            // This unboxes the Integer, so a null event would throw NullPointerException.
            if(integer == 0){
                //生产微信订单
                createWxPayOrder();
            }else{
                //生产支付宝订单
                createALiOrder();
            }
        });
    }
}
