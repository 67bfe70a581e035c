package com.belnolin.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.belnolin.base.entity.DownInfo;
import com.belnolin.base.thread.DownFileThread;
import com.belnolin.base.utils.ThreadPoolUtils;

/**
 * Downloads one file in the background: extras "url", "localSavePath", "fileName" and
 * "liveEventBusKey"; when done, the saved path is posted on the event bus under that key.
 */
public class DownFileService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            DownInfo downInfo = new DownInfo();
            downInfo.setPath(bundle.getString("url"));
            downInfo.setFileName(bundle.getString("fileName"));
            downInfo.setDownFileSavePath(bundle.getString("localSavePath"));
            ThreadPoolUtils.submit(new DownFileThread(downInfo, downInfo.getDownFileSavePath(),
                    bundle.getString("liveEventBusKey")));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
