/*
 * Takes a list of DownInfo items from the data extra and checks each one against its local file.
 * Where needed, it submits a DownFileThread with the given eventBusKey to ThreadPoolUtils. The
 * checks run on the service's calling thread, and the downloads run in the pool.
 */
package com.belnolin.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.belnolin.base.entity.DownInfo;
import com.belnolin.base.thread.DownFileThread;
import com.belnolin.base.utils.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;

public class CheckFileService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent && null != intent.getExtras()) {
            Bundle bundle = intent.getExtras();
            ArrayList<DownInfo> downFileList = bundle.getParcelableArrayList("data");
            String eventBusKey = bundle.getString("eventBusKey");
            // A null eventBusKey is passed through unchanged to every queued download.
            checkFile(downFileList, eventBusKey);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void checkFile(ArrayList<DownInfo> downFileList, String eventBusKey) {

        // A missing data extra yields a null list, and iterating it throws NullPointerException.
        for (DownInfo downInfo : downFileList
        ) {
            // The save path and the file name are joined with no separator, so the save path must
            // already end with one.
            File file = new File(downInfo.getDownFileSavePath() + downInfo.getFileName());
            Log.i("CheckFileService", "length:" + file.length() + ",size:" + downInfo.getSize());
            // File.length() is 0 for a missing file, so the size test is always true when the file
            // is absent. A download is queued exactly when the file does not exist, and an
            // existing file is skipped whatever its length.
            if (!file.exists() && !(file.length() != 0 && file.length() == downInfo.getSize())) {
                ThreadPoolUtils.submit(new DownFileThread(downInfo, eventBusKey));
            }
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
