/*
 * Holds process-wide app state in static fields with plain getters and setters: login and SDK
 * flags, a version query counter, an activity count, timestamps, screen metrics, theme, language
 * and location data. Nothing here is synchronized or persisted, so values last only as long as the
 * process. Fields start at Java defaults (0, false, null) unless an initializer is given. Setters
 * store what they receive without validation. channelName is the only instance field, so, unlike
 * everything else, it is not shared between instances.
 */
package com.belnolin.base.constant;

public class ComParamContact {
    public String channelName = "";
    /**
     * lifePayCity and lanagure have no initializer, so their getters return null until the setters
     * run, unlike actId and CITY, which start as empty strings.
     */
    private static String lifePayCity;
    private static String lanagure;

    /**
     * All three timestamps read 0 until their setters are called; the class does not interpret
     * these values.
     */
    private static long lastTipTime;
    private static long lastLocationTime;
    private static long lastLoadX5Time;
    /**
     * Only a stored number: nothing here increments or decrements it, so callers must compute the
     * new count and pass it to setActivityCount.
     */
    private static int activityCount;
    public static final String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String Cookie = "Cookie";
    public static final String LUBAN_FILE_PATH = "";
    /**
     * Values for setThemeType; themeType itself starts at 0, which equals LIGHT_THEME, until a
     * setter runs.
     */
    public static final int DARK_THEME = 1;
    public static final int LIGHT_THEME = 0;

    /**
     * The accessors appear before the field they use; Java allows this because static fields can
     * be referenced anywhere in the class body.
     */
    public static void setIsLoginMarket(boolean isLoginMarket) {
        ComParamContact.isLoginMarket = isLoginMarket;
    }

    public static boolean isIsLoginMarket() {
        return isLoginMarket;
    }

    /**
     * 是否第三方登陆成功
     */
    private static boolean isLoginMarket = false;

    /**
     * Replaced only through setQueryVersionCount; incrementing it takes a separate read and write,
     * which is not atomic across threads.
     */
    private static int queryVersionCount = 0;

    public static void setQueryVersionCount(int queryVersionCount) {
        ComParamContact.queryVersionCount = queryVersionCount;
    }

    public static int getQueryVersionCount() {
        return queryVersionCount;
    }

    /**
     * 钱包walletConnect钱包  是否断开连接
     */
    private static boolean walletConnectDestory = false;

    public static void setWalletConnectDestory(boolean walletConnectDestory) {
        ComParamContact.walletConnectDestory = walletConnectDestory;
    }

    public static boolean isWalletConnectDestory() {
        return walletConnectDestory;
    }

    /**
     * 是否返回桌面
     */
    private static boolean isReturnToDesktop = false;

    public static boolean isIsReturnToDesktop() {
        return isReturnToDesktop;
    }

    public static void setIsReturnToDesktop(boolean isReturnToDesktop) {
        ComParamContact.isReturnToDesktop = isReturnToDesktop;
    }

    /**
     * Defaults to an empty string, so getActId never returns null unless null is passed to
     * setActId.
     */
    private static String actId = "";

    public static String getActId() {
        return actId;
    }

    public static void setActId(String actId) {
        ComParamContact.actId = actId;
    }

    private static boolean isLoginAgainTuiSdk = false;

    public static boolean isIsLoginAgainTuiSdk() {
        return isLoginAgainTuiSdk;
    }

    public static void setIsLoginAgainTuiSdk(boolean isLoginAgainTuiSdk) {
        ComParamContact.isLoginAgainTuiSdk = isLoginAgainTuiSdk;
    }

    private static boolean freeperTestStatus = false;

    public static boolean isFreeperTestStatus() {
        return freeperTestStatus;
    }

    public static void setFreeperTestStatus(boolean freeperTestStatus) {
        ComParamContact.freeperTestStatus = freeperTestStatus;
    }

    public static String getLanagure() {
        return lanagure;
    }

    public static void setLanagure(String lanagure) {
        ComParamContact.lanagure = lanagure;
    }


    public static int getActivityCount() {
        return activityCount;
    }

    public static void setActivityCount(int activityCount) {
        ComParamContact.activityCount = activityCount;
    }

    public static String getLifePayCity() {
        return lifePayCity;
    }

    public static void setLifePayCity(String lifePayCity) {
        ComParamContact.lifePayCity = lifePayCity;
    }

    public static long getLastTipTime() {
        return lastTipTime;
    }

    public static void setLastTipTime(long lastTipTime) {
        ComParamContact.lastTipTime = lastTipTime;
    }

    public static long getLastLocationTime() {
        return lastLocationTime;
    }

    public static void setLastLocationTime(long lastLocationTime) {
        ComParamContact.lastLocationTime = lastLocationTime;
    }

    public static long getLastLoadX5Time() {
        return lastLoadX5Time;
    }

    public static void setLastLoadX5Time(long lastLoadX5Time) {
        ComParamContact.lastLoadX5Time = lastLoadX5Time;
    }


    /**
     * Until the setters run, every metric is 0, and density is 0f, so a float division by it gives
     * Infinity or NaN rather than an exception.
     */
    private static float density;
    private static int screenWidthDp;
    private static int screenHeightDp;
    private static int screenWidth;
    private static int screenHeight;
    private static int themeType;


    public static float getDensity() {
        return density;
    }

    public static void setDensity(float density) {
        ComParamContact.density = density;
    }

    public static int getScreenWidthDp() {
        return screenWidthDp;
    }

    public static void setScreenWidthDp(int screenWidthDp) {
        ComParamContact.screenWidthDp = screenWidthDp;
    }

    public static int getScreenHeightDp() {
        return screenHeightDp;
    }

    public static void setScreenHeightDp(int screenHeightDp) {
        ComParamContact.screenHeightDp = screenHeightDp;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(int screenWidth) {
        ComParamContact.screenWidth = screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenHeight(int screenHeight) {
        ComParamContact.screenHeight = screenHeight;
    }

    public static final long DELAY_TIME = 500L;
    public static final int SMART_REFRESH_DELAY_TIME = 50;
    public static final int WINDOW_DURATION = 200;

    public static int getThemeType() {
        return themeType;
    }

    public static void setThemeType(int themeType) {
        ComParamContact.themeType = themeType;
    }

    /**
     * These location fields are public and can be written directly, bypassing the setters. An
     * unset location reads as 0.0, 0.0 with empty CITY and ADDRESS strings, not null.
     */
    public static String CITY = "";
    public static double LONGITUDE = 0.0;
    public static double LATITUDE = 0.0;
    public static String ADDRESS = "";

    public static String getCITY() {
        return CITY;
    }

    public static void setCITY(String CITY) {
        ComParamContact.CITY = CITY;
    }

    public static double getLONGITUDE() {
        return LONGITUDE;
    }

    public static void setLONGITUDE(double LONGITUDE) {
        ComParamContact.LONGITUDE = LONGITUDE;
    }

    public static double getLATITUDE() {
        return LATITUDE;
    }

    public static void setLATITUDE(double LATITUDE) {
        ComParamContact.LATITUDE = LATITUDE;
    }

    public static String getADDRESS() {
        return ADDRESS;
    }

    public static void setADDRESS(String ADDRESS) {
        ComParamContact.ADDRESS = ADDRESS;
    }
}
