/*
 * Wraps EasyHttp calls for saving, editing, deleting, listing, looking up and uploading behind
 * methods that each return a new MutableLiveData, which the request callbacks fill once a reply or
 * error arrives. Most replies are JSON objects read through an integer "ec" field, where 200 means
 * success, while uploadFiles, uploadFile and upload test a "status" field instead. Successful
 * writes show a toast through XToastUtils and post an empty string on LiveEventBus under a save,
 * edit or delete key, so other screens can refresh by listening for that key. Overloads taking a
 * CustomRequestBean take the verb, base URL, parse key, tip flag and success text from it, while
 * the varargs overloads read positional strings. Observable-based requests are registered through
 * addDisposable from BaseViewModel, and the remove methods use a callback instead.
 */
package com.belnolin.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.App;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.BooleanData;
import com.belnolin.base.entity.CommonUPFile;
import com.belnolin.base.entity.CustomRequestBean;
import com.belnolin.base.entity.CustomResFileBean;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.UpBase;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.ToastUtils;
import com.belnolin.base.utils.XToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.subsciber.BaseSubscriber;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONTokener;

/**
 * 自定义的ViewModel
 */
public class CustomViewModel extends BaseViewModel {

    /**
     * Request-type codes compared with CustomRequestBean.getType(). They are final ints with
     * constant initializers, so Java treats them as constant variables, which lets them serve as
     * case labels in the switches below. uploadAndCommit parses its own type string and treats 3
     * as put, which matches PUT.
     */
    public final int GET = 1;
    public final int POST = 2;
    public final int PUT = 3;
    public final int DELECT = 4;


    //默认自定义返回相应key
    protected final String SAVE_SUCCESS = "CUSTOM_VM_SAVE_SUCCESS";
    /**
     * Event keys posted with an empty string as payload. postRequest and putRequest post the same
     * text as string literals rather than through these fields, so renaming a field alone would
     * not change what those two methods send.
     */
    protected final String EDIT_SUCCESS = "CUSTOM_VM_EDIT_SUCCESS";
    protected final String DELETE_SUCCESS = "CUSTOM_VM_DELETE_SUCCESS";

    public CustomViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 保存请求，以post方式提交。
     * 成功后发送"CUSTOM_VM_SAVE_SUCCESS"事件，可通过注册监听这个Key刷新数据
     *
     * @param url 请求的url
     * @param map 请求的参数
     * @param key key[0]为成功时提示的信息，key[1]为"0"时显示提示
     */
    public MutableLiveData<CustomResponseBean> save(String url, Map<String, Object> map, String... key) {
        // Delegates unchanged, so key follows postRequest's rules: a non-empty key[0] replaces the
        // success text, and key[1] shows the toast only when it equals "0". A call with no extra
        // strings resolves to the fixed two-argument overload below instead.
        return postRequest(url, map, key);
    }


    /**
     * 保存请求，以post方式提交，不显示提示信息。
     * 成功后发送"CUSTOM_VM_SAVE_SUCCESS"事件，可通过注册监听这个Key刷新数据
     *
     * @param url 请求的url
     * @param map 请求的参数
     */
    public MutableLiveData<CustomResponseBean> save(String url, Map<String, Object> map) {
        // "" keeps the server's "object" value as the success text, and "1" sets postRequest's
        // isShow to false in both branches, so no toast appears. The save event is still posted
        // when ec is 200.
        return postRequest(url, map, "", "1");
    }

