package com.factory.freeper.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belnolin.base.constant.HttpUrlContact;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Registered by MainLifecycle for ACTION_USER_PRESENT. When the user unlocks the phone and the chat
 * login has been lost meanwhile, logs in to IM again with the stored imId and signature, so chat
 * messages keep arriving.
 */
public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            return;
        }
        if (TUILogin.isUserLogined()) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        String imId = mmkv.decodeString("imId");
        String secrenKey = mmkv.decodeString("secrenKey");
        // Without a stored session there is nobody to log in.
        if (TextUtils.isEmpty(imId) || TextUtils.isEmpty(secrenKey)) {
            return;
        }
        TUILogin.login(context.getApplicationContext(), HttpUrlContact.SDKAPPID, imId, secrenKey, new TUICallback() {
            @Override
            public void onSuccess() {
                Logger.i("IM login restored after unlock");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.e("IM login after unlock failed:" + errorCode + "," + errorMsg);
            }
        });
    }
}
