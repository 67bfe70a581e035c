/*
 * Runs a method annotated with @Permissions only once its permissions are granted, asking for them
 * through XXPermissions when needed. The around advice proceeds at once when everything is already
 * granted. Otherwise it requests the permissions one at a time, or both together when the list is
 * exactly the two location permissions, showing a PermissionPushBubbleHelper bubble during each
 * request and collecting results in shared grant and deny lists. The original method runs once all
 * are granted. If any are denied, a dialog offers the settings page, and a @PermissionCallback
 * method in the target's class receives the denied list.
 */
package com.factory.framework.aop;

import android.Manifest;
import android.app.Activity;

import com.cosmos.mdlog.MDLog;
import com.factory.framework.AppFrameWork;
import com.factory.framework.LogTag;
import com.factory.framework.storage.preference.PreferenceUtils;
import com.factory.framework.ui.CommonDialog;
import com.factory.framework.utils.UIUtils;
import com.factory.mmutil.app.AppContext;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 权限 aop
 */
@Aspect
public class PermissionsAspect {

	/**
	 * 匹配所有被 @Permissions 注解标记的方法
	 */
	@Pointcut("execution(@com.factory.framework.aop.Permissions * *(..))")
	public void method() {}

	@Around("method() && @annotation(permissionAsnyc)")
	public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, Permissions permissionAsnyc) {
		Activity activity = AppFrameWork.getCurrentActivity();

		// 没有可用的 Activity 时无法申请权限，只在已授权时执行
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			// If the permissions are not all granted here, the method is skipped and no denial
			// callback is invoked.
			if (XXPermissions.isGranted(
					AppContext.getContext(), permissionAsnyc.value())
			) {
				try {
					// Exceptions thrown by the advised method are printed and swallowed, so
					// callers never see them.
					joinPoint.proceed();
				} catch (Throwable throwable) {
					throwable.printStackTrace();
				}
			}

			return;
		}

		if (XXPermissions.isGranted(activity, permissionAsnyc.value())) {
			try {
				joinPoint.proceed();
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}

			return;
		}

		// 获取权限被拒绝的处理方法
		Method deniedMethod = getDeniedMethod(joinPoint.getTarget().getClass());
		requestPermission(joinPoint, activity, Arrays.asList(permissionAsnyc.value()), deniedMethod);
	}

	/**
	 * Holds the helper of the latest request step; each step replaces it with a new one.
	 */
	private PermissionPushBubbleHelper bubbleHelper;

	private void requestPermission(ProceedingJoinPoint joinPoint, Activity activity,
			List<String> requestPermissions, Method callbackMethod) {
		// Starts at index 0 with fresh grant and deny lists, which every later step and callback
		// of this request appends to.
		requestPermission(joinPoint, activity, requestPermissions, 0,
				new ArrayList<>(1), new ArrayList<>(1),
				callbackMethod);
	}

	/**
	 * 动态申请权限
	 *
	 * @param activity           上下文
	 * @param requestPermissions 动态权限列表
	 * @param permissionsIndex   当前获取权限的位置
	 * @param callbackMethod     权限被拒绝后的回调方法
	 */
	private void requestPermission(ProceedingJoinPoint joinPoint, Activity activity,
			List<String> requestPermissions, int permissionsIndex,
			List<String> grantList, List<String> denyList, Method callbackMethod
	) {
		final PermissionPushBubbleHelper bubbleHelper = new PermissionPushBubbleHelper(requestPermissions);
		this.bubbleHelper = bubbleHelper;

		// The bubble shows text only for the permission at the current index, even on the location
		// branch below, where both location permissions are requested together.
		String permission = requestPermissions.get(permissionsIndex);
		bubbleHelper.updatePermissionList(Collections.singletonList(permission));

		PreferenceUtils.getSystemPreference(permission, false);
		bubbleHelper.show(activity);
		PreferenceUtils.saveSystemPreference(permission, true);

		// 粗略和精确定位权限一起申请
		if (requestPermissions.size() == 2 &&
				requestPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
				requestPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
		) {
			XXPermissions.with(activity).permission(requestPermissions).request(new OnPermissionCallback() {
				@Override
				public void onGranted(List<String> permissions, boolean all) {
					// Results here arrive as lists. The method runs only when both are granted,
					// and the grant-plus-deny count check waits until both permissions have a
					// result before moving on.
					grantList.addAll(permissions);
					bubbleHelper.hide();
					if (grantList.size() == requestPermissions.size()) {
						try {
							joinPoint.proceed();
						} catch (Throwable throwable) {
							throwable.printStackTrace();
						}
					} else if (grantList.size() + denyList.size() == requestPermissions.size()) {
						// requestNext then finds every permission accounted for and goes straight
						// to the denial dialog.
						requestNext(joinPoint, activity, requestPermissions, permissionsIndex,
								grantList, denyList, callbackMethod);
					}
				}

				@Override
				public void onDenied(List<String> permissions, boolean never) {
					denyList.addAll(permissions);
					bubbleHelper.hide();
					if (grantList.size() + denyList.size() == requestPermissions.size()) {
						requestNext(joinPoint, activity, requestPermissions, permissionsIndex,
								grantList, denyList, callbackMethod);
					}
				}
			});
			return;
		}

		XXPermissions.with(activity).permission(permission).request(new OnPermissionCallback() {
			@Override
			public void onGranted(List<String> permissions, boolean all) {
				// For [CAMERA, RECORD_AUDIO], granting CAMERA makes the grant size 1 of 2, so
				// requestNext moves to index 1. Denying RECORD_AUDIO then makes 1 + 1 == 2, and
				// requestNext shows the dialog for [RECORD_AUDIO].
				grantList.add(permission);
				bubbleHelper.hide();
				if (grantList.size() == requestPermissions.size()) {
					try {
						joinPoint.proceed();
					} catch (Throwable throwable) {
						throwable.printStackTrace();
					}
				} else {
					requestNext(joinPoint, activity, requestPermissions, permissionsIndex,
							grantList, denyList, callbackMethod);
				}
			}

			@Override
			public void onDenied(List<String> permissions, boolean never) {
				denyList.addAll(permissions);
				bubbleHelper.hide();
				requestNext(joinPoint, activity, requestPermissions, permissionsIndex,
						grantList, denyList, callbackMethod);
			}
		});
	}

	private void requestNext(ProceedingJoinPoint joinPoint, Activity activity,
			List<String> requestPermissions, int permissionsIndex,
			List<String> grantList, List<String> denyList, Method callbackMethod) {
		// The incremented index is local and is used only when recursing into the next step.
		++permissionsIndex;
		// 所有权限都已处理完, 提示被拒绝的权限
		if (grantList.size() + denyList.size() == requestPermissions.size()) {
			showPermissionDialog(joinPoint, activity, denyList, callbackMethod);
		}
		else {
			requestPermission(joinPoint, activity, requestPermissions, permissionsIndex,
					grantList, denyList, callbackMethod);
		}
	}

	private static void recordPermissionDeny(List<String> denyList) {
	}

	/**
	 * 显示权限被拒绝的提示对话框
	 */
	private static void showPermissionDialog(final ProceedingJoinPoint joinPoint, Activity activity,
			List<String> denyList, Method callbackMethod) {
		// The dialog text comes from the first denied permission that is still ungranted and has
		// an entry in the bubble table.
		PermissionPushBubbleHelper.Data d = PermissionPushBubbleHelper.checkPermission(
				activity,
				denyList);
		// If no denied permission has text in the map, no dialog appears and the callback method
		// is invoked directly.
		if (d == null) {
			if (callbackMethod != null) {
				try {
					// The callback is invoked reflectively with denyList as its only argument, so
					// the annotated method must take a single List parameter; invocation errors
					// are logged, not thrown.
					callbackMethod.invoke(joinPoint.getTarget(), denyList);
				} catch (Throwable throwable) {
					MDLog.printErrStackTrace(LogTag.FRAMEWORK, throwable);
				}
			}
			return;
		}

		new CommonDialog(activity)
				.setCancel(false)
				.setTouchOutside(false)
				.setTitle(UIUtils.getString(d.title))
				.setMessage(UIUtils.getString(d.desc))
				.setNegativeButton("取消", (dialog, which) -> {
					if (callbackMethod != null) {
						try {
							callbackMethod.invoke(joinPoint.getTarget(), denyList);
						} catch (Throwable throwable) {
							MDLog.printErrStackTrace(LogTag.FRAMEWORK, throwable);
						}
					}
				})
				.setPositiveButton("确定", (dialog, which) -> {
					// The confirm button opens the settings page for the denied list. Coming back
					// with them granted runs the original method; otherwise the denial callback
					// receives the same list.
					XXPermissions.startPermissionActivity(activity,
							denyList,
							new OnPermissionPageCallback() {
								@Override
								public void onGranted() {
									try {
										joinPoint.proceed();
									} catch (Throwable throwable) {
										MDLog.printErrStackTrace(LogTag.FRAMEWORK, throwable);
									}
								}

								@Override
								public void onDenied() {
									if (callbackMethod != null) {
										try {
											callbackMethod.invoke(joinPoint.getTarget(), denyList);
										} catch (Throwable throwable) {
											MDLog.printErrStackTrace(LogTag.FRAMEWORK, throwable);
										}
									}
								}
							});
				})
				.show();
	}

	/**
	 * 通过反射获取到被 {@link PermissionCallback} 注解标记的方法
	 *
	 * @param clazz 目标类
	 * @return 被标记的方法, 没有则返回 null
	 */
	private static Method getDeniedMethod(Class<?> clazz) {
		// 获取当前类中定义的所有方法
		Method[] methods = clazz.getDeclaredMethods();
		Method deniedMethod = null;
		// Only methods declared on the target's runtime class are scanned, not inherited ones. The
		// first annotated match is used, and getDeclaredMethods has no defined order if several
		// are annotated.
		for (Method method : methods) {

			// 遍历找到被 @PermissionCallback 注解标记的目标方法
			if (method.isAnnotationPresent(PermissionCallback.class)) {
				// setAccessible lets a private callback method be invoked later.
				method.setAccessible(true);
				deniedMethod = method;
				break;
			}
		}

		return deniedMethod;
	}
}
