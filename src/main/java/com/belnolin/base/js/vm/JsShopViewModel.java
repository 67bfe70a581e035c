/*
 * Supplies payment order data to JsPay through LiveData.
 */
package com.belnolin.base.js.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnolin.base.entity.WeChatPayResult;
import com.belnolin.base.viewmodel.BaseViewModel;

public class JsShopViewModel extends BaseViewModel {
    public JsShopViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<WeChatPayResult> createWxPay(String splitOrderIds) {
        // Each call makes a new holder with no value set, so an observer fires only after a value
        // is posted to this instance.
        MutableLiveData<WeChatPayResult> result = new MutableLiveData<>();


        return result;
    }
}
