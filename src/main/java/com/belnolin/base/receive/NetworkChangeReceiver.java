/*
 * Listens for connectivity broadcasts and checks whether a network is available. If one is, it
 * waits ten seconds and then starts WebSocketService with extra type 1, but only if
 * LoginConstantParams still reports no socket connection. If no network is available, it starts
 * the service at once with type 2. It then logs the link, roaming and Wi-Fi/mobile states. The
 * time field carries the previous call's timestamp from one broadcast to the next.
 */
package com.belnolin.base.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.belnolin.base.constant.LoginConstantParams;
import com.belnolin.base.service.WebSocketService;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;

import java.util.concurrent.TimeUnit;

public class NetworkChangeReceiver extends BroadcastReceiver {

    String TAG = "NetWorkRec_websocket";

    /**
     * Set at the end of every onReceive call and zero before the first one, so the first logged
     * gap equals the current epoch time in milliseconds.
     */
    private long time;

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;

        // An empty array leaves networkInfo null, which sends control to the stop branch below.
        Network[] networks = manager.getAllNetworks();

        // 取第一个可用网络的信息，若都不可用则取最后一个网络的信息
        for (Network network : networks) {

            networkInfo = manager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isAvailable()) {
                break;
            }

        }

        // Elapsed milliseconds since the previous broadcast finished being handled.
        Log.d(TAG, "time " + (System.currentTimeMillis() - time));

        if (networkInfo != null && networkInfo.isAvailable()) {

            Log.i(TAG, "当前网络可用 ");

            // The connection flag is read when the delay ends, not now, so a socket that connects
            // during the wait stops the start. Each available-network broadcast schedules its own
            // delayed check.
            RxJavaUtils.delay(10l, TimeUnit.SECONDS, l -> {

                if (!LoginConstantParams.isWebSocketConnectStatus()) {
                    Log.i(TAG, "启动WebSocketService");

                    //打开WebSocketService
                    Intent intentService = new Intent(context, WebSocketService.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    intentService.putExtras(bundle);

                    context.startService(intentService);

                }

            }, e -> Log.i(TAG, "出错了"));

        } else {

            Log.i(TAG, "网络不可用 停止service");
            //关闭WebSocketService
            Intent intentService = new Intent(context, WebSocketService.class);

            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            intentService.putExtras(bundle);

            // Sent immediately, with no delay and no check of the connection flag.
            context.startService(intentService);


        }

        // This check, the three after it and the Wi-Fi/mobile summary only log; none of them
        // changes which service request was sent above.
        if (networkInfo != null && networkInfo.isConnected()) {
            Log.i(TAG, "当前网络已经链接");
        }

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            Log.i(TAG, "当前网络正在链接");
        }

        if (networkInfo != null && networkInfo.isFailover()) {
            Log.i(TAG, "当前网络链接失败");
        }

        if (networkInfo != null && networkInfo.isRoaming()) {
            Log.i(TAG, "当前处于漫游网络");
        }

        /* wifi 连接状态*/
        NetworkInfo wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        /* 移动数据 连接状态*/
        NetworkInfo mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null NetworkInfo for a transport type counts as not connected.
        boolean wifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
        boolean mobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();
        if (wifiConnected && mobileConnected) {
            Log.i(TAG, "WIFI已连接,移动数据已连接");

        } else if (wifiConnected && !mobileConnected) {
            Log.i(TAG, "WIFI已连接,移动数据已断开");

        } else if (!wifiConnected && mobileConnected) {
            Log.i(TAG, "WIFI已断开,移动数据已连接");

        } else {
            Log.i(TAG, "WIFI已断开,移动数据已断开");

        }

        // Stored last, so the next broadcast's gap is measured from the end of this handling.
        time = System.currentTimeMillis();

    }
}
