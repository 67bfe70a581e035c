/*
 * Wraps EasyHttp calls so that each request method returns a new MutableLiveData and later
 * publishes into it from the response or error callback. Every subscription goes to addDisposable,
 * which collects them in one lazily created CompositeDisposable that onCleared clears when the
 * ViewModel goes away. Most calls count a response as successful when its top-level "ec" equals
 * 200; upload checks "status" instead. The post variants can also toast a success message,
 * controlled by their trailing extendMsg strings.
 */
package com.tencent.qcloud.tuicore.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

@SuppressLint("CheckResult")
public class TUIBaseViewModel extends AndroidViewModel {

    /**
     * Stays null until the first addDisposable call creates it, which is why onCleared checks it
     * for null.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Request type codes compared with TUICustomRequestBean.getType() in queryList, where only
     * POST changes the behavior.
     */
    public final int GET = 1, POST = 2,  PUT = 3,  DELECT = 4;
    //分页参数
    public final String START = "page";
    public final String LIMIT = "size";
    /**
     * Compared against "ec" in most responses and against "status" in upload.
     */
    protected final int SUCCESS = 200 ; //成功的状态码
    protected final String JUDGMENT_RESULT_KEY = "ec" ; //判断结果的key
    /**
     * Default payload key: getRequest falls back to it, and postRequestToFromParams reads the
     * numeric id from it.
     */
    protected final String PARSE_KEY = "object" ; //统一的默认解析内容的key

    /**
     * matches() needs the whole string to be digits: "1024" passes, while "12a" and "-5" do not,
     * so only unsigned digit strings become ids.
     */
    protected final Pattern NUM_PATTERN = Pattern.compile("[0-9]+");

    private Application application;

    public TUIBaseViewModel(@NonNull Application application) {
        super(application);
        // Kept for Toast.makeText, which therefore receives the application context rather than an
        // Activity.
        this.application = application;
    }

