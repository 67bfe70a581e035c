package com.factory.framework.config;

import com.factory.framework.callback.Callback;

public interface OAIDProvider {

    /**
     * Delivers the OAID asynchronously; SDKInitHelper persists whatever string arrives.
     */
    void requestOAID(Callback<String> callback);
}
