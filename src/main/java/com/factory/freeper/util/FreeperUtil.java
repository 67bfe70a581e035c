/*
 * Static helpers for several app needs: shortening address strings and image lists, building web
 * page URLs tagged with locale and theme, reading system notice JSON, switching the app and IM UI
 * language, converting between local and GMT time strings, formatting the age of feed posts,
 * picking translated values out of JSON, and device calls such as clipboard, settings page, view
 * screenshot saving and ping. The class keeps no state of its own. The inputs its methods share
 * are the MMKV default store's "language" key, ComParamContact's language and theme, and the
 * current Activity that formatFeedTime uses to resolve strings. Any method can be called on its
 * own, in any order.
 */
package com.factory.freeper.util;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.utils.FileSaveUtils;
import com.belnolin.base.utils.ToastUtils;
import com.factory.framework.AppFrameWork;
import com.factory.framework.config.AppUtils;
import com.factory.framework.sdk.ChannelUtils;
import com.factory.freeper.R;
import com.factory.mmutil.IOUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 有关App业务相关的工具:格式化地址、翻译、切换语言
 */
public class FreeperUtil {

    /**
     * 地址格式化，eg:0x0313dadsadfa3260 -> 0x03....3260
     * @param oldAddress 待格式化地址
     */
    public static String formatAddress(String oldAddress){
        // Keeps four characters at each end; the three-argument overload holds the rule for short
        // input.
        return formatAddress(oldAddress, 4, 4);
    }


    /**
     * 地址格式化，保留开头 start 位和结尾 end 位，中间用 "...." 连接
     * @param oldAddress 待格式化地址
     */
    public static String formatAddress(String oldAddress, int start, int end){
        // Null or empty input yields "" rather than null.
        if (TextUtils.isEmpty(oldAddress)) {
            return "";
        }
        int addressLength=oldAddress.length();
        // Input shorter than start + end comes back unchanged. At exactly start + end, for example
        // 8 characters with 4 and 4, nothing is hidden but the dots are still inserted, giving
        // "abcd....efgh".
        if (addressLength < (start + end)) {
            return oldAddress;
        }
        String subStr=oldAddress.substring(0,start);
        if (oldAddress.length() < (start + end)) {
            return oldAddress;
        }
        subStr =subStr+"....";

        // Takes the last end characters; for a 12-character input with end 4 that is substring(8,
        // 12).
        subStr=subStr+oldAddress.substring(oldAddress.length() - end, oldAddress.length());
        return  subStr;
    }

    public static String getFirstImagePath(String path){
        return getFirstImagePath(path, ",");
    }

    /**
     * Only values starting with "http" are split; any other non-empty value comes back trimmed but
     * whole, even if it contains the separator. The separator goes to String.split, so it is a
     * regular expression and characters such as "|" or "." must be escaped.
     */
    public static String getFirstImagePath(String path, String split){
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        path = path.trim();
        if (!path.startsWith("http")) {
            return path;
        }
        String[] paths = path.split(split);
        String fristPath = paths.length > 0 ? paths[0] : path;
        return fristPath;
    }

    /**
     * 加载静态资源H5专用
     * @param url 页面路径，拼接在 WEB_VIEW_MARKET_URL 之后
     */
    public static String getWebViewMarketUrl(String url){
        // The locale is resolved in two steps. First comes the stored MMKV "language" value, with
        // the short "zh" rewritten to "zh-Hans". Then ComParamContact's language replaces it
        // whenever that is non-empty.
        String lan = MMKV.defaultMMKV().decodeString("language");
        if ("zh".equals(lan)){
            lan = "zh-Hans";
        }
        if (!TextUtils.isEmpty(ComParamContact.getLanagure())){
            lan = ComParamContact.getLanagure();
        }
        // The current time in milliseconds goes into the r parameter, so calls made in different
        // milliseconds never produce the same URL.
        long r = System.currentTimeMillis();
        String theme;
        // Theme type 0 selects light; every other value, not just 1, selects dark.
        if (ComParamContact.getThemeType() == 0) {
            theme = "light";
        } else {
            theme = "dark";
        }
        // Example: url "a.html", language "ja" and theme 0 give WEB_VIEW_MARKET_URL +
        // "a.html?locale=ja&utm_source=freeper.android&r=<millis>&theme=light". Because "?" is
        // always appended, url must not already carry a query string.
        return HttpUrlContact.WEB_VIEW_MARKET_URL + url + "?locale=" + lan + "&utm_source=freeper.android&r=" + r + "&theme=" + theme;
    }

