/*
 * Wraps the DownInfo given to its constructor in a Runnable, so the download details travel with
 * the task to whatever thread or executor runs it.
 */
package com.belnolin.base.service.thread;

import com.belnolin.base.entity.DownInfo;

public class QueryVoiceFileThread implements Runnable {
    private final String TAG = "QueryVoiceFileThr:";
    private DownInfo downInfo;

    public QueryVoiceFileThread(DownInfo info) {
        this.downInfo = info;
    }


    @Override
    public void run() {
    }

    private void downVoiceFile(String filePath, String fileName, String fileSuffix) {
        final String fileName2 = fileName + "." + fileSuffix;

    }
}