    /**
     * 保存请求。
     * 按customRequestBean的类型执行get、put或post请求，默认post。
     * 成功后发送customRequestBean中的eventBusKey事件，未设置时为"CUSTOM_VM_SAVE_SUCCESS"
     *
     * @param url               请求的url
     * @param map               请求的参数
     * @param customRequestBean 请求配置
     */
    public MutableLiveData<CustomResponseBean> save(String url, Map<String, Object> map, CustomRequestBean customRequestBean) {
        // A new LiveData for each call. onNext gives it a filled CustomResponseBean and onError
        // gives it a bare one.
        MutableLiveData<CustomResponseBean> result = new MutableLiveData<>();
        //未指定baseUrl时使用默认的BASE_URL
        String baseUrl = HttpUrlContact.BASE_URL;
        // TextUtils.isEmpty treats both null and "" as unset, so either one falls back to
        // HttpUrlContact.BASE_URL.
        if (!TextUtils.isEmpty(customRequestBean.getBaseUrl())) {
            baseUrl = customRequestBean.getBaseUrl();
        }
        //按请求类型构造请求
        Observable observable = null;
        // Only GET and PUT are matched. POST, DELECT and any other type code fall through to
        // default and are sent as a JSON post.
        switch (customRequestBean.getType()) {
            case GET://执行get请求
                // GET parameters must be strings, so each value is converted with toString(), and
                // a null value throws here before any request is built. The TreeMap iterates its
                // keys in sorted order, e.g. {b=2, a=1} is added as a then b.
                Map<String, String> getMap = new TreeMap<>();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    getMap.put(entry.getKey(), entry.getValue().toString());
                }
                // The timestamp header is the current epoch time in milliseconds as decimal text,
                // read while the request is being built.
                observable = EasyHttp.get(url)
                        .baseUrl(baseUrl)
                        .headers("timestamp", System.currentTimeMillis() + "")
                        .params(getMap)
                        .execute(String.class);
                break;
            case PUT://执行put请求
                // PUT and the default post both serialize the whole map to a JSON body with Gson.
                // Only the verb differs between them.
                observable = EasyHttp.put(url)
                        .baseUrl(baseUrl)
                        .headers("timestamp", System.currentTimeMillis() + "")
                        .upJson(GsonUtils.toJson(map))
                        .execute(String.class);
                break;
            default://执行post请求
                observable = EasyHttp.post(url)
                        .baseUrl(baseUrl)
                        .headers("timestamp", System.currentTimeMillis() + "")
                        .upJson(GsonUtils.toJson(map))
                        .execute(String.class);
                break;
        }
        // subscribeWith returns the subscriber it was given, so the cast depends on BaseSubscriber
        // being a Disposable. The raw Observable type is why the cast is written out.
        addDisposable((Disposable) observable.subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onError(ApiException e) {
                // A transport or API error delivers a newly constructed CustomResponseBean with no
                // fields set here, never null, so callers should check its status rather than test
                // for null.
                result.setValue(new CustomResponseBean());
                if (customRequestBean.isTip()) {
                }
            }

            @Override
            public void onNext(String jsonData) {
                // The reply must be a JSON object carrying an integer "ec". The same value gives
                // status and code, e.g. {"ec":500,"message":"x"} yields status false, code 500
                // and, when isTip is set, an error toast "x".
                JSONObject jsonO = JSON.parseObject(jsonData);
                CustomResponseBean response = new CustomResponseBean();
                response.setJson(jsonData);
                //有自定义的成功信息时优先使用
                String message = jsonO.getString("message");
                // sucMessage replaces the server "message" only for the success toast. The failure
                // branch below still shows the server's own "message".
                if (!TextUtils.isEmpty(customRequestBean.getSucMessage())) {
                    message = customRequestBean.getSucMessage();
                }
                response.setStatus(jsonO.getInteger("ec") == 200);
                response.setCode(jsonO.getInteger("ec"));
                if (jsonO.getInteger("ec") == 200) {
                    if (customRequestBean.isTip()) {
                        XToastUtils.success(message);
                    }
                    // The event goes to the bean's eventBusKey, or to SAVE_SUCCESS when that is
                    // null or empty. It is posted on every 200, whether or not isTip is set.
                    String eventKey = TextUtils.isEmpty(customRequestBean.getEventBusKey()) ? SAVE_SUCCESS : customRequestBean.getEventBusKey();
                    LiveEventBus.get(eventKey).post("");
                } else {
                    if (customRequestBean.isTip()) {
                        XToastUtils.error(jsonO.getString("message"));
                    }
                }
                // This runs for failed replies too. The "data" text becomes the id only when
                // NUM_PATTERN matches it in full, e.g. if "data" is "123" and the pattern accepts
                // it, id is "123". Otherwise id stays unset.
                String resId = jsonO.getString("data");
                if (!TextUtils.isEmpty(resId) && NUM_PATTERN.matcher(resId).matches()) {
                    response.setId(resId);
                }
                result.setValue(response);
            }
        }));
        return result;
    }

    /**
     * Delegates to putRequest: key[0] replaces the success text, key[1] other than "0" hides the
     * success toast, and failure toasts always show.
     */
    public MutableLiveData<CustomResponseBean> edit(String url, Map<String, Object> map, String... key) {
        return putRequest(url, map, key);
    }

    /**
     * 修改请求。
     * customRequestBean的类型为POST时执行post请求，否则执行put请求。
     * 成功后发送customRequestBean中的eventBusKey事件，未设置时为"CUSTOM_VM_EDIT_SUCCESS"
     *
     * @param url               请求的url
     * @param map               请求的参数
     * @param customRequestBean 请求配置
     */
    public MutableLiveData<CustomResponseBean> edit(String url, Map<String, Object> map, CustomRequestBean customRequestBean) {
        // Same flow as the bean overload of save, but the edit event is the default and no json or
        // id is stored on the response.
        MutableLiveData<CustomResponseBean> result = new MutableLiveData<>();
        //未指定baseUrl时使用默认的BASE_URL
        String baseUrl = HttpUrlContact.BASE_URL;
        // Null or empty baseUrl falls back to HttpUrlContact.BASE_URL, as in save.
        if (!TextUtils.isEmpty(customRequestBean.getBaseUrl())) {
            baseUrl = customRequestBean.getBaseUrl();
        }
        //按请求类型构造请求
        Observable observable = null;
        // Only POST is matched, so GET, DELECT and every other code send a put. The post branch
        // adds the timestamp header and the put branch does not.
        switch (customRequestBean.getType()) {
            case POST://执行post请求
                observable = EasyHttp.post(url)
                        .baseUrl(baseUrl)
                        .headers("timestamp", System.currentTimeMillis() + "")
                        .upJson(GsonUtils.toJson(map))
                        .execute(String.class);
                break;
            default://执行put请求
                observable = EasyHttp.put(url)
                        .baseUrl(baseUrl)
                        .upJson(GsonUtils.toJson(map))
                        .execute(String.class);
                break;
        }
        addDisposable((Disposable) observable.subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onError(ApiException e) {
                // Errors deliver a bare CustomResponseBean, never null.
                result.setValue(new CustomResponseBean());
            }

            @Override
            public void onNext(String jsonData) {
                // Code and status come from "ec". Here both the success and failure toasts are
                // shown unconditionally, because this overload does not consult isTip.
                JSONObject jsonO = JSON.parseObject(jsonData);
                CustomResponseBean response = new CustomResponseBean();
                response.setCode(jsonO.getInteger("ec"));
                response.setStatus(jsonO.getInteger("ec") == 200);
                if (jsonO.getInteger("ec") == 200) {
                    String message = jsonO.getString("message");
                    if (!TextUtils.isEmpty(customRequestBean.getSucMessage())) {
                        message = customRequestBean.getSucMessage();
                    }
                    XToastUtils.success(message);
                    // A null or empty eventBusKey falls back to EDIT_SUCCESS. The event is posted
                    // only when ec is 200.
                    String eventKey = TextUtils.isEmpty(customRequestBean.getEventBusKey()) ? EDIT_SUCCESS : customRequestBean.getEventBusKey();
                    LiveEventBus.get(eventKey).post("");
                } else {
                    XToastUtils.error(jsonO.getString("message"));
                }
                result.setValue(response);
            }
        }));
        return result;
    }

    /**
     * 基本的删除请求，以id为参数
     * 成功后发送"CUSTOM_VM_DELETE_SUCCESS"事件，可通过注册监听这个Key刷新数据
     *
     * @param url 请求的url
     * @param id  要删除的id
     * @param key key[0]为成功时提示的信息
     */
    public MutableLiveData<Boolean> remove(String url, String id, String... key) {
        //构造请求参数
        Map<String, String> map = new TreeMap<>();
        // Builds a TreeMap holding only "id". The String[] is passed on as the varargs of the map
        // overload, so key[0] still sets the success text.
        map.put("id", id);
        return remove(url, map, key);
    }

    /**
     * 基本的删除请求
     * 成功后发送"CUSTOM_VM_DELETE_SUCCESS"事件，可通过注册监听这个Key刷新数据
     *
     * @param url       请求的url
     * @param params    请求的参数
     * @param extendMsg extendMsg[0]为成功时提示的信息
     */
    public MutableLiveData<Boolean> remove(String url, Map<String, String> params, String... extendMsg) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Uses the callback form of execute rather than an Observable, so nothing from this
        // request is registered through addDisposable. No baseUrl is set here.
        EasyHttp.delete(url)
                .params(params)
                .headers("timestamp", System.currentTimeMillis() + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // When GsonUtils returns null for the reply, the result is false with a
                        // generic retry toast. Otherwise only code 200 counts as success.
                        BooleanData resultBoolean = GsonUtils.fromJson(response, BooleanData.class);
                        if (resultBoolean == null) {
                            result.setValue(false);
                            XToastUtils.error("操作失败，请重试!");
                            return;
                        }
                        String msg = resultBoolean.getMessage();
                        boolean isSuccess = resultBoolean.getCode() == 200;
                        if (isSuccess) {
                            // Any first string, even an empty one, replaces the server message,
                            // but only on success. A null or empty array keeps the server text,
                            // e.g. remove(url, params, "已删除") toasts "已删除".
                            if (extendMsg != null && extendMsg.length > 0) {
                                msg = extendMsg[0];
                            }
                            XToastUtils.success(msg);
                            result.setValue(true);
                            // The delete event carries an empty string and is posted only after
                            // code 200.
                            LiveEventBus.get(DELETE_SUCCESS).post("");
                        } else {
                            result.setValue(false);
                            XToastUtils.error(resultBoolean.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
        return result;
    }

    /**
     * 基本的删除请求
     * 成功后发送"CUSTOM_VM_DELETE_SUCCESS"事件，可通过注册监听这个Key刷新数据；
     * customRequestBean的isTip为true时显示成功提示
     *
     * @param url               请求的url
     * @param params            请求的参数
     * @param customRequestBean 请求配置
     */
    public MutableLiveData<Boolean> remove(String url, Map<String, String> params, CustomRequestBean customRequestBean) {
        // Like the varargs overload, except that it applies the bean's baseUrl and lets isTip and
        // sucMessage control the success toast.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        //未指定baseUrl时使用默认的BASE_URL
        String baseUrl = HttpUrlContact.BASE_URL;
        // Null or empty falls back to HttpUrlContact.BASE_URL.
        if (!TextUtils.isEmpty(customRequestBean.getBaseUrl())) {
            baseUrl = customRequestBean.getBaseUrl();
        }

        // baseUrl is applied here, while the varargs overload sets none.
        EasyHttp.delete(url)
                .headers("timestamp", System.currentTimeMillis() + "")
                .baseUrl(baseUrl)
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        BooleanData resultBoolean = GsonUtils.fromJson(response, BooleanData.class);
                        // A null parse result reports false without any toast. A non-200 code
                        // reports false and shows the server message as an error toast.
                        if (resultBoolean == null) {
                            result.setValue(false);
                            return;
                        }
                        if (resultBoolean.getCode() != 200) {//请求失败
                            result.setValue(false);
                            XToastUtils.error(resultBoolean.getMessage());
                            return;
                        }
                        String message = resultBoolean.getMessage();
                        // isTip gates only the success toast, and the error toast above shows
                        // regardless. A non-empty sucMessage replaces the server message.
                        if (customRequestBean.isTip()) {
                            if (!TextUtils.isEmpty(customRequestBean.getSucMessage())) {
                                message = customRequestBean.getSucMessage();
                            }
                            XToastUtils.success(message);
                        }
                        result.setValue(true);
                        // This is always DELETE_SUCCESS, because this overload does not read the
                        // bean's eventBusKey.
                        LiveEventBus.get(DELETE_SUCCESS).post("");
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
        return result;
    }

    /**
     * 基本的列表请求(post)
     * data中含records时取records，否则按extendKey[0]（默认为data）解析列表
     *
     * @param url       请求的url
     * @param map       请求的参数
     * @param extendKey extendKey[0]为解析的key
     */
    public MutableLiveData<String> queryList(String url, Map<String, String> map, String... extendKey) {
        // Returns the selected list as JSON array text, or null on error, on a non-200 code or for
        // a null map.
        MutableLiveData<String> result = new MutableLiveData<>();
        // The map is sent as a JSON body with no baseUrl set.
        addDisposable((io.reactivex.disposables.Disposable) EasyHttp.post(url)
                .headers("timestamp", System.currentTimeMillis() + "")
                .upJson(GsonUtils.toJson(map))
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors give null and a plain toast of the exception message, shown
                        // through the application context.
                        result.setValue(null);
                        ToastUtils.show(App.getAppContext(), e.getMessage());
                    }

                    @Override
                    public void onNext(String model) {
                        //请求成功
                        JSONObject jsonO = com.alibaba.fastjson.JSON.parseObject(model);
                        // A non-200 code gives null without a toast.
                        if (jsonO.getInteger("ec") == 200) {
                            String key = "data";
                            // extendKey[0] is used only when it is present and non-empty.
                            // Otherwise the list key is "data".
                            if (extendKey != null && extendKey.length > 0 && !TextUtils.isEmpty(extendKey[0])) {
                                key = extendKey[0];
                            }
                            //data为数组时直接按数组解析
                            Object data = jsonO.get("data");
                            // The "records" check always looks at "data", even when extendKey[0]
                            // names another field, so a "data" object with "records" wins.
                            // Examples: {"ec":200,"data":{"records":[1,2]}} gives "[1,2]",
                            // {"ec":200,"data":[3]} gives "[3]", and extendKey "rows" with
                            // {"ec":200,"rows":[4]} finds no "data" object and gives "[4]".
                            JSONObject obj = data instanceof JSONArray ? null : jsonO.getJSONObject("data");
                            JSONArray jsonA;
                            if (obj != null && obj.containsKey("records")) {
                                jsonA = obj.getJSONArray("records");
                            } else {
                                jsonA = jsonO.getJSONArray(key);
                            }
                            // The array is serialized again, so the caller gets JSON text and maps
                            // it to its own element type.
                            result.setValue(jsonA.toJSONString());
                        } else {
                            result.setValue(null);
                        }
                    }
                }));
        return result;
    }

    /**
     * 基本的列表请求(post)
     * 解析的key默认为data，其值为对象时取其中的records
     *
     * @param url               请求的url
     * @param map               请求的参数
     * @param customRequestBean 请求配置
     */
    public MutableLiveData<String> queryList(String url, UpBase map, CustomRequestBean customRequestBean) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // Gson serializes the whole UpBase object as the JSON body.
        addDisposable((io.reactivex.disposables.Disposable) EasyHttp.post(url)
                .headers("timestamp", System.currentTimeMillis() + "")
                .upJson(GsonUtils.toJson(map))
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors give null and a toast of the exception message.
                        result.setValue(null);
                        ToastUtils.show(App.getAppContext(), e.getMessage());
                    }

                    @Override
                    public void onNext(String model) {
                        //请求成功
                        JSONObject jsonO = com.alibaba.fastjson.JSON.parseObject(model);
                        if (jsonO.getInteger("ec") == 200) {
                            try {
                                String key = "data";
                                // The bean's parseKey, when non-empty, replaces the default
                                // "data".
                                if (!TextUtils.isEmpty(customRequestBean.getParseKey())) {
                                    key = customRequestBean.getParseKey();
                                }
                                JSONArray jsonArray;
                                //值为对象时取其中的列表，否则直接按数组解析
                                Object object = new JSONTokener(jsonO.getString(key)).nextValue();
                                if (object instanceof org.json.JSONObject) {
                                    jsonArray = jsonO.getJSONObject(key).getJSONArray("records");
                                } else {
                                    jsonArray = jsonO.getJSONArray(key);
                                }
                                result.setValue(jsonArray.toJSONString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                result.setValue(null);
                            }
                        } else {
                            result.setValue(null);
                        }
                    }
                }));
        return result;
    }

    /**
     * 基本的列表请求
     * customRequestBean的类型为POST时执行post请求，否则执行get请求；
     * 解析的key默认为object，其值为对象时取其中的list
     *
     * @param url               请求的url
     * @param map               请求的参数
     * @param customRequestBean 请求配置
     */
    public MutableLiveData<String> queryList(String url, Map<String, String> map, CustomRequestBean customRequestBean) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // Unlike save, a null or empty baseUrl is not replaced by HttpUrlContact.BASE_URL. Those
        // branches just call no baseUrl, and in each case the two branches differ only in that
        // call.
        String baseUrl = customRequestBean.getBaseUrl();
        Observable observable;
        // POST sends the map as a JSON body. Every other type code, GET included, sends it as
        // query parameters.
        switch (customRequestBean.getType()) {
            case POST://执行post请求
                if (TextUtils.isEmpty(baseUrl)) {
                    observable = EasyHttp.post(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .upJson(GsonUtils.toJson(map)).execute(String.class);
                } else {
                    //使用指定的baseUrl
                    observable = EasyHttp.post(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .baseUrl(baseUrl)
                            .upJson(GsonUtils.toJson(map)).execute(String.class);
                }
                break;
            default://执行get请求
                if (TextUtils.isEmpty(baseUrl)) {
                    //未指定baseUrl时使用默认地址
                    observable = EasyHttp.get(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .params(map)
                            .execute(String.class);
                } else {
                    //使用指定的baseUrl
                    observable = EasyHttp.get(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .baseUrl(baseUrl)
                            .params(map)
                            .execute(String.class);
                }
        }
        addDisposable((io.reactivex.disposables.Disposable) observable
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors give null without a toast.
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String model) {
                        //请求成功
                        JSONObject jsonO = com.alibaba.fastjson.JSON.parseObject(model);
                        if (jsonO.getInteger("ec") == 200) {
                            try {
                                // The default key is "object", and an object value yields its
                                // "list" array, e.g. {"ec":200,"object":{"list":[...]}}. The
                                // UpBase overload defaults to "data" and reads "records" instead.
                                String key = "object";
                                if (!TextUtils.isEmpty(customRequestBean.getParseKey())) {
                                    key = customRequestBean.getParseKey();
                                }
                                JSONArray jsonArray;
                                //值为对象时取其中的列表，否则直接按数组解析
                                Object object = new JSONTokener(jsonO.getString(key)).nextValue();
                                if (object instanceof org.json.JSONObject) {
                                    jsonArray = jsonO.getJSONObject(key).getJSONArray("list");
                                } else {
                                    jsonArray = jsonO.getJSONArray(key);
                                }
                                result.setValue(jsonArray.toJSONString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                result.setValue(null);
                            }
                        } else {
                            result.setValue(null);
                        }
                    }
                }));
        return result;
    }


    /**
     * 基本的查询请求(get)，以id为参数
     *
     * @param url 请求的url
     * @param id  要查询的id
     * @param key key[0]为解析的key，默认为data
     */
    public MutableLiveData<String> queryInfo(String url, String id, String... key) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The String[] is passed on as varargs, so key[0] still picks the field. Calling
        // queryInfo(url, map) with no strings resolves to the fixed two-argument overload, which
        // returns the raw reply rather than "data".
        return queryInfo(url, map, key);
    }

    /**
     * 基本的查询请求(get)
     *
     * @param url 请求的url
     * @param map 请求的参数
     * @param key key[0]为解析的key，默认为data
     */
    public MutableLiveData<String> queryInfo(String url, Map<String, String> map, String... key) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // A GET with the map as query parameters and no baseUrl.
        addDisposable((io.reactivex.disposables.Disposable) EasyHttp.get(url)
                .params(map)
                .headers("timestamp", System.currentTimeMillis() + "")
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String model) {
                        //请求成功
                        JSONObject jsonO = com.alibaba.fastjson.JSON.parseObject(model);
                        // On 200 the chosen field's value comes back as text, e.g.
                        // {"ec":200,"data":{"id":1}} gives {"id":1}. A missing field gives null,
                        // as does any non-200 code.
                        if (jsonO.getInteger("ec") == 200) {
                            String eventKey = "data";
                            // key[0] is used only when it is present and non-empty. Otherwise the
                            // field is "data".
                            if (key != null && key.length > 0 && !TextUtils.isEmpty(key[0])) {
                                eventKey = key[0];
                            }
                            result.setValue(jsonO.getString(eventKey));
                        } else {
                            result.setValue(null);
                        }
                    }
                }));
        return result;
    }

    /**
     * 基本的查询请求(get)，返回原始的json
     *
     * @param url 请求的url
     * @param map 请求的参数
     */
    public MutableLiveData<String> queryInfo(String url, Map<String, String> map) {
        // No "ec" check is made here. The whole reply text is returned, and only a transport or
        // API error gives null.
        MutableLiveData<String> result = new MutableLiveData<>();
        addDisposable((io.reactivex.disposables.Disposable) EasyHttp.get(url)
                .params(map)
                .headers("timestamp", System.currentTimeMillis() + "")
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String model) {
                        result.setValue(model);
                    }
                }));
        return result;
    }

    /**
     * 基本的查询请求
     * customRequestBean的类型为POST时执行post请求，否则执行get请求；解析的key默认为object
     *
     * @param url               请求的url
     * @param map               请求的参数
     * @param customRequestBean 请求配置
     */
    public MutableLiveData<String> queryInfo(String url, Map<String, String> map, CustomRequestBean customRequestBean) {
        MutableLiveData<String> result = new MutableLiveData<>();
        Observable observable;
        // POST sends a JSON body. Every other type code sends a GET with query parameters, and the
        // bean's baseUrl is applied only when it is non-empty.
        switch (customRequestBean.getType()) {
            case POST://执行post请求
                if (TextUtils.isEmpty(customRequestBean.getBaseUrl())) {
                    observable = EasyHttp.post(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .upJson(GsonUtils.toJson(map)).execute(String.class);
                } else {
                    //使用指定的baseUrl
                    observable = EasyHttp.post(url)
                            .baseUrl(customRequestBean.getBaseUrl())
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .upJson(GsonUtils.toJson(map)).execute(String.class);
                }
                break;
            default://执行get请求
                if (TextUtils.isEmpty(customRequestBean.getBaseUrl())) {
                    //未指定baseUrl时使用默认地址
                    observable = EasyHttp.get(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .params(map)
                            .execute(String.class);
                } else {
                    //使用指定的baseUrl
                    observable = EasyHttp.get(url)
                            .baseUrl(customRequestBean.getBaseUrl())
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .params(map)
                            .execute(String.class);
                }
                break;
        }
        addDisposable((io.reactivex.disposables.Disposable) observable
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result.setValue(null);
                        // Errors give null and are logged through Logger, with no toast.
                        Logger.e("调用接口出错:" + e.getMessage());
                    }

                    @Override
                    public void onNext(String model) {
                        //请求成功
                        JSONObject jsonO = com.alibaba.fastjson.JSON.parseObject(model);
                        // The try also covers reading "ec", so a reply without it, or with a
                        // non-integer value, ends in null rather than an exception.
                        try {
                            if (jsonO.getInteger("ec") == 200) {
                                // The default field is "object". A non-empty parseKey replaces it.
                                String eventKey = "object";
                                if (!TextUtils.isEmpty(customRequestBean.getParseKey())) {
                                    eventKey = customRequestBean.getParseKey();
                                }
                                result.setValue(jsonO.getString(eventKey));
                            } else {
                                result.setValue(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.setValue(null);
                        }
                    }
                }));
        return result;
    }


    /**
     * post请求，不显示提示信息。
     * 成功后发送"CUSTOM_VM_SAVE_SUCCESS"事件，可通过注册监听这个Key刷新数据
     *
     * @param url 请求的url
     * @param map 请求的参数
     */
    public MutableLiveData<CustomResponseBean> postRequest(String url, Map<String, Object> map) {
        // "" keeps the server's "object" as the success text, and "1" hides both the success and
        // failure toasts. The save event is still posted when ec is 200.
        return postRequest(url, map, "", "1");
    }

    /**
     * post请求。
     * 成功后发送"CUSTOM_VM_SAVE_SUCCESS"事件，可通过注册监听这个Key刷新数据
     *
     * @param url 请求的url
     * @param map 请求的参数
     * @param key key[0]为成功时提示的信息，默认为返回的object；key[1]为"0"时显示提示
     */
    public MutableLiveData<CustomResponseBean> postRequest(String url, Map<String, Object> map, String... key) {
        // Posts the map as a JSON body with no baseUrl. Toasts, the save event and the id all
        // follow from "ec" and "object" in the reply.
        MutableLiveData<CustomResponseBean> result = new MutableLiveData<>();
        addDisposable((Disposable) EasyHttp.post(url)
                .headers("timestamp", System.currentTimeMillis() + "")
                .upJson(GsonUtils.toJson(map))
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error, code is the ApiException code parsed as an int. json becomes
                        // "" only if that parse succeeds, because setJson follows it inside the
                        // try. Status is not set on this path.
                        CustomResponseBean booleanBean = new CustomResponseBean();
                        try {
                            booleanBean.setCode(Integer.parseInt(e.getCode()));
                            booleanBean.setJson("");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        result.setValue(booleanBean);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        JSONObject jsonO = com.alibaba.fastjson.JSON.parseObject(jsonData);
                        CustomResponseBean response = new CustomResponseBean();
                        response.setJson(jsonData);
                        // A reply without "ec" comes back with only json set, skipping toasts,
                        // events and the id.
                        if (!jsonO.containsKey("ec")) {
                            result.setValue(response);
                            return;
                        }
                        response.setStatus(jsonO.getInteger("ec") == 200);
                        response.setCode(jsonO.getInteger("ec"));
                        // "object" plays three roles: the successObject, the default success text,
                        // and, when NUM_PATTERN matches it, the id.
                        String objectStr = jsonO.getString("object");
                        if (jsonO.getInteger("ec") == 200) {
                            response.setSuccessObject(objectStr);
                            //成功
                            String eventKey = "CUSTOM_VM_SAVE_SUCCESS";
                            String ecMessage = objectStr;
                            boolean isShow = true;
                            // A non-empty key[0] replaces the success text, and key[1] shows the
                            // toast only when it equals "0". So one string alone shows the toast,
                            // while {"", "1"} or {"", ""} hides it.
                            if (key != null) {
                                if (key.length > 0 && !TextUtils.isEmpty(key[0])) {
                                    ecMessage = key[0];
                                }
                                if (key.length > 1) {
                                    isShow = key[1].equals("0");
                                }
                            }
                            if (isShow) {
                                XToastUtils.success(ecMessage);
                            }
                            // Posted on every 200, even when the toast is hidden.
                            LiveEventBus.get(eventKey).post("");
                        } else {
                            //失败
                            String ecMessage = "unknown error";
                            if (jsonO.containsKey("em")) {
                                ecMessage = jsonO.getString("em");
                            }
                            boolean isShow = true;
                            if (key != null) {
                                if (key.length > 1 && !TextUtils.isEmpty(key[1])) {
                                    isShow = key[1].equals("0");
                                }
                            }
                            if (isShow) {
                                XToastUtils.error(ecMessage);
                            }
                        }
                        // Also runs after a failure, so a numeric "object" is stored as the id
                        // whatever the code.
                        if (!TextUtils.isEmpty(objectStr) && NUM_PATTERN.matcher(objectStr).matches()) {
                            response.setId(objectStr);
                        }
                        result.setValue(response);
                    }
                }));
        return result;
    }


    /**
     * put请求。
     * 成功后发送"CUSTOM_VM_EDIT_SUCCESS"事件，可通过注册监听这个Key刷新数据
     *
     * @param url 请求的url
     * @param map 请求的参数
     * @param key key[0]为成功时提示的信息，默认为返回的message；key[1]为"0"时显示成功提示
     */
    public MutableLiveData<CustomResponseBean> putRequest(String url, Map<String, Object> map, String... key) {
        // Sends the map as a JSON put with no baseUrl. The success path toasts and posts the edit
        // event, and the failure path always toasts.
        MutableLiveData<CustomResponseBean> result = new MutableLiveData<>();
        addDisposable((Disposable) EasyHttp.put(url)
                .headers("timestamp", System.currentTimeMillis() + "")
                .upJson(GsonUtils.toJson(map))
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors deliver a bare CustomResponseBean, never null.
                        result.setValue(new CustomResponseBean());
                    }

                    @Override
                    public void onNext(String jsonData) {
                        JSONObject jsonO = com.alibaba.fastjson.JSON.parseObject(jsonData);
                        CustomResponseBean response = new CustomResponseBean();
                        response.setStatus(jsonO.getInteger("ec") == 200);
                        response.setJson(jsonData);
                        response.setCode(jsonO.getInteger("ec"));
                        if (jsonO.getInteger("ec") == 200) {
                            // Success text comes from "message" here, where postRequest uses
                            // "object". The key rules match postRequest's success branch, e.g.
                            // {"修改成功","1"} posts the edit event with no toast.
                            String ecMessage = jsonO.getString("message");
                            boolean isShow = true;
                            if (key != null) {
                                if (key.length > 0 && !TextUtils.isEmpty(key[0])) {
                                    ecMessage = key[0];
                                }
                                if (key.length > 1) {
                                    isShow = key[1].equals("0");
                                }
                            }
                            if (isShow) {
                                XToastUtils.success(ecMessage);
                            }
                            LiveEventBus.get("CUSTOM_VM_EDIT_SUCCESS").post("");
                        } else {
                            // The failure toast ignores key and always shows the server's
                            // "message".
                            XToastUtils.error(jsonO.getString("message"));
                        }
                        result.setValue(response);
                    }
                }));
        return result;
    }


    /**
     * get请求，成功时返回结果中的json为返回的object
     *
     * @param url 请求的url
     * @param map 请求的参数
     */
    public MutableLiveData<CustomResponseBean> getRequest(String url, Map<String, String> map, String... parseKey) {
        MutableLiveData<CustomResponseBean> result = new MutableLiveData<>();
        // A GET with the map as query parameters, no timestamp header and no baseUrl.
        addDisposable((Disposable) EasyHttp.get(url)
                .params(map)
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Prints the error and delivers a bare CustomResponseBean.
                        e.printStackTrace();
                        result.setValue(new CustomResponseBean());
                    }

                    @Override
                    public void onNext(String jsonData) {
                        JSONObject jsonO = JSON.parseObject(jsonData);
                        CustomResponseBean booleanBean = new CustomResponseBean();
                        // A reply without "ec" is returned whole as json, with status and code
                        // left unset.
                        if (!jsonO.containsKey("ec")) {
                            booleanBean.setJson(jsonData);
                            result.setValue(booleanBean);
                            return;
                        }
                        booleanBean.setStatus(jsonO.getInteger("ec") == 200);
                        booleanBean.setCode(jsonO.getInteger("ec"));
                        // On 200, json holds only the text of the "object" field, or null if it is
                        // absent. Any other code keeps the whole reply, so the caller can read its
                        // error fields.
                        if (jsonO.getInteger("ec") == 200) {
                            booleanBean.setJson(jsonO.getString("object"));
                        } else {
                            booleanBean.setJson(jsonData);
                        }
                        result.setValue(booleanBean);
                    }
                }));
        return result;
    }


    /**
     * 上传文件，将返回的文件地址以逗号拼接放入提交参数后提交接口
     *
     * @param url             提交的url
     * @param files           待上传的文件，只上传第一个
     * @param commitParamsMap 提交的参数，需包含module
     * @param extendData      extendData[0]为文件地址的key，默认为path；extendData[1]为"3"时执行put请求，否则执行post请求
     */
    public MutableLiveData<CustomResponseBean> uploadAndCommit(String url, final List<File> files,
                                                               Map<String, Object> commitParamsMap, final String... extendData) {
        //扔到后台上传
        MutableLiveData<CustomResponseBean> result = new MutableLiveData<>();
        // Logs the percent as bytesRead*100/contentLength in long arithmetic, e.g. 512 of 2048
        // bytes logs progress=25.
        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                HttpLog.e("progress=" + (int) (bytesRead * 100 / contentLength));
            }
        };
        // UPLOAD_FILE_URL is the full request URL here, and only files.get(0) is sent, so an empty
        // list throws. commitParamsMap must hold a non-null "module". subscribeOn(io) moves the
        // upload off the main thread, and the first observeOn brings its reply back, so the
        // flatMap function below runs on the main thread.
        Disposable disposable = EasyHttp.post(HttpUrlContact.UPLOAD_FILE_URL)
                .params("file", files.get(0), uiProgressResponseCallBack)
                .params("module", commitParamsMap.get("module").toString())
                .execute(String.class)
                .subscribeOn(Schedulers.io())   // 请求网络在io线程
                .observeOn(AndroidSchedulers.mainThread())  // 回调在主线程
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String result) {
                        // objectKey is the field that will hold the joined file URLs in the commit
                        // body. A non-empty extendData[0] replaces "path".
                        JSONObject json = JSON.parseObject(result);
                        //objectKey默认为path
                        String objectKey = "path";
                        if (extendData != null && extendData.length > 0 && !TextUtils.isEmpty(extendData[0])) {
                            objectKey = extendData[0];
                        }
                        // getIntValue yields 0 when "ec" is absent, so the join is skipped rather
                        // than throwing. On 200, each uploaded file's URL is joined with commas
                        // into the caller's map, e.g. a.png and b.png give "a.png,b.png". A
                        // non-200 upload still goes on to commit, just without that key.
                        if (json.getIntValue("ec") == 200) {
                            List<CommonUPFile> fileList = GsonUtils.jsonToListJudgeNotEmpty(json.getString("data"), CommonUPFile[].class);
                            String resultUrls = "";
                            for (int i = 0; i < fileList.size(); i++) {
                                resultUrls += fileList.get(i).getUrl();
                                //不为最后多一个逗号
                                if (i < fileList.size() - 1) {
                                    resultUrls += ",";
                                }
                            }
                            commitParamsMap.put(objectKey, resultUrls);
                        }
                        // type defaults to 2, which means post. extendData[1] is parsed as an int
                        // and only 3 selects put, e.g. "3" gives put while "2" or "4" give post. A
                        // non-numeric value throws inside flatMap and reaches the error consumer.
                        int type = 2;
                        if (extendData != null && extendData.length > 1 && !TextUtils.isEmpty(extendData[1])) {
                            type = Integer.parseInt(extendData[1]);
                        }

                        // flatMap subscribes to the returned Observable, so the commit reply
                        // becomes the item that the consumers below receive.
                        if (type == 3) {
                            return EasyHttp.put(url)
                                    .upJson(GsonUtils.toJson(commitParamsMap))
                                    .execute(String.class);
                        } else {
                            return EasyHttp.post(url)
                                    .upJson(GsonUtils.toJson(commitParamsMap))
                                    .execute(String.class);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())  // 回调在主线程
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // The commit reply arrives as Object. Its text is mapped to BooleanData,
                        // status is true only for code 200, and the raw text is kept as json.
                        BooleanData resultBoolean = GsonUtils.toBean(o.toString(), BooleanData.class);
                        CustomResponseBean booleanBean = new CustomResponseBean();
                        booleanBean.setStatus(resultBoolean.getCode() == 200);
                        booleanBean.setJson(o.toString());
                        result.setValue(booleanBean);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Failures from the upload, from the flatMap function or from the commit
                        // all land here, giving an error toast and a null value.
                        XToastUtils.error("操作失败");
                        result.setValue(null);
                    }
                });
        // subscribe with consumers returns the Disposable directly, so it is registered here
        // rather than cast as in the other methods.
        addDisposable(disposable);
        return result;
    }

    /**
     * 多文件上传，不直接提交
     *
     * @param files        待上传的文件
     * @param commitParams 上传的参数，需包含module
     */
    public MutableLiveData<CustomResponseBean> uploadFiles(final List<File> files, Map<String, String> commitParams) {
        // Uploads all files without committing anything. The caller gets a status flag and the raw
        // "data" array text.
        MutableLiveData<CustomResponseBean> result = new MutableLiveData<>();
        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Same progress percent formula as in uploadAndCommit.
                HttpLog.e("progress=" + (int) (bytesRead * 100 / contentLength));
            }
        };
        // Posts to the relative path "file/upload" with UPLOAD_FILE_URL as base, whereas
        // uploadAndCommit uses UPLOAD_FILE_URL as the full URL. addFileParams sends every file
        // under the single field name "file", and commitParams must hold a non-null "module".
        addDisposable((Disposable) EasyHttp.post("file/upload")
                .baseUrl(HttpUrlContact.UPLOAD_FILE_URL)
                .addFileParams("file", files, uiProgressResponseCallBack)
                .params("module", commitParams.get("module").toString())
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors give null rather than a bean.
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        CustomResponseBean booleanBean = new CustomResponseBean();
                        try {
                            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(jsonData);
                            // Success is judged from "status", not "ec", and getIntValue makes a
                            // missing status 0, which gives false. When "data" is present, it is
                            // kept as JSON array text in successObject for the caller to parse.
                            booleanBean.setStatus(jsonObject.getIntValue("status") == 200);
                            if (jsonObject.containsKey("data")) {
                                booleanBean.setSuccessObject(jsonObject.getJSONArray("data").toString());
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed. The bean is still delivered,
                            // carrying whatever was set before the failure.
                            e.printStackTrace();
                        }
                        result.setValue(booleanBean);
                    }
                }));
        return result;
    }

    /**
     * 单文件上传，不直接提交，返回第一个文件的信息
     *
     * @param file         待上传的文件
     * @param commitParams 上传的参数，需包含module
     */
    public MutableLiveData<CustomResFileBean> uploadFile(File file, Map<String, String> commitParams, final String... extendData) {
        // Uploads one file without committing and returns the first entry of the reply's "data"
        // array as a CustomResFileBean.
        MutableLiveData<CustomResFileBean> result = new MutableLiveData<>();
        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                HttpLog.e("progress=" + (int) (bytesRead * 100 / contentLength));
            }
        };
        // Same "file/upload" endpoint and base as uploadFiles, but with a single file.
        // commitParams must hold a non-null "module".
        addDisposable((Disposable) EasyHttp.post("file/upload")
                .baseUrl(HttpUrlContact.UPLOAD_FILE_URL)
                .params("file", file, uiProgressResponseCallBack)
                .params("module", commitParams.get("module").toString())
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        try {
                            JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(jsonData);
                            boolean isSuccess = jsonObject.getIntValue("status") == 200;
                            if (isSuccess) {
                                // Only the first mapped element is returned. An empty or null
                                // list, a non-200 status, an error or any exception gives null.
                                List<CustomResFileBean> fileList = GsonUtils.jsonToListJudgeNotEmpty(jsonObject.getString("data"), CustomResFileBean[].class);
                                if (fileList != null && fileList.size() > 0) {
                                    result.setValue(fileList.get(0));
                                } else {
                                    result.setValue(null);
                                }
                            } else {
                                result.setValue(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.setValue(null);
                        }
                    }
                }));
        return result;
    }

    /**
     * 单文件上传，不直接提交，返回第一个文件的信息
     *
     * @param file         待上传的文件
     * @param commitParams 上传的参数，需包含module
     */
    public MutableLiveData<CustomResFileBean> upload(File file, Map<String, Object> commitParams, final String... extendData) {
        // Same request and parsing as uploadFile. This variant takes Object values in the
        // parameter map, and only "module" is read from it, through toString().
        MutableLiveData<CustomResFileBean> result = new MutableLiveData<>();
        UIProgressResponseCallBack uiProgressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                HttpLog.e("progress=" + (int) (bytesRead * 100 / contentLength));
            }
        };
        // Posts the single file and the "module" text to "file/upload" under UPLOAD_FILE_URL, just
        // as uploadFile does.
        addDisposable((Disposable) EasyHttp.post("file/upload")
                .baseUrl(HttpUrlContact.UPLOAD_FILE_URL)
                .params("file", file, uiProgressResponseCallBack)
                .params("module", commitParams.get("module").toString())
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(String jsonData) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(jsonData);
                            boolean isSuccess = jsonObject.getIntValue("status") == 200;
                            if (isSuccess) {
                                // Maps "data" to CustomResFileBean and returns the first entry.
                                // Everything else gives null, as in uploadFile.
                                List<CustomResFileBean> fileList = GsonUtils.jsonToListJudgeNotEmpty(jsonObject.getString("data"), CustomResFileBean[].class);
                                if (fileList != null && fileList.size() > 0) {
                                    result.setValue(fileList.get(0));
                                } else {
                                    result.setValue(null);
                                }
                            } else {
                                result.setValue(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.setValue(null);
                        }
                    }
                }));
        return result;
    }

}