    /**
     * Passes the first emission and drops any others within the next 500 ms, runs the upstream on
     * the io scheduler, and delivers to the observer on the Android main thread.
     */
    protected <T> void execute(Observable<T> observable, Observer<T> observer) {
        observable
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Lazily creates the shared container, then adds the subscription so onCleared can stop it.
     */
    protected void addDisposable(Disposable disposable,boolean flag) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * @param url
     * @param params
     * @param extendMsg 扩展提示信息  1:提示内容 2:是否提示
     */
    public MutableLiveData<TUIResponseBean> postRequestToFromParams(String url, Map<String, String> params, String... extendMsg) {
        // Sends params through EasyHttp's params() rather than as a JSON body, with a "timestamp"
        // header set to the current epoch milliseconds. The published bean carries the raw JSON
        // and whether "ec" was 200.
        final MutableLiveData<TUIResponseBean> result = new MutableLiveData<>();
        addDisposable(
                EasyHttp.post(url)
                        .headers("timestamp", System.currentTimeMillis() + "")
                        .params(params)
                        .execute(String.class)
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            public void onError(ApiException e) {
                                e.printStackTrace();
                                // A transport or HTTP error publishes a fresh bean with no json or
                                // status set.
                                result.setValue(new TUIResponseBean());
                            }

                            @Override
                            public void onNext(String data) {
                                TUIResponseBean responseBean = new TUIResponseBean();
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    responseBean.setJson(data);
                                    responseBean.setStatus(jsonObject.getInt(JUDGMENT_RESULT_KEY) == SUCCESS);
                                    if (jsonObject.getInt(JUDGMENT_RESULT_KEY) == SUCCESS) {
                                        // getString throws when "message" is absent; the catch
                                        // then skips the toast and the id, but the json and status
                                        // set above are still published.
                                        String message=jsonObject.getString("message");
                                        boolean isShow=true;
                                        // A non-empty extendMsg[0] replaces the server message,
                                        // and extendMsg[1] equal to "0" keeps the toast while any
                                        // other value hides it. For example, ("Saved", "1") shows
                                        // nothing, while no extras toasts the server's "message".
                                        if (extendMsg != null){
                                            if (extendMsg.length > 0 && !TextUtils.isEmpty(extendMsg[0])){
                                                message=extendMsg[0];
                                            }
                                            if (extendMsg.length > 1){
                                                isShow=extendMsg[1].equals("0")?true:false;
                                            }
                                        }
                                        if (isShow){
                                            Toast.makeText(application,message,Toast.LENGTH_LONG).show();
                                        }
                                        // The id comes from "object" only when it is all digits:
                                        // "object":"57" sets the id to "57", while a nested
                                        // object's text never matches.
                                        String receiveStr = jsonObject.optString(PARSE_KEY);
                                        if (!TextUtils.isEmpty(receiveStr)) {
                                            if (NUM_PATTERN.matcher(receiveStr).matches()) {
                                                responseBean.setId(receiveStr);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Reached on every path through onNext, including JSON errors, so
                                // each response publishes exactly one bean.
                                result.setValue(responseBean);
                            }
                        })
        );
        return result;
    }

    /**
     * body传参
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<TUIResponseBean> postRequest(String url, Map<String, Object> params) {
        // Defaults: an empty extendMsg[0] keeps the server text and "1" hides the toast, so this
        // overload never toasts.
        return postRequest(url, params, "", "1");
    }

    /**
     * Sends params serialized by Gson as a JSON body. Unlike the form variant, the toast text
     * defaults to the "object" value and the id is taken from "data".
     */
    public MutableLiveData<TUIResponseBean> postRequest(String url, Map<String, Object> params, String... extendMsg) {
        final MutableLiveData<TUIResponseBean> result = new MutableLiveData<>();
        addDisposable(
                EasyHttp.post(url)
                        .headers("timestamp", System.currentTimeMillis() + "")
                        .upJson(GsonUtils.toJson(params))
                        .execute(String.class)
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            public void onError(ApiException e) {
                                e.printStackTrace();
                                // As in the form variant, errors publish a fresh bean with none of
                                // the response fields set.
                                result.setValue(new TUIResponseBean());
                            }

                            @Override
                            public void onNext(String data) {
                                TUIResponseBean responseBean = new TUIResponseBean();
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    responseBean.setJson(data);
                                    responseBean.setStatus(jsonObject.getInt(JUDGMENT_RESULT_KEY) == SUCCESS);
                                    if (jsonObject.getInt(JUDGMENT_RESULT_KEY) == SUCCESS) {
                                        // getString throws when "object" is missing, so the
                                        // success object, toast and id are skipped while json and
                                        // status stay set.
                                        String message=jsonObject.getString(PARSE_KEY);
                                        // Set before extendMsg can replace message, so the success
                                        // object always holds the server's "object" text.
                                        responseBean.setSuccessObject(message);
                                        boolean isShow=true;
                                        if (extendMsg != null){
                                            if (extendMsg.length > 0 && !TextUtils.isEmpty(extendMsg[0])){
                                                message=extendMsg[0];
                                            }
                                            if (extendMsg.length > 1){
                                                isShow=extendMsg[1].equals("0")?true:false;
                                            }
                                        }
                                        if (isShow){
                                            Toast.makeText(application,message,Toast.LENGTH_LONG).show();
                                        }
                                        // A value of all digits under "data", for example
                                        // "data":"88", becomes the id.
                                        String receiveStr = jsonObject.optString("data");
                                        if (!TextUtils.isEmpty(receiveStr)) {
                                            if (NUM_PATTERN.matcher(receiveStr).matches()) {
                                                responseBean.setId(receiveStr);
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                result.setValue(responseBean);
                            }
                        })
        );
        return result;
    }

    /**
     * JSON-body post that takes a ready JSONObject and reports failures through the code and the
     * custom error message. The code is -1 for transport errors (message prefixed "error:"), -2
     * when ec is not 200, and -3 when the body cannot be parsed or lacks ec (prefixed "failure:").
     */
    public MutableLiveData<TUIResponseBean> postRequest(String url, JSONObject jsonObject, String... extendMsg) {
        final MutableLiveData<TUIResponseBean> result = new MutableLiveData<>();
        addDisposable(
                EasyHttp.post(url)
                        .headers("timestamp", System.currentTimeMillis() + "")
                        .upJson(jsonObject.toString())
                        .execute(String.class)
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            public void onError(ApiException e) {
                                e.printStackTrace();
                                TUIResponseBean responseBean = new TUIResponseBean();
                                responseBean.setCustomErrorMsg("error:" + e.getMessage());
                                responseBean.setCode(-1);
                                result.setValue(responseBean);
                            }

                            @Override
                            public void onNext(String data) {
                                TUIResponseBean responseBean = new TUIResponseBean();
                                try {
                                    JSONObject jsonObject1 = new JSONObject(data);
                                    responseBean.setJson(data);
                                    responseBean.setStatus(jsonObject1.getInt(JUDGMENT_RESULT_KEY) == SUCCESS);
                                    if (jsonObject1.getInt(JUDGMENT_RESULT_KEY) == SUCCESS) {
                                        // optString returns "" when "message" is absent, so here,
                                        // unlike the other post variants, a missing message does
                                        // not abort parsing; the toast text is then empty unless
                                        // extendMsg[0] supplies one.
                                        String message=jsonObject1.optString("message");
                                        responseBean.setSuccessObject(jsonObject1.optString("object"));
                                        boolean isShow=true;
                                        if (extendMsg != null){
                                            if (extendMsg.length > 0 && !TextUtils.isEmpty(extendMsg[0])){
                                                message=extendMsg[0];
                                            }
                                            if (extendMsg.length > 1){
                                                isShow=extendMsg[1].equals("0")?true:false;
                                            }
                                        }
                                        if (isShow){
                                                Toast.makeText(application,message,Toast.LENGTH_LONG).show();
                                        }
                                        // Both the success object and the numeric id come from
                                        // "object" in this variant.
                                        String receiveStr = jsonObject1.optString("object");
                                        if (!TextUtils.isEmpty(receiveStr)) {
                                            if (NUM_PATTERN.matcher(receiveStr).matches()) {
                                                responseBean.setId(receiveStr);
                                            }
                                        }
                                    } else {
                                        responseBean.setCode(-2);
                                        // The whole raw response text becomes the error message.
                                        responseBean.setCustomErrorMsg(data);
                                    }
                                } catch (Exception ex) {
                                    responseBean.setCode(-3);
                                    responseBean.setCustomErrorMsg("failure:" + ex.getMessage());
                                    ex.printStackTrace();
                                }
                                result.setValue(responseBean);
                            }
                        })
        );
        return result;
    }

    public MutableLiveData<TUIResponseBean> getRequest(String url, Map<String, String> params) {
        // Passes "" as the parse key, which getRequest treats as unset, so it falls back to
        // "object".
        return getRequest(url, params, "", "1");
    }

    /**
     * @param url
     * @param params
     * @param parseKeys 解析实体bean的key
     */
    public MutableLiveData<TUIResponseBean> getRequest(String url, Map<String, String> params, String... parseKeys) {
        // Sends params as query parameters. It reads ec with optInt, so a missing or non-numeric
        // "ec" gives code 0 and status false instead of throwing.
        final MutableLiveData<TUIResponseBean> result = new MutableLiveData<>();
        addDisposable(EasyHttp.get(url)
                .headers("timestamp", System.currentTimeMillis() + "")
                .params(params)
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        result.setValue(new TUIResponseBean());
                    }

                    @Override
                    public void onNext(String data) {
                        try {
                            TUIResponseBean responseBean = new TUIResponseBean();
                            JSONObject jsonObject = new JSONObject(data);
                            responseBean.setStatus(jsonObject.optInt(JUDGMENT_RESULT_KEY) == SUCCESS);
                            responseBean.setCode(jsonObject.optInt(JUDGMENT_RESULT_KEY));
                            responseBean.setJson(data);
                            if (jsonObject.optInt(JUDGMENT_RESULT_KEY) == SUCCESS) {

                                String parseKey = PARSE_KEY;
                                // A non-empty parseKeys[0] overrides the payload key; for example,
                                // getRequest(url, p, "data") stores the "data" value as the
                                // success object.
                                if (parseKeys != null && parseKeys.length > 0 && !TextUtils.isEmpty(parseKeys[0])) {
                                    parseKey = parseKeys[0];
                                }
                                // The check scans the raw response text, not the object's keys: if
                                // the name only appears elsewhere, getString throws and the catch
                                // publishes a blank bean in place of this one.
                                if (data.contains(parseKey)) {
                                    //json：对象串
                                    String info = jsonObject.getString(parseKey);
                                    responseBean.setSuccessObject(info);
                                }
                            }else {
                                // On failure the server's "em" text is kept, or "" when it is
                                // absent.
                                responseBean.setEm(jsonObject.optString("em"));
                            }
                            result.setValue(responseBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse errors publish a fresh bean with none of the response fields
                            // set.
                            result.setValue(new TUIResponseBean());
                        }
                    }
                })
        );
        return result;
    }

    /**
     * Overload used by every request method here; it creates the container on first use.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending request, so their callbacks no longer publish after the
        // ViewModel is gone, and the container can still accept new ones.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * @param url
     * @param params
     * @param customRequestBean 请求是get还是post类型，param key，msg
     */
    public MutableLiveData<String> queryList(String url, Map<String, String> params, TUICustomRequestBean customRequestBean) {
        // Publishes the payload array as a JSON string, or null on any failure. POST sends params
        // as a Gson JSON body, and every other type value, including the default 0, sends them as
        // GET query parameters. A non-empty baseUrl replaces the configured base for this request.
        final MutableLiveData<String> result = new MutableLiveData<>();
        String baseUrl = customRequestBean.getBaseUrl();
        Observable<String> observable;
        if (customRequestBean.getType() == POST) {
            observable = TextUtils.isEmpty(baseUrl) ?
                    EasyHttp.post(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .upJson(GsonUtils.toJson(params))
                            .execute(String.class)
                    :
                    EasyHttp.post(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .baseUrl(baseUrl)
                            .upJson(GsonUtils.toJson(params))
                            .execute(String.class);
        } else {
            observable = TextUtils.isEmpty(baseUrl) ?
                    EasyHttp.get(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .params(params)
                            .execute(String.class)
                    :
                    EasyHttp.get(url)
                            .headers("timestamp", System.currentTimeMillis() + "")
                            .baseUrl(baseUrl)
                            .params(params)
                            .execute(String.class);
        }
        addDisposable(observable.subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onError(ApiException e) {
                // Errors publish null and show the exception message in a long toast.
                result.setValue(null);
                ToastUtil.toastLongMessage(e.getMessage());
            }

            @Override
            public void onNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt(JUDGMENT_RESULT_KEY) == SUCCESS) {
                        try {
                            // The payload key defaults to "data" when the bean's parseKey is null
                            // or empty.
                            String key = TextUtils.isEmpty(customRequestBean.getParseKey()) ? "data" : customRequestBean.getParseKey();
                            JSONArray jsonArray;
                            // Parses the payload text to find its type. An object is treated as a
                            // page and its "records" array is used; anything else is read as an
                            // array. For example, {"ec":200,"data":{"records":[1,2]}} yields
                            // "[1,2]", and {"ec":200,"data":[3]} yields "[3]".
                            Object next = new JSONTokener(jsonObject.getString(key)).nextValue();
                            if (next instanceof JSONObject) {//分页数据对象
                                jsonArray = jsonObject.getJSONObject(key).getJSONArray("records");
                            } else {//data数组
                                jsonArray = jsonObject.getJSONArray(key);
                            }
                            result.setValue(jsonArray.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.setValue(null);
                        }
                    } else {
                        // A non-200 ec publishes null, the same value as transport and parse
                        // errors.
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
     * 文件上传
     */
    public MutableLiveData<TUIResFileBean> upload(File file, Map<String, Object> map, String... str) {
        // map must hold a non-null "module", which is read before the request is built. Success
        // here is "status" == 200, not ec. The first entry of the "data" list is published, or
        // null when the list is empty or on any failure.
        MutableLiveData<TUIResFileBean> result = new MutableLiveData<>();
        //上传进度结果
        UIProgressResponseCallBack progressCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Integer percentage of bytesRead over contentLength, multiplied before dividing
                // in long arithmetic: 512 of 2048 gives 512*100/2048 = 25. The value is only
                // logged.
                int progress = (int) (bytesRead * 100 / contentLength);
                HttpLog.e("progress=" + progress);
            }
        };
        // Posts to "file/upload" under the upload base URL from TUIConstants, sending the file as
        // "file" with progressCallBack attached and the module text as "module".
        addDisposable(EasyHttp.post("file/upload")
                .baseUrl(TUIConstants.TUICore.UPLOAD_FILE_URL)
                .params("file", file, progressCallBack)
                .params("module", map.get("module").toString())
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        result.setValue(null);
                        Log.e("worker", "上传出现异常:" + e.getMessage());
                    }

                    @Override
                    public void onNext(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.optInt("status") == SUCCESS) {
                                String resurlt = jsonObject.getString("data");
                                //解析json
                                List<TUIResFileBean> rsjson = TUICoreUtil.jsonToListJudgeNotEmpty(resurlt,TUIResFileBean[].class);
                                result.setValue(rsjson != null && rsjson.size() > 0 ? rsjson.get(0) : null);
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
