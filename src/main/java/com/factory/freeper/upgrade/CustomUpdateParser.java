package com.factory.freeper.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.PackageInfoUtil;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Reads the answer of `app/latest` (the envelope's object, or the whole envelope) into XUpdate's
 * UpdateEntity: versionName, versionCode, modifyContent, downloadUrl and forceUpdate. A new version
 * is one whose versionName is above the installed one (or the server's hasUpdate flag when it
 * sends one); the APK is downloaded into apkCacheDir.
 */
public class CustomUpdateParser implements IUpdateParser {
    private final String apkCacheDir;
    private final Context context;

    public CustomUpdateParser(String apkCacheDir, Context context) {
        this.apkCacheDir = apkCacheDir;
        this.context = context;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject info = JSON.parseObject(json);
        if (info == null) {
            return null;
        }
        if (info.containsKey("object") && info.get("object") instanceof JSONObject) {
            info = info.getJSONObject("object");
        }
        String versionName = info.getString("versionName");
        String localVersion = PackageInfoUtil.getLocalVersionName(context);
        boolean hasUpdate = info.containsKey("hasUpdate")
                ? info.getBooleanValue("hasUpdate")
                : compareVersion(versionName, localVersion) > 0;
        String content = info.getString("modifyContent");
        if (TextUtils.isEmpty(content)) {
            content = info.getString("updateContent");
        }
        return new UpdateEntity()
                .setHasUpdate(hasUpdate && !TextUtils.isEmpty(info.getString("downloadUrl")))
                .setForce(info.getBooleanValue("forceUpdate"))
                .setVersionCode(info.getIntValue("versionCode"))
                .setVersionName(versionName)
                .setUpdateContent(content)
                .setDownloadUrl(info.getString("downloadUrl"))
                .setApkCacheDir(apkCacheDir);
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); missing parts count as 0. */
    static int compareVersion(String a, String b) {
        String[] left = TextUtils.isEmpty(a) ? new String[0] : a.split("\\.");
        String[] right = TextUtils.isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long l = i < left.length ? number(left[i]) : 0;
            long r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return l > r ? 1 : -1;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
