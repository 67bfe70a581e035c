/*
 * Runs two HTTP GET lookups through EasyHttp and returns each answer in a new MutableLiveData that
 * starts unset and is given a value once a response or error arrives. Both methods build a
 * key-sorted parameter map, add a millisecond timestamp header, read the body as a raw String,
 * parse it with fastjson and register the subscription through addDisposable. Every failure
 * (transport error, non-200 code or missing payload object) is reported as a null value, so
 * observers must treat null as "no result".
 */
package com.factory.freeper.chat.contact.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.chat.contact.bean.SearchUesrBean;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.subsciber.BaseSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SearchUserViewModel extends CustomViewModel {
    public SearchUserViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Free-text user search that asks for the page starting at id 0 with a count of 20; both
     * values are fixed, so callers cannot page further.
     */
    public MutableLiveData<List<SearchUesrBean>> serarchUserList(String content) {
        final MutableLiveData<List<SearchUesrBean>> result = new MutableLiveData<>();
        // TreeMap iterates its keys in sorted order, so the parameters are always handed over as
        // content, count, id.
        Map<String, String> map = new TreeMap<>();
        map.put("content", content);
        map.put("id", "0");
        map.put("count", "20");
        addDisposable(EasyHttp.get("user/home/auth/search")
                .headers("timestamp", System.currentTimeMillis() + "")
                .params(map)
                .execute(String.class).subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String response) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // This endpoint reports success as status 200 inside the body; fastjson's
                        // getIntValue returns 0 for a missing key, so a body without status also
                        // ends up null.
                        if (jsonObject.getIntValue("status") != 200) {
                            result.setValue(null);
                            return;
                        }

                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data == null) {
                            result.setValue(null);
                            return;
                        }

                        // The "cards" array is read back as a JSON string and mapped to beans by
                        // GsonUtils, which decides what an empty or absent array becomes.
                        List<SearchUesrBean> res = GsonUtils.jsonToListJudgeNotEmpty(data.getString("cards"), SearchUesrBean[].class);
                        result.setValue(res);
                    }
                }));
        return result;
    }

    /**
     * Resolves a wallet address to a user id; unlike the text search, this endpoint puts its code
     * under "ec" and its payload under "object".
     */
    public MutableLiveData<String> searchUserByWalletAddress(String address) {
        final MutableLiveData<String> result = new MutableLiveData<>();
        Map<String, String> map = new TreeMap<>();
        map.put("address", address);
        addDisposable(EasyHttp.get("getUserByAddress")
                .headers("timestamp", System.currentTimeMillis() + "")
                .params(map)
                .execute(String.class).subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String response) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getIntValue("ec") != 200) {
                            result.setValue(null);
                            return;
                        }

                        JSONObject data = jsonObject.getJSONObject("object");
                        if (data == null) {
                            result.setValue(null);
                            return;
                        }

                        // getString returns null when "uid" is absent, so a successful response
                        // can still deliver null to the observer.
                        String res =data.getString("uid");
                        result.setValue(res);
                    }
                }));
        return result;
    }
}
