/*
 * Uploads a list of files in one multipart POST and returns the parsed server result through a new
 * LiveData on each call. The request is registered with addDisposable, so it runs the network
 * toast check and is cancelled when the view model is cleared. A success posts the list, and a
 * failure shows a toast and posts null.
 */
package com.belnolin.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnolin.base.base.App;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.CommonUPFile;
import com.belnolin.base.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.subsciber.BaseSubscriber;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.List;

public class CommonViewModel extends UserViewModel {

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CommonUPFile>> upLoadFile(List<File> files) {
        MutableLiveData<List<CommonUPFile>> data = new MutableLiveData<>();

        UIProgressResponseCallBack listener = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Multiplying before dividing keeps the percentage in whole numbers; for example,
                // 512 of 2048 bytes gives 51200 / 2048 = 25.
                int progress = (int) (bytesRead * 100 / contentLength);
                HttpLog.e("progress=" + progress);
            }
        };

        addDisposable(EasyHttp.post("file/upload")
                .baseUrl(HttpUrlContact.UPLOAD_FILE_URL)
                .addFileParams("file", files, listener)
                .execute(new CallClazzProxy<ApiResult<List<CommonUPFile>>, List<CommonUPFile>>(new TypeToken<List<CommonUPFile>>() {
                }.getType()) {

                })
                .subscribeWith(new BaseSubscriber<List<CommonUPFile>>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(App.getAppContext(), e.getMessage());
                        // Observers receive null when the upload fails.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(List<CommonUPFile> resultList) {
                        data.setValue(resultList);
                    }
                })
        );

        return data;
    }
}
