/*
 * Builds dialogs for an Activity: a spinning-arc loading dialog with a text label, and alerts that
 * ask the user to grant missing permissions. The permission alerts differ in what their buttons do
 * afterwards. Some only dismiss, some finish the Activity, and one posts 0 or 1 on the
 * LiveEventBus key KEY_DIALOG_CALLBACK for another component to observe. startAppSettings is the
 * shared step that opens this app's details screen in system Settings.
 */
package com.belnolin.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belnolin.base.R;
import com.belnolin.base.popup.PopAlert;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;

public class DialogUtil {

    /**
     * Returns the dialog without showing it, so the caller must show and dismiss it. A touch
     * outside does not close it, and the label is fixed to 请求中...
     */
    public static Dialog getLoading(Context context) {
        SimpleArcDialog mDialog = new SimpleArcDialog(context);
        ArcConfiguration configuration = new ArcConfiguration(context);
        configuration.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
        configuration.setText("请求中...");
        mDialog.setConfiguration(configuration);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    /**
     * Same configuration as the one-argument overload, but the caller chooses the label.
     */
    public static Dialog getLoading(Context context, String text) {
        SimpleArcDialog mDialog = new SimpleArcDialog(context);
        ArcConfiguration configuration = new ArcConfiguration(context);
        configuration.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
        configuration.setText(text);
        mDialog.setConfiguration(configuration);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    /**
     * 展示一个排版简陋的Dialog提示用户开启缺失的权限
     *
     * @param mContext 上下文对象
     */
    public static void showMissingPermissionDialog(Activity mContext) {
        PopAlert finishDialog = new PopAlert(mContext, "取消", "设置", "提示"
                , "当前应用缺少必要权限。\n请点击设置-权限-打开所需权限。");
        // The settings button launches the app's settings page and then dismisses the popup.
        // Cancel only dismisses, and neither button finishes the Activity.
        finishDialog.setOnDialogClick(new PopAlert.OnDialogClick() {
            @Override
            public void onSure() {
                // 启动Activity让用户授权
                startAppSettings(mContext);
                finishDialog.dismiss();
            }

            @Override
            public void onCancel() {
                finishDialog.dismiss();
            }
        });
        finishDialog.showPopupWindow();
    }

    /**
     * 展示一个排版简陋的Dialog提示用户开启缺失的权限
     *
     * @param mContext 上下文对象
     */
    public static void showMissingPermissionDialog(String text, Activity mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppDialogTheme);
        builder.setTitle("提示");
        builder.setMessage(text + "\n请点击设置-权限-打开所需权限。");

        // 拒绝, 退出应用
        builder.setNegativeButton("取消",
                (dialog, which) -> mContext.finish());

        // Both buttons end the Activity; the settings button launches the settings screen before
        // finishing.
        builder.setPositiveButton("设置",
                (dialog, which) -> {
                    startAppSettings(mContext);
                    mContext.finish();
                });

        // With cancelable set to false, Back cannot close the dialog, so the user must press one
        // of the buttons.
        builder.setCancelable(false);

        builder.show();
    }


    /**
     * 展示一个排版简陋的Dialog提示用户开启缺失的权限
     *
     * @param mContext 上下文对象
     */
    public static void showMissingPermissionDialog(Activity mContext, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppDialogTheme);
        builder.setTitle(title);
        builder.setMessage(msg);

        // 拒绝, 退出应用
        builder.setNegativeButton("取消",
                (dialog, which) -> mContext.finish());

        // Unlike the overload that takes only text, the settings button here leaves the Activity
        // running; only the cancel button finishes it.
        builder.setPositiveButton("设置",
                (dialog, which) -> startAppSettings(mContext));

        builder.setCancelable(false);

        builder.show();
    }
    /**
     * 展示一个排版简陋的Dialog提示用户开启缺失的权限
     *
     * @param mContext 上下文对象
     */
    public static void showMissingPermissionDialog(Activity mContext, String title, String msg,String cancel ,String sure) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppDialogTheme);
        builder.setTitle(title);
        builder.setMessage(msg);

        // 通过事件总线回传点击结果: 0取消, 1确认
        builder.setNegativeButton(cancel,
                (dialog, which) -> LiveEventBus.get("KEY_DIALOG_CALLBACK").post(0));

        // Neither button finishes the Activity or opens settings here. Any observer of
        // KEY_DIALOG_CALLBACK receives the value and must act on it.
        builder.setPositiveButton(sure,
                (dialog, which) -> LiveEventBus.get("KEY_DIALOG_CALLBACK").post(1));

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 启动应用的设置
     */
    public static void startAppSettings(Activity mContext) {
        // A package: URI with this app's own package name selects its details page in system
        // Settings, where the user can change its permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }

}
