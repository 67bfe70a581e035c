package com.belnolin.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a web page. The app carries no WeChat SDK, so sharing goes through the system share
 * sheet, where WeChat appears if it is installed.
 */
public class ShareUtils {

    private static Context appContext;

    /**
     * What is shared: a page url with a title and a description.
     */
    public static class ShareItem {
        private String webpageUrl;
        private String title;
        private String description;

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Keeps the application context for later shares; there is no WeChat API to register.
     */
    public static void initWxApi(Activity activity) {
        appContext = activity.getApplicationContext();
    }

    /**
     * Opens the system share sheet with "title\ndescription\nurl" as plain text (empty parts are
     * left out) and the title as subject.
     */
    public static void showShareBottomSheetGrid(Activity activity, ShareItem item) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{item.getTitle(), item.getDescription(), item.getWebpageUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!TextUtils.isEmpty(item.getTitle())) {
            send.putExtra(Intent.EXTRA_SUBJECT, item.getTitle());
        }
        activity.startActivity(Intent.createChooser(send, item.getTitle()));
    }
}
