/*
 * Holds process-wide app settings and hooks as static state, filled by init and the setters, and
 * tracks the activity lifecycle to answer which activity is on top and whether the app is in the
 * foreground. init must run first: it stores the version and names, sets up AppContext, points the
 * image disk cache at AppDir's image folder, then registers the lifecycle callbacks that feed
 * getCurrentActivity and isForeground. The error, session and OAID hooks stay null until their
 * setters are called.
 */
package com.factory.framework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cosmos.mdlog.MDLog;
import com.factory.framework.config.AppDir;
import com.factory.framework.config.OAIDProvider;
import com.factory.framework.http.RetrofitX;
import com.factory.framework.sdk.ChannelUtils;
import com.factory.imageloaderx.ImageLoaderX;
import com.factory.mmutil.app.AppContext;
import com.factory.mmutil.toast.Toaster;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppFrameWork {

	public static String appName;
	public static String appEnName = "framework";                                 // 项目英文名
	/**
	 * 200 * 1024 * 1024 = 209,715,200 bytes; the product fits in int before widening to long, as
	 * does 300 * 1024 * 1024 = 314,572,800 on the next line.
	 */
	public static final long _IMAGE_SIZE_MAX_ = 200 * 1024 * 1024;          // 图片缓存的最大值，单位 byte
	public static final long _MEDIA_SIZE_MAX_ = 300 * 1024 * 1024;          // 音视频缓存的最大值，单位 byte
	public static final int GAP_HEIGHT_DP = 1;                                 // 间隔高度，单位 dp

	public interface CommonErrorProcessor {

		void onError(Throwable throwable);
	}

	public static OAIDProvider oaidProvider;
	public static CommonErrorProcessor errorProcessor;
	private static String versionName;
	/**
	 * versionName and versionCode stay null and 0 until init runs.
	 */
	private static int versionCode;

	public interface SessionProvider {

		String getSession();
	}

	public static SessionProvider sessionProvider;

	public static void init(Application application, String versionName,
			int versionCode, String appName, String appEnName) {
		Toaster.doEnable(application);
		AppFrameWork.versionName = versionName;
		AppFrameWork.versionCode = versionCode;
		AppFrameWork.appName = appName;
		AppFrameWork.appEnName = appEnName;

		// AppContext must be set up before the next line, which reads AppContext.getContext() to
		// configure the image disk cache.
		AppContext.init(application);
		ImageLoaderX.setDiskCache(AppContext.getContext(), AppDir.getImageDir(), _IMAGE_SIZE_MAX_);

		monitorActivity(application);
		ChannelUtils.init(application);
	}

	public static void setBaseHttpUrl(String baseUrl) {
		RetrofitX.INSTANCE.initRetrofit(baseUrl);
	}

	public static void openDebugLog() {
		MDLog.setLevel(0);
		MDLog.setOpenStackInfo(true);
	}

	public static String getVersionName() {
		return versionName;
	}

	public static int getVersionCode() {
		return versionCode;
	}

	/**
	 * Activities in the order they were first resumed; the last entry is treated as the current
	 * one. CopyOnWriteArrayList lets the lifecycle callbacks change the list while other code
	 * reads it.
	 */
	private static final List<Activity> ACTIVITY_LIST = new CopyOnWriteArrayList<>();

	/**
	 * Returns null when nothing is tracked, for example before any activity has resumed or after
	 * all have been destroyed.
	 */
	public static Activity getCurrentActivity() {
		if (ACTIVITY_LIST.size() > 0) {
			return ACTIVITY_LIST.get(ACTIVITY_LIST.size() - 1);
		}
		return null;
	}

	/**
	 * Count of activities started and not yet stopped; above zero means at least one is visible.
	 */
	private static int startCount = 0;

	public static boolean isForeground() {
		return startCount > 0;
	}

	/**
	 * 监听 Activity 生命周期，记录前台状态和当前 Activity
	 */
	private static void monitorActivity(Application application) {
		application.registerActivityLifecycleCallbacks(
				new Application.ActivityLifecycleCallbacks() {
					@Override
					public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

					@Override
					public void onActivityStarted(Activity activity) {
						++startCount;
					}

					@Override
					public void onActivityResumed(Activity activity) {
						// The contains check keeps each activity once, so an activity resumed
						// again keeps its earlier position rather than moving to the end.
						if (!ACTIVITY_LIST.contains(activity)) {
							ACTIVITY_LIST.add(activity);
						}
					}

					@Override
					public void onActivityPaused(Activity activity) {}

					@Override
					public void onActivityStopped(Activity activity) {
						--startCount;
					}

					@Override
					public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

					@Override
					public void onActivityDestroyed(Activity activity) {
						ACTIVITY_LIST.remove(activity);
					}
				});
	}

	public static void setOAIDProvider(OAIDProvider oaidProvider) {
		AppFrameWork.oaidProvider = oaidProvider;
	}

	public static void setCommonErrorProcessor(CommonErrorProcessor processor) {
		errorProcessor = processor;
	}

	public static void setSessionProvider(SessionProvider sessionProvider) {
		AppFrameWork.sessionProvider = sessionProvider;
	}
}
