/*
 * Base for Android view models that run RxJava requests and track their subscriptions so they end
 * with the view model. execute throttles a stream, subscribes on the io scheduler and delivers on
 * the main thread. addDisposable puts each subscription into one lazily created
 * CompositeDisposable, and onCleared clears it. The one-argument addDisposable also checks the
 * network and shows an error toast, using a timestamp held in ComParamContact rather than in the
 * instance. objectToMap turns an object's own fields into a request parameter map.
 */
package com.belnolin.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.alibaba.fastjson.JSON;
import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.XToastUtils;
import com.zhouyou.http.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class BaseViewModel extends AndroidViewModel {

    /**
     * Query parameter names for the page index and page size.
     */
    public final String START = "page";
    public final String LIMIT = "size";
    protected final int SUCCESS = 200;
    protected final String JUDGMENT_RESULT_KEY = "ec";
    protected final String PARSE_KEY = "object";
    /**
     * Matches one or more ASCII digits; with matches() it accepts only all-digit strings.
     */
    protected final Pattern NUM_PATTERN = Pattern.compile("[0-9]+");
    private Application application;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 添加线程，管理
     */
    private CompositeDisposable mCompositeDisposable;

    //使用RxJava操作符简单处理
    protected <T> void execute(Observable<T> observable, Observer<T> observer) {
        // throttleFirst passes an item, then drops any that follow within 500 ms. The subscription
        // made here is not added to mCompositeDisposable.
        observable.throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //添加线程，管理，不检查网络
    protected void addDisposable(Disposable disposable, boolean status) {
        // Created on first use, so both overloads share one container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    //添加线程，管理；无网络时提示（提示间隔至少3秒），请求仍被管理，其失败回调照常送达
    protected void addDisposable(Disposable disposable) {
        if (application != null) {
            // The timestamp is updated whether or not the network is up, so the check runs at most
            // once per 3 s. Example: a check at t=1000 blocks t=3500, and the next one runs at
            // t=4001.
            if (System.currentTimeMillis() - ComParamContact.getLastTipTime() > 3000) {
                ComParamContact.setLastTipTime(System.currentTimeMillis());
                if (!Utils.isNetworkAvailable(application)) {
                    XToastUtils.error(getApplication().getString(R.string.network_error_msg));
                }
            }
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    //将所有的事件全部取消
    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every held subscription but leaves the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * 将object转成Map<>，跳过空值，List转为JSON字符串
     */
    protected Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new HashMap<>();

        Class<?> cls = obj.getClass();
        // getDeclaredFields returns only this class's own fields, static ones included, and no
        // superclass fields.
        Field[] fields = cls.getDeclaredFields();

        for (Field field : fields) {
            String key = field.getName();
            boolean before = field.isAccessible();
            field.setAccessible(true);
            Object value = field.get(obj);
            // Puts the accessibility flag back to what it was before the read.
            field.setAccessible(before);

            // Skips nulls and values whose text is blank, such as "  ".
            if (value == null || value.toString().trim().equals("")) {
                continue;
            }

            if (value instanceof List) {
                // A List such as [1, 2] becomes the JSON string "[1,2]".
                value = JSON.toJSONString(value);
            }

            map.put(key, value);
        }

        return map;
    }
}
