/*
 * Bridges page script in an AgentWeb web view to native code: exec takes a string sent by the page
 * and, unless it is empty or the text "undefined", posts it unchanged on the LiveEventBus channel
 * named by key, where native subscribers pick it up. The three constructors fill different fields,
 * and only the first sets activity, which the private image-picker and share helpers need.
 */
package com.belnolin.base.baseinterface;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.js.JsPay;
import com.belnolin.base.utils.ShareUtils;
import com.belnolin.base.utils.XToastUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.orhanobut.logger.Logger;

public class AndroidInterface {
    private final int REQUEST_CODE_0=0;
    private AgentWeb agent;
    private Activity activity;
    /**
     * LiveEventBus channel that exec posts to; only the first two constructors set it.
     */
    private String key;
    private LocalBroadcastManager mLocalBroadcastManager;

    private JsPay jsPay;

    private final String TAG = "AndroidInterface";

    public AndroidInterface(AgentWeb agent, Activity activity,String key) {
        this.agent = agent;
        this.activity = activity;
        this.key =key;
    }

    public AndroidInterface(String key) {
        this.key = key;
    }
    /**
     * Sets only the broadcast manager; key, agent and activity stay null with this constructor.
     */
    public AndroidInterface(Context context){
        mLocalBroadcastManager= LocalBroadcastManager.getInstance(context);
    }

    /**
     * WebView calls this on a background thread rather than the main thread; a failed post is
     * logged and reported with a short toast, so no exception reaches the page.
     */
    @JavascriptInterface
    public void exec(final String msg) throws JSONException {
        Logger.d("jsCallBack_AndroidInterface:"+key+","+msg);
        // A script call with an undefined argument arrives as this literal string, so it is
        // dropped like an empty message.
        if (TextUtils.isEmpty(msg)  || "undefined".equals(msg)) {
            return;
        }
        try {
            // 将 js 消息转发给订阅了 key 的接收方
            LiveEventBus.get(key).post(msg);
        } catch (Exception e) {
            Log.e(getClass().getName(), e.getMessage());
            XToastUtils.error( "js params error");
            e.printStackTrace();
        }

    }

    /**
     * 上传图片
     * @param type 最多可选图片数量
     */
    private void uploadImage(int type){
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setCrop(true)  // 设置是否使用图片剪切功能。
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(type)
                .onlyTakePhoto(true)  // 仅拍照，不打开相册
                .canPreview(true) //是否可以预览图片
                .start(activity, REQUEST_CODE_0);
    }

    /**
     * 分享
     * @param jsonObject 分享内容，包含 url、description、title
     */
    private void share(JSONObject jsonObject){
        String url = jsonObject.getString("url");
        String description = jsonObject.getString("description");
        String title = jsonObject.getString("title");

        ShareUtils.ShareItem shareItem = new ShareUtils.ShareItem();
        shareItem.setWebpageUrl(url);
        shareItem.setTitle(title);
        shareItem.setDescription(description);

        // 初始化微信接口
        ShareUtils.initWxApi(activity);
        ShareUtils.showShareBottomSheetGrid(activity,shareItem);
    }

}
