/*
 * Asks the server for the latest app version for system type "1" and delivers it through a new
 * LiveData on each call. The request is registered with addDisposable, so it runs the network
 * check and is cancelled in onCleared. A failure posts null.
 */
package com.belnolin.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.AppVersionInfo;
import com.belnolin.base.utils.DeviceUtil;
import com.belnolin.base.utils.XToastUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.subsciber.BaseSubscriber;

import java.util.Map;
import java.util.TreeMap;

public class VersionViewModel extends BaseViewModel {

    public VersionViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AppVersionInfo> queryVersion() {
        MutableLiveData<AppVersionInfo> result = new MutableLiveData<>();
        Map<String, String> params = new TreeMap<>();
        params.put("sysType", "1");
        String version = DeviceUtil.getVersionName();
        // Removes the dots from the version name and parses the rest as an integer, so "1.2.3"
        // becomes "123"; an empty name gives "0".
        params.put("appVersion", (TextUtils.isEmpty(version) ? 0L : Integer.parseInt(version.replaceAll("\\.",""))) + "");

        addDisposable(EasyHttp.get("app/latest")
                .baseUrl(HttpUrlContact.BASE_URL)
                .params("sysType", "1")
                .execute(AppVersionInfo.class)
                .subscribeWith(new BaseSubscriber<AppVersionInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        // A "暂无数据" (no data) message is not shown as a warning, but the result is
                        // still null.
                        if (!"暂无数据".equals(e.getMessage())){
                            XToastUtils.warning("查询升级版本失败:"+e.getMessage());
                        }
                        result.setValue(null);
                    }

                    @Override
                    public void onNext(AppVersionInfo bean) {
                        result.setValue(bean);
                    }
                }));

        return result;
    }
}