    /**
     * Resolves language, timestamp and theme the same way as getWebViewMarketUrl, but the query
     * leaves out utm_source, giving "?locale=…&r=…&theme=…".
     */
    public static String getWebViewMarketUrlNotSource(String url){
        String lan = MMKV.defaultMMKV().decodeString("language");
        if ("zh".equals(lan)){
            lan = "zh-Hans";
        }
        if (!TextUtils.isEmpty(ComParamContact.getLanagure())){
            lan = ComParamContact.getLanagure();
        }
        long r = System.currentTimeMillis();
        String theme;
        if (ComParamContact.getThemeType() == 0) {
            theme = "light";
        } else {
            theme = "dark";
        }
        return HttpUrlContact.WEB_VIEW_MARKET_URL + url + "?locale=" + lan + "&r=" + r + "&theme=" + theme;
    }

    /**
     * nftWallet加载web页面，所使用的url动态拼接
     * @param htmlUrl https://wallet.example/invite.html
     */
    public static String getWebViewWalletUrl(String htmlUrl){
        // Uses the same language and theme resolution as the market URL builders, but appends the
        // query to the caller's full page URL instead of WEB_VIEW_MARKET_URL. The query up to
        // "theme=" is assembled first and the chosen theme is added last.
        String lan = MMKV.defaultMMKV().decodeString("language");
        if ("zh".equals(lan)){
            lan = "zh-Hans";
        }
        if (!TextUtils.isEmpty(ComParamContact.getLanagure())){
            lan = ComParamContact.getLanagure();
        }
        String theme;
        String result = htmlUrl + "?locale=" + lan + "&utm_source=freeper.android&";
        result += "r=" + System.currentTimeMillis() + "&theme=";
        if (ComParamContact.getThemeType() == 0) {
            theme = "light";
        } else {
            theme = "dark";
        }
        return result + theme;
    }

    /**
     * Copies the current configuration, sets the requested locale on the copy and reads the
     * resource through a context created from it, so the app's own configuration stays unchanged.
     * Calling getText(...).toString() drops any styling spans in the string resource.
     */
    @Deprecated
    public static String getLocaleStringResource(Locale requestedLocale, int
            resourceId, Context context) {
        String result;
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(requestedLocale);

        result = context.createConfigurationContext(config)
                .getText(resourceId).toString();

        return result;
    }

    /**
     * 不推荐这个来进行本地化配置
     */
    @Deprecated
    public static String getLocalizedResources(Locale requestedLocale, int
            resourceId, Context context) {

        // Uses the same copy-and-override approach as getLocaleStringResource. Each call creates a
        // new configuration context, so calling it in a loop repeats that work every time.
        Resources appResources = context.getResources();
        Configuration appConfig = appResources.getConfiguration();
        Configuration config = new Configuration(appConfig);
        config.setLocale(requestedLocale);

        Context localizedContext = context.createConfigurationContext(config);
        Resources localizedResources = localizedContext.getResources();

        return  localizedResources.getString(resourceId);
    }

