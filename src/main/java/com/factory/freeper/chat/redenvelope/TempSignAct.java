/*
 * Runs a temporary screen whose test button packs an amount, the stored user's address, the
 * current time, a mode and a message into extras and starts SendTransactionAct for a result.
 * Separately, it observes dapp responses on the event bus. handlerSwitchChain turns each response
 * into either a signing request or an error toast, and some failures also close the page.
 * sendRequest fills the placeholders of signBeforeMsg from stored user info and this activity's
 * own launch extras, then hands the message to the persistent web view's caller.
 */
package com.factory.freeper.chat.redenvelope;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActTempSignBinding;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

public class TempSignAct extends BaseFreeperActivity<CustomViewModel, ActTempSignBinding> {

    /**
     * Template passed to sendRequest whenever a response allows signing; an empty value stops any
     * request, and any $amount, $address or $time tokens in it are replaced first.
     */
    String signBeforeMsg = "abcde";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_temp_sign);
        showContentView();
        setTitle("临时页面");
    }

    private void test(){
        // User info comes from the base class's mmkv store; getAddress below needs it to parse to
        // an object.
        FreeperUserInfo freeperUserInfo = JSONObject.parseObject(mmkv.decodeString("userInfo"), FreeperUserInfo.class);

        Intent intent = new Intent(this, SendTransactionAct.class);
        Bundle bundle = new Bundle();

        // The time is captured once and sent as a decimal string under "Time".
        long time = System.currentTimeMillis();
        bundle.putString("Amount", "100");
        bundle.putString("Address", freeperUserInfo.getAddress());
        bundle.putString("Time", "" + time);
        bundle.putString("model", "liveCreate");
        bundle.putString("signBeforeMsg", "You are creating a transaction!Address:0x123123123 Amount: 10000Time: 1708338917366");
        intent.putExtras(bundle);
        // Request code 1; onActivityResult only defers to super, so no result data is read here.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void initListener() {
        //测试
        addSubscription(RxBindingUtils.clicks(bindingView.tvTest).subscribe(n -> test()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    protected void initLiveEventBus() {
        // Observing with this activity as owner ties delivery to its lifecycle.
        LiveEventBus.get("KEY_DAPP_RESPONSE", WebResponseBean.class).observe(this, response -> {
            handlerSwitchChain(response);
        });
    }


    private void sendRequest(String signMsg) {
        try {
            //发送签名去中转
            String userInfo = MMKV.defaultMMKV().decodeString("userInfo");
            if (TextUtils.isEmpty(userInfo)) {
                return;
            }

            JSONObject jsonObject = JSON.parseObject(userInfo);
            // Amount and time come from the intent that launched this activity, not from the
            // bundle built in test; a missing extra makes replace throw, the catch below swallows
            // it, and nothing is signed.
            Bundle bundle = getIntent().getExtras();
            String address = jsonObject.getString("address");
            String amount = bundle.getString("Amount");
            String time = bundle.getString("Time");
            // With Amount "100", "Amount: $amount" becomes "Amount: 100"; the address is
            // lowercased here and again as the signer argument so both match.
            signMsg = signMsg.replace("$amount", amount)
                    .replace("$address", address.toLowerCase())
                    .replace("$time", time);

            App.getInstance().getPermanentWv().caller.sign(signMsg, address.toLowerCase());//发送签名请求到前端项目
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void handlerSwitchChain(WebResponseBean webResponseBean) {
        Object result = webResponseBean.getResult();
        // A Boolean result reports whether the chain switch succeeded.
        if (result instanceof Boolean) {
            //切换网络返回
            if (!(boolean) result) {
                XToastUtils.error(getString(R.string.switch_chain_error_two));
                finish();//切换网络失败 直接关闭页面
            } else {
                //切换成功获取签名
                if (!TextUtils.isEmpty(signBeforeMsg)) {
                    sendRequest(signBeforeMsg);
                }
            }
        } else if (result instanceof JSONObject) {
            JSONObject data = (JSONObject) result;
            if (data.containsKey("chainId")) {
                //取到chainId
                if (!TextUtils.isEmpty(signBeforeMsg)) {
                    //直接发送签名
                    sendRequest(signBeforeMsg);
                }
            } else {
                XToastUtils.error(getString(R.string.switch_chain_error_three));
            }
        } else {
            XToastUtils.error(getString(R.string.switch_chain_error_four));
            finish();
        }
    }
}
