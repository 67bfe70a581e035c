/*
 * Runs the signing step for sending a red envelope as a transparent overlay activity. initData
 * picks the chain ID and asks the app's permanent WebView to switch to that chain under a unique
 * request ID. The reply arrives on "KEY_DAPP_RESPONSE" and goes to handlerSwitchChain. On success
 * it signs either the message template passed in the intent or one fetched through getSignTemp.
 * sendRequest fills the template's placeholders and asks the WebView to sign. The signature comes
 * back on "KEY_SEND_RED_EVENLOPE_SIGN" and is returned to the caller, with the template, through
 * setResult.
 */
package com.factory.freeper.chat.redenvelope;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.chat.redenvelope.viewmodel.RedEnvelopeListViewModel;
import com.factory.freeper.databinding.ActSendTransactionBinding;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.factory.freeper.wallet.bean.WebSourceEnum;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.TreeMap;

public class SendTransactionAct extends BaseFreeperActivity<RedEnvelopeListViewModel, ActSendTransactionBinding> {

    private String chainIdStr;
    /**
     * Request ID of the chain switch; only WebView replies carrying this same ID are acted on.
     */
    private String switchChainId;
    private String address, amount, time;
    /**
     * The unfilled message template containing $amount, $address and $time. It comes from the
     * intent, may be replaced by a fetched template, and is returned to the caller alongside the
     * signature.
     */
    private String signBeforeMsg;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.act_send_transaction);
        showContentView();
    }

    @Override
    protected boolean isSetTitleViewByTheme() {
        // Alpha 00 makes the root fully transparent.
        mBaseBinding.llRoot.setBackgroundColor(Color.parseColor("#00000000"));
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_7f7c87)
                .init();
        return false;
    }

    @Override
    protected void initLiveEventBus() {
        // The signature string is returned as "result" with the template under "signBeforeMsg", as
        // RESULT_OK, and the activity closes.
        LiveEventBus.get("KEY_SEND_RED_EVENLOPE_SIGN",String.class).observe(this, (Observer<String>) s -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result",s);
            bundle.putString("signBeforeMsg",signBeforeMsg);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Every WebView reply lands here; handlerSwitchChain filters out replies for other
        // requests by ID.
        LiveEventBus.get("KEY_DAPP_RESPONSE", WebResponseBean.class).observe(this, (Observer<WebResponseBean>) webResponseBean -> {
            handlerSwitchChain(webResponseBean);
        });
    }

    @Override
    protected void initData() {
        chainIdStr = mmkv.decodeString("LOGIN_RESPONSE_CHANID");
        // With no stored chain ID, the built-in default chain ID is used.
        if(TextUtils.isEmpty(chainIdStr)){
            chainIdStr = "" + HttpUrlContact.CHAIN_ID;
        }
        try {
            // Combines the platform enum name, "_" and System.nanoTime(), giving an ID of the form
            // "PLATFORM_<nanos>" per screen.
            switchChainId = WebSourceEnum.PLATFORM.name() + "_" + System.nanoTime();
            // A non-numeric chain ID throws here and is caught below. Then signBeforeMsg is not
            // read and no switch is requested, so no reply ever comes.
            int chainId = Integer.parseInt(chainIdStr);
            Bundle bundle = getIntent().getExtras();
            signBeforeMsg = bundle.getString("signBeforeMsg");
            // Asynchronous; the outcome arrives later through the "KEY_DAPP_RESPONSE" observer.
            App.getInstance().getPermanentWv().caller.switchChain(chainId, switchChainId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        bindingView.getRoot().setBackgroundColor(Color.parseColor("#00000000"));
        mBaseBinding.getRoot().findViewById(com.xuexiang.xui.R.id.container).setBackgroundColor(Color.parseColor("#00000000"));
    }

    private void handlerSwitchChain(WebResponseBean webResponseBean){
        // A reply for another request shows an error but does not finish, so the screen keeps
        // waiting for its own reply.
        if(!switchChainId.equals(webResponseBean.getId())){
            XToastUtils.error(getString(R.string.error,"id "));
            Logger.e(webResponseBean.getId() + "不处理," + webResponseBean.getResult());
            return;
        }
        Object result = webResponseBean.getResult();
        // A null result means the switch failed; the screen closes without setting a result.
        if(result==null){
            XToastUtils.error(getString(R.string.switch_chain_error_one));
            finish();
            return;
        }
        // A Boolean result means failure when false (close) and success when true (continue to
        // signing).
        if(result instanceof Boolean){
            if(!((boolean)result)){
                XToastUtils.error(getString(R.string.switch_chain_error_two));
                finish();
            }else{
                // With no template from the intent, one is fetched from the server first;
                // otherwise signing starts at once.
                if(TextUtils.isEmpty(signBeforeMsg)){
                    querySignParam();
                }else {
                    sendRequest(signBeforeMsg);
                }
            }
        }else if(result instanceof com.alibaba.fastjson.JSONObject){
            //切换结果回调
            com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject)result;
            // A JSON result counts as success only if it has a "chainId" key; without it an error
            // is shown and the screen stays open.
            if(jsonObject.containsKey("chainId")){
                if(TextUtils.isEmpty(signBeforeMsg)){
                    querySignParam();
                }else {
                    sendRequest(signBeforeMsg);
                }
            }else{
                XToastUtils.error(getString(R.string.switch_chain_error_three));
            }
        }else{
            // Any other result type is treated as failure and the screen closes.
            XToastUtils.error(getString(R.string.switch_chain_error_four));
            finish();
        }
    }

    private void querySignParam(){
        // Holds only the "model" parameter from the intent; without extras the request goes out
        // with an empty map.
        Map<String,String> map = new TreeMap<>();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            map.put("model",bundle.getString("model"));
        }
        viewModel.getSignTemp(map).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty template shows an error and leaves the screen open with nothing signed.
                if(TextUtils.isEmpty(s)){
                    XToastUtils.error("getSignTemp error");
                }else{
                    sendRequest(s);
                }
            }
        });
    }

    private void sendRequest(String msgParam){
        // Stores the template actually used, so the signature callback can return it to the
        // caller.
        signBeforeMsg = msgParam;
        //发起签名
        try {
            String json = MMKV.defaultMMKV().decodeString("userInfo");
            // Without stored user info there is no address to sign with; the method returns and
            // the screen stays open.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
            Bundle bundle = getIntent().getExtras();
            address = jsonObject.getString("address");
            amount = bundle.getString("Amount");
            time = bundle.getString("Time");
            // Fills placeholders, e.g. "$amount from $address at $time" with Amount "1", address
            // "0xAB" and Time "t" gives "1 from 0xab at t". A missing Amount or Time extra makes
            // replace throw, which the catch below swallows, so nothing is signed.
            String msg = msgParam.replace("$amount", amount).replace("$address", address.toLowerCase()).replace("$time", time);
            // The address is lowercased both in the message and as the signer; the signature
            // returns through "KEY_SEND_RED_EVENLOPE_SIGN".
            App.getInstance().getPermanentWv().caller.sign(msg, address.toLowerCase());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {

    }
}