    /**
     * 解析系统通知消息
     */
    public static String parseNoticeMsg(Context context, String message) {
        // This default is returned when parsing fails or when the category is not one whose
        // handler is called.
        String msg = "系统通知";
        try {
            // The content field is read twice: as a string, to test for the text "parameters", and
            // as an object, for contentIndex, category and parameters.title. A missing content
            // object leaves jsContent null, so the next line throws and the catch returns the
            // default message.
            JSONObject json = JSONObject.parseObject(message);
            String content = json.getString("content");
            JSONObject jsContent = json.getJSONObject("content");
            int contentIndex = jsContent.getIntValue("contentIndex");
            String category = jsContent.getString("category");
            String title="";
            // The contains check runs on the raw text of content, so any occurrence of
            // "parameters", even inside a value, enters this branch. Otherwise title stays "".
            if (content.contains("parameters")) {
                JSONObject parameters = jsContent.getJSONObject("parameters");
                if (parameters != null) {
                    title=parameters.getString("title");
                }

            }
            // Categories are first mapped to numeric types 0 to 7. An unknown category leaves -1,
            // and a null category throws inside the switch and ends in the catch.
            int type = -1;
            switch (category) {
                case "MarketTradingPlatform":
                    //行情交易平台 0 （粉丝变动。关注/被关注）
                    type = 0;
                    break;
                case "MarketTradingRecord":
                    //行情交易记录 1 （交易记录）
                    type = 1;
                    break;
                case "NftDomain":
                    //域名购买 2 (第一人购买，同一个域名同一个人第一次购买才会发送)
                    type = 2;
                    break;
                case "GroupCreated":
                    //创建群聊 3（创建群聊）
                    type = 3;
                    break;
                case "Activity":
                    //活动通知 4（活动报名成功，中奖通知）
                    type = 4;
                    break;
                case "ActivityMember":
                    //活动通知 5（活动报名成功，中奖通知）
                    type = 5;
                    break;
                case "SystemNotice":
                    //系统通知 6
                    type = 6;
                    break;
                case "MarketAuctionRecord":
                    //交易拍卖记录 7 （拍卖通知）
                    type = 7;
                    break;
            }
            // Only types 4, 5 and 6 replace msg, each through a helper chosen by contentIndex.
            // Those helpers can return "", which then replaces the default. Types 0 to 3, 7 and -1
            // keep the default.
            switch (type) {
                case 0: //行情交易平台 0 （粉丝变动。关注/被关注）
                    break;
                case 1:  //行情交易记录 1 （交易记录）
                    break;
                case 2: //域名购买 2 (第一人购买，同一个域名同一个人第一次购买才会发送)
                    break;
                case 3: //创建群聊 3（创建群聊）
                    break;
                case 4: //活动通知 4（活动报名成功，中奖通知）
                    msg = activityNotiece(context, contentIndex, title);
                    break;
                case 5: //活动通知 5（活动报名成功，中奖通知）
                    msg = activitySignNotice(context, contentIndex, title);
                    break;
                case 6: //系统通知 6
                    msg = systemNotice(context, contentIndex);
                    break;
                case 7: //交易拍卖记录 7 （拍卖通知）
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Index 0 formats R.string.activity_notice_one with the title taken from parameters; every
     * other index returns "".
     */
    private static String activitySignNotice(Context context, int contentIndex, String title) {
        switch (contentIndex) {
            case 0:
                return context.getString(R.string.activity_notice_one, title);
            case 1:
                return "";
            default:
                return "";
        }

    }

    /**
     * Every contentIndex yields "", so type 4 notices produce an empty message.
     */
    private static String activityNotiece(Context context, int contentIndex, String title) {
        switch (contentIndex) {
            case 0:

                return "";
            case 1:
                return "";
            default:
                return "";
        }

    }

    /**
     * Every contentIndex yields "", so type 6 notices produce an empty message.
     */
    private static String systemNotice(Context context, int contentIndex) {
        switch (contentIndex) {
            case 0:
                return "";
            case 1:
                return "";
            default:
                return "";
        }
    }

    /**
     * 获取剪切板上的内容
     */
    public static String getClipboardContent(Context context){
        // Only the first clip item's text is read. An empty clipboard, a non-text item or any
        // exception, such as a missing service, gives "".
        String value = "";
        try{
            ClipboardManager clipboardManager =
                    (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0){
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null){
                    value = item.getText() != null ? item.getText().toString() : "";
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 直接打开系统设置activity
     */
    public static void openSystemSetActivity(Context context){
        try{
            // The "package:" URI points the app-details settings screen at this app.
            // FLAG_ACTIVITY_NEW_TASK lets the call work from a non-Activity context such as the
            // application. If no activity handles the intent, the exception is logged and nothing
            // opens.
            Uri uri = Uri.parse("package:" + context.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
        }
    }

    public static void tempOutFawResponseErrorLog(String apiUrl){
    }

    /**
     * 获取栈顶应用的包名
     */
    public static String getTopActivityPkgName(Context context) {
        // Asks for at most one running task and reads the package of its top activity. An empty
        // list, a null top activity or a missing service throws and is caught, leaving "". From
        // Android 5.0 on, getRunningTasks returns only the caller's own tasks.
        String mPackageName = "";
        try {
            // android5.0以下老版本这个做法没有问题
            ActivityManager manager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasksInfo = manager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo info = tasksInfo.get(0);
            mPackageName = info.topActivity.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPackageName;
    }

    /**
     * 获取栈顶应用的类名
     */
    public static String getTopActivityName(Context context) {
        // Does the same lookup as getTopActivityPkgName but returns the top activity's fully
        // qualified class name.
        String mClassName = "";
        try {
            // android5.0以下老版本这个做法没有问题
            ActivityManager manager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasksInfo = manager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo info = tasksInfo.get(0);
            mClassName = info.topActivity.getClassName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mClassName;
    }

    /**
     * 设置多语言
     */
    public static void setLanguage(Context context){
        try {
            // Maps the stored language code to both an Android Locale and a TUIKit language tag,
            // so the app's strings and the IM UI switch together. The codes matched are "zh-Hant",
            // "korean", "ja", "zh-Hans" and "tr". Any other code, including a bare "zh", and an
            // empty or missing value fall back to English.
            String language = MMKV.defaultMMKV().decodeString("language");
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Logger.i("freeperUtil当前语言setLanguage:" + language);
            TUIThemeManager tuiThemeManager = TUIThemeManager.getInstance();
            if (!TextUtils.isEmpty(language)) {
                if (language.equals("zh-Hant")) { // 中文繁体
                    configuration.setLocale(Locale.TAIWAN);
                    tuiThemeManager.changeLanguage(context, "zh-rTW");
                } else if (language.equals("korean")) { // 韩国语
                    configuration.setLocale(Locale.KOREA);
                    tuiThemeManager.changeLanguage(context, "ko-rKR");
                } else if (language.equals("ja")) { // 日语
                    configuration.setLocale(Locale.JAPANESE);
                    tuiThemeManager.changeLanguage(context, "ja");
                } else if (language.equals("zh-Hans")) { // 中文简体
                    configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
                    tuiThemeManager.changeLanguage(context, "zh");
                } else if (language.equals("tr")) { //土耳其语言
                    configuration.setLocale(new Locale("tr"));
                    tuiThemeManager.changeLanguage(context, "tr");
                } else { // 英文及其他
                    configuration.setLocale(Locale.ENGLISH);
                    tuiThemeManager.changeLanguage(context, "en");
                }
            } else { // 英文及其他
                configuration.setLocale(Locale.ENGLISH);
                tuiThemeManager.changeLanguage(context, "en");
            }
            // updateConfiguration writes the new locale into this context's Resources, so strings
            // read from it afterwards use that language.
            resources.updateConfiguration(configuration, dm);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 根据本地时间获取UTC(GMT)时间
     * @param dateTimeStr 本地时间字符串
     * @param formatstr 时间格式
     */
    public static String getUTCTimeByLocalTime(String dateTimeStr, String formatstr) {
        // Subtracts the device's raw zone offset plus the DST offset, both taken for the current
        // moment. The result is formatted in the device zone, which is why the millisecond value
        // has to be shifted. In UTC+8 without DST, "08:00" with format "HH:mm" becomes "00:00".
        Calendar cal = Calendar.getInstance();
        int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(java.util.Calendar.DST_OFFSET);
        long currentumTimeZone = getMillSecond(formatstr,dateTimeStr);
        Date nowTime = new Date(currentumTimeZone - (zoneOffset + dstOffset));
        // 时间显示格式
        return formatDate(nowTime,formatstr);
    }




    /**
     * 根据UTC(GMT)时间获取本地时间
     * @param dateTimeStr UTC时间字符串
     * @param formatstr 时间格式
     */
    public static String getLocalTimeByUTCTime(String dateTimeStr, String formatstr) {
        Calendar cal = Calendar.getInstance();
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);
        long currentumTimeZone = getMillSecond(formatstr,dateTimeStr);
        // Reverses getUTCTimeByLocalTime by adding the same offsets, so in UTC+8 "00:00" becomes
        // "08:00".
        Date nowTime = new Date(currentumTimeZone + (zoneOffset + dstOffset));
        // 时间显示格式
        return formatDate(nowTime,formatstr );
    }

    public static String formatDate(Date date,String formatstr) {
        // Creates a new SimpleDateFormat on each call, using the device's default zone and locale.
        SimpleDateFormat df = new SimpleDateFormat(formatstr);
        return df.format(date);
    }

    public static long getMillSecond(String formatStr, String str){
        // Takes the format first and the text second, the reverse of parse.
        Date d = parse(str, formatStr);
        return d.getTime();
    }

    /**
     * 按指定格式解析时间字符串，失败返回null
     */
    public static Date parse(String dateString, String pattern) {
        // Any parse failure, including a null dateString, is logged and returns null.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = df.parse(dateString);
        } catch (Exception e) {
            date = null;
            e.printStackTrace();
        }
        return date;
    }

    /**
     * GMT时间转换成本地时间
     * @param gmtDate 格式 "yyyy-MM-dd HH:mm:ss"
     * @return 格式 "yyyy-MM-dd HH:mm:ss"
     */
    public static String gmtDateConvertLocalDate(String gmtDate){
        String localDate = "";
        // Two formatters share the same pattern: one parses in GMT, the other prints in the
        // device's default zone. In UTC+8, a GMT value at 00:00:00 prints as the same day at
        // 08:00:00. Input that cannot be parsed gives "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date gmt = sdf.parse(gmtDate);
            formatter.setTimeZone(TimeZone.getDefault());
            localDate = formatter.format(gmt);
        }catch (Exception e){
            e.printStackTrace();
        }
        return localDate;
    }
    /**
     * GMT时间转换成本地时间
     * @param gmtTime 格式 时间戳，毫秒
     * @return 格式 "yyyy-MM-dd HH:mm:ss"
     */
    public static String gmtDateConvertLocalDate(long gmtTime){
        // A millisecond timestamp already names an absolute instant, so only the output zone
        // matters here.
        String localDate = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            formatter.setTimeZone(TimeZone.getDefault());
            localDate = formatter.format(gmtTime);
        }catch (Exception e){
            e.printStackTrace();
        }
        return localDate;
    }
    /**
     * 本地时间转换成GMT时间
     * @param localDate 格式 "yyyy-MM-dd HH:mm:ss"
     * @return 格式 "yyyy-MM-dd HH:mm:ss"
     */
    public static String localDateConvertGmtDate(String localDate){
        // Inverse of the string gmtDateConvertLocalDate: it parses in the default zone and prints
        // in GMT. In UTC+8 a local 08:00:00 becomes 00:00:00 on the same day. Failure gives "".
        String gmtDate = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            formatter.setTimeZone(TimeZone.getDefault());
            Date local = formatter.parse(localDate);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            gmtDate = sdf.format(local);
        }catch (Exception e){
            e.printStackTrace();
        }
        return gmtDate;
    }

    /**
     * 生成指定长度小写的随机数（字母和数字组合）
     * @param length 随机数长度
     * @return 返回生成出来的字符串
     */
    public static String getRandomChar(int length){
        // There are 36 symbols, digits first and then lowercase letters. Each position is drawn on
        // its own with java.util.Random, so symbols can repeat, and a length of 0 or less gives
        // "".
        char[] character = {'0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
                'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for(int i=0; i<length; i++) {
            buffer.append(character[random.nextInt(character.length)]);
        }
        return buffer.toString();
    }

    /**
     * 格式化动态显示的发布时间
     * @param time 发布时间，秒或毫秒时间戳
     */
    public static String formatFeedTime(long time) {
        int min = 60;
        int hour = 60 * 60;
        int day = 60 * 60 * 24;// 1天
        // Values with fewer than 13 digits are taken as seconds and scaled to milliseconds. A
        // 10-digit seconds timestamp gains three zeros, while a 13-digit value is used as is.
        String str = Long.toString(time);
        if (str.length() < 13) {
            time = time * 1000;
        }
        // Age in whole seconds. Ages up to 60 seconds read as just now, and so does a raw
        // timestamp under 60. A future time gives a negative age, which also reads as just now.
        // Strings are resolved through AppFrameWork.getCurrentActivity().
        int seconds = (int) ((System.currentTimeMillis() - time) / 1000);// 几秒前
        // 时间差距不超过1分钟显示 刚刚
        if (time < 60 || seconds <= min) {
            return AppFrameWork.getCurrentActivity().getString(R.string.time_just_now);
        } else {

            if (seconds < day) {
                if (seconds < hour) {
                    // Math.max keeps at least 1 minute: 90 seconds gives 1 and 3599 gives 59.
                    // Hours use plain division, so anything from 7200 to 10799 seconds reads as 2
                    // hours.
                    int minutes = Math.max((seconds / min), 1);
                    return minutes + AppFrameWork.getCurrentActivity().getString(R.string.time_minutes_before);
                } else {
                    int hours = (seconds / hour);
                    return hours +AppFrameWork.getCurrentActivity().getString(R.string.time_hour_before);
                }
            } else {
                // Beyond a day, the method stops counting seconds and compares calendar fields in
                // the device zone.
                Calendar mCalendar = Calendar.getInstance();// 发布时间。
                Date publishDate = new Date(time);
                mCalendar.setTime(publishDate);
                Calendar now = Calendar.getInstance();
                now.setTime(new Date(System.currentTimeMillis()));
                // 是不是同一年内
                if (mCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                    // 是不是同一月内
                    if (mCalendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                        // Within the same year and month this is the difference in day-of-month.
                        // Above 7 days it becomes whole weeks, so 15 days gives 2 weeks, while
                        // exactly 7 still shows as 7 days.
                        int distanceDay = now.get(Calendar.DAY_OF_MONTH) - mCalendar.get(Calendar.DAY_OF_MONTH);
                        if (distanceDay > 7) {// 是否超过一周
                            int week = distanceDay / 7;
                            return week + AppFrameWork.getCurrentActivity().getString(R.string.time_week_before);
                        } else {
                            return distanceDay + AppFrameWork.getCurrentActivity().getString(R.string.time_day_before);
                        }
                    } else {
                        // Same year but a different month shows month and day only. Locale.CHINA
                        // fixes the output format regardless of the app language.
                        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
                        return format.format(publishDate);
                    }
                } else {
                    // A different year shows the full year-month-day date.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    return format.format(publishDate);
                }
            }
        }
    }

    /**
     * 根据当前语言，获取国际化后的数据
     */
    public static String getContentByLanguage(JSONObject jsonObject) {
        // The stored language is lowercased, so "zh-Hans" matches a JSON key "zh-hans"; with no
        // stored language, "en" is tried. If the key is absent, the "zh-hans" entry is returned,
        // which is null when that key is missing too. A null jsonObject ends in the catch and
        // gives "".
        String language = MMKV.defaultMMKV().decodeString("language");
        if (!TextUtils.isEmpty(language)) {
            language = language.toLowerCase();
        } else {
            language = "en";
        }
        try {
            if (!TextUtils.isEmpty(language) && jsonObject.containsKey(language)) {
                return jsonObject.getString(language);
            }
            return jsonObject.getString("zh-hans");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据指定语言，获取国际化后的数据
     */
    public static String getContentByLanguage(JSONObject jsonObject, String language) {
        // Unlike the one-argument overload, the language is used as given and not lowercased, so
        // it must match the JSON key's case exactly.
        try {
            if (!TextUtils.isEmpty(language) && jsonObject.containsKey(language)) {
                return jsonObject.getString(language);
            }
            return jsonObject.getString("zh-hans");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据key值，拼装成队列，用于分层次解析json
     */
    public static ArrayBlockingQueue<String> getQueueByArray(String... translations){
        // The queue's capacity equals the key count, so every offer succeeds and the keys keep
        // their argument order. With no arguments the capacity is 0, and the ArrayBlockingQueue
        // constructor throws IllegalArgumentException.
        if (translations == null) {
            return null;
        }
        ArrayBlockingQueue<String> translationQueue = new ArrayBlockingQueue<>(translations.length);
        for (String translation:translations){
            translationQueue.offer(translation);
        }
        return translationQueue;
    }

    /**
     * 逐层解析翻译后的数据
     */
    public static String parseJsonByQueue(JSONObject jsonObject, ArrayBlockingQueue<String> translationQueue){
        // Each call takes the head key and goes down one level; when the queue becomes empty, that
        // last key is read as a string. For keys ("a", "b", "c") it returns the string at a → b →
        // c. The queue is consumed, so each lookup needs a fresh one. A missing level is caught
        // and gives "".
        try {
            String key = translationQueue.poll();
            if (translationQueue.size() == 0) { // 最后一层
                return jsonObject.getString(key);
            } else {
                return parseJsonByQueue(jsonObject.getJSONObject(key), translationQueue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取腾讯IM sdk处理后的图片URL路径
     */
    public static String replaceResourceUrl(String httpsUrl){
        // Null or empty values are passed back untouched; other values are rewritten by
        // TUICoreUtil.replaceImagePath.
        if (!TextUtils.isEmpty(httpsUrl)) {
            return TUICoreUtil.replaceImagePath(httpsUrl);
        }
        return httpsUrl;
    }

    //保存ImageView至媒体库
    public static void saveImageByView(Context context, View view) {
        // The bitmap is the view's drawing cache, which the view owns. For that reason the cache
        // is disabled and destroyed only in finally, after the album save has read it.
        Bitmap bitmap = saveScreenshotFromView(view);
        if (bitmap == null) {
            ToastUtils.show("保存失败");
            return;
        }
        try {
            // 保存公开媒体库
            FileSaveUtils.saveBitmapToAlbum(context, bitmap);
            ToastUtils.show(context, context.getString(R.string.image_save_success));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            view.setDrawingCacheEnabled(false);
            view.destroyDrawingCache();
        }
    }

    public static Bitmap saveScreenshotFromView(View view) {
        // Leaves the drawing cache enabled and returns the view's cached bitmap. That bitmap can
        // be null for a view that is not laid out or is too large to cache. Callers release the
        // cache the way saveImageByView does.
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    /**
     * 判断是否有前台服务通知权限（通知是否开启）
     */
    public static boolean hasForegroundServiceNotificationPermission(Context context) {
        // Reports whether notifications are enabled for the app as a whole, not per channel; a
        // null service gives false.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            return notificationManager.areNotificationsEnabled();
        }
        return false;
    }

    public static String getUserAgent(Context context, String lang) {
        // Produces "<appEnName>-<channel>/<versionName> Android/<versionCode> (<model>; Android
        // <release>; <lang>; <androidId>; <manufacturer>)". The Android ID is read from
        // Settings.Secure on every call.
        String adroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppFrameWork.appEnName).append("-").append(ChannelUtils.getChannel())
                .append("/").append(AppFrameWork.getVersionName())
                .append(" Android/").append(AppFrameWork.getVersionCode())
                .append(" (").append(AppUtils.getModel()).append("; Android ")
                .append(Build.VERSION.RELEASE).append("; ").append(lang)
                .append("; ").append(adroidId).append("; ").append(AppUtils.getManufacturer())
                .append(")");
        return stringBuilder.toString();
    }

    /**
     * 用新的covrt替换结果中过期的sessionId
     * @param result 含sessionId的json字符串
     * @param covrt 新的会话标识，格式 "SESSIONID=xxx"
     */
    public static String replaceExpiredToken(String result, String covrt) {
        try {
            // Strips the "SESSIONID=" prefix so covrt holds the bare id. If the JSON's sessionId
            // is non-empty and differs, String.replace swaps every occurrence of the old id
            // anywhere in the raw text, not only in that field. Example: {"sessionId":"A1"} with
            // "SESSIONID=B2" gives {"sessionId":"B2"}. Unparseable JSON or a null covrt returns
            // result unchanged.
            covrt = covrt.replace("SESSIONID=", "");
            JSONObject jsonObject = JSONObject.parseObject(result);
            String sessionId = jsonObject.getString("sessionId");
            if (!TextUtils.isEmpty(sessionId) && !sessionId.equals(covrt)) {
                result = result.replace(sessionId, covrt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 检查ip是否可以ping通
     */
    public static final boolean ping(String ipAddress) {
        Process p = null;
        // Passing a string array runs ping directly, with the address as one argument and no
        // shell. "-c 3" sends three requests and "-w 100" caps the whole run at 100 seconds.
        try {
            // ping网址3次，地址作为单独参数传入
            p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-w", "100", String.valueOf(ipAddress)});
            // 读取ping的内容，可以不加
            InputStream input = p.getInputStream();
            // Output is read to the end before waitFor, so a full pipe cannot stall the process;
            // the text itself is not used.
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content;
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            // PING的状态
            int status = p.waitFor();
            // Exit status 0 means at least one reply arrived.
            return status == 0;
        } catch (IOException | InterruptedException e) {
        } finally {
            // Runs on every path: all three streams are closed and the process is destroyed. An
            // IOException or an interrupt makes the method return false.
            if (p != null) {
                IOUtils.closeQuietly(p.getInputStream());
                IOUtils.closeQuietly(p.getOutputStream());
                IOUtils.closeQuietly(p.getErrorStream());
                p.destroy();
            }
        }
        return false;
    }

}
