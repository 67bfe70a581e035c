/*
 * Acts as a lifecycle-aware service that hands out an IService binder. The binder's sendMsg writes
 * the target user onto the SendBean as its receive id and forwards the bean to sendChatMsg. The
 * fields hold connection bookkeeping: reconnect count, error and status flags, keep-alive and
 * retry timestamps, key material and user info. resetRepeatData clears that bookkeeping. The
 * create, start and destroy callbacks defer to LifecycleService, and MyHandler receives messages
 * by their what code.
 */
package com.belnolin.base.service;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.lifecycle.LifecycleService;

import com.belnolin.base.chat.ClientAesDto;
import com.belnolin.base.chat.IService;
import com.belnolin.base.chat.SendBean;
import com.belnolin.base.chat.ServerAesDto;
import com.belnolin.base.entity.UserInfoDTO;
import com.belnolin.base.service.vm.WebSocketViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 功能:WebSocketService
 */
public class WebSocketService extends LifecycleService {
    private final String TAG = "websocketService";



    /**
     * 是否已打开websocket
     */
    public boolean isOpen = false;

    /**
     * 服务类型
     */
    private int type;

    private UserInfoDTO userInfo;

    private HashMap<String, String> keyMap;

    /**
     * 服务AESDto
     */
    private ServerAesDto serverAesDto;

    /**
     * 客户端AESDto
     */
    private ClientAesDto clientAesDto;

    private WebSocketViewModel webSocketViewModel;

    /**
     * 当前重连次数
     */
    private int curRepeatNum;

    private final int KEEP_ALITE = 1;
    private final int MAX_REPEAT_NUM = 5;
    private final int REPEAT_CONNECT = 2;

    /**
     * 15秒
     */
    private final long TIME = 1000 * 15;

    private long lastCheckKeepAliveTime;

    private long sendErrorRepeatTime;

    MyHandler myHandler;

    private String clientAesKey;

    private boolean isLastExchangeAesKey;

    public WebSocketService() {

    }


    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // super.onBind must still run so LifecycleService dispatches its bind lifecycle event.
        // Each bind gets a new MyBinder instance.
        return new MyBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Puts reconnect state back to a fresh, connected baseline: count zero, error cleared, status
     * true.
     */
    private void resetRepeatData() {
        curRepeatNum = 0;
        connectError = false;
        connectStatus = true;

    }

    private CompositeDisposable mCompositeDisposable;
    private boolean connectError;
    private boolean connectStatus;
    private boolean isForcedOffline;
    private int pushId = 100;


    private boolean isOutKeepMsg;
    private String imId;

    class MyBinder extends Binder implements IService {
        @Override
        public void sendMsg(SendBean sendBean, String to_user, String to_group) {
            // Modifies the caller's SendBean in place before forwarding it.
            sendBean.setReceiveId(to_user);
            sendChatMsg(sendBean);
        }
    }

    public void sendChatMsg(SendBean sendBean) {

    }


    /**
     * 接收信息
     */
    private static class MyHandler extends Handler {
        /**
         * The handler holds the same service both through a weak reference and through a direct
         * field.
         */
        private WeakReference<WebSocketService> mWeakReference;
        private WebSocketService service;

        /**
         * The no-argument Handler constructor binds to the current thread's Looper, so this must
         * run on a thread that has one.
         */
        public MyHandler(WebSocketService service) {
            mWeakReference = new WeakReference<>(service);
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }

    }
}
