/*
 * Static one-line wrappers that show XToast messages in five styles: normal, error, success, info
 * and warning. Each style has overloads taking a CharSequence or an int message, with or without a
 * length. Every call gets its context from XUI.getContext() and calls show() at once. The static
 * block runs once, on first use of the class, and changes the shared XToast config: alpha 200,
 * with queueing turned off so a new toast does not wait for the one already showing.
 */
package com.belnolin.base.utils;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * Description: <吐司工具类><br>
 */
public class XToastUtils {

    static {
        //设置默认吐司的颜色
        XToast.Config.get().setAlpha(200)
                .allowQueue(false);//无需等待前一个吐司显示完毕
    }

    private XToastUtils() {
        // Throwing here stops instances even when the private constructor is reached through
        // reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    //--------------------- 一般吐司 ---------------------------//
    public static void toast(CharSequence msg) {
        XToast.normal(XUI.getContext(), msg).show();
    }

    public static void toast(int msg) {
        XToast.normal(XUI.getContext(), msg).show();
    }

    public static void toast(CharSequence msg, int length) {
        // The length is passed unchanged to XToast, which decides what the value means.
        XToast.normal(XUI.getContext(), msg, length).show();
    }

    public static void toast(int msg, int length) {
        XToast.normal(XUI.getContext(), msg, length).show();
    }

    //------------------------- 错误吐司 ---------------------------------//
    public static void error(Throwable throwable) {
        // The toast text is getMessage(), which can be null. A null throwable throws
        // NullPointerException here.
        XToast.error(XUI.getContext(), throwable.getMessage()).show();
    }

    public static void error(CharSequence msg) {
        // This is the only single-argument text overload with an explicit length, 5000. The int
        // form of error and the other styles leave the length to XToast.
        XToast.error(XUI.getContext(), msg, 5000).show();
    }

    public static void error(int msg) {
        XToast.error(XUI.getContext(), msg).show();
    }

    public static void error(CharSequence msg, int length) {
        XToast.error(XUI.getContext(), msg, length).show();
    }

    public static void error(int msg, int length) {
        XToast.error(XUI.getContext(), msg, length).show();
    }

    //--------------------- 成功吐司 ---------------------------------//
    public static void success(CharSequence msg) {
        XToast.success(XUI.getContext(), msg).show();
    }

    public static void success(int msg) {
        XToast.success(XUI.getContext(), msg).show();
    }

    public static void success(CharSequence msg, int length) {
        XToast.success(XUI.getContext(), msg, length).show();
    }

    public static void success(int msg, int length) {
        XToast.success(XUI.getContext(), msg, length).show();
    }

    //--------------------- 普通信息吐司 ---------------------------------//
    public static void info(CharSequence msg) {
        XToast.info(XUI.getContext(), msg).show();
    }

    public static void info(int msg) {
        XToast.info(XUI.getContext(), msg).show();
    }

    public static void info(CharSequence msg, int length) {
        XToast.info(XUI.getContext(), msg, length).show();
    }

    public static void info(int msg, int length) {
        XToast.info(XUI.getContext(), msg, length).show();
    }

    //------------------------- 警告吐司 ---------------------------------//

    public static void warning(CharSequence msg) {
        XToast.warning(XUI.getContext(), msg).show();
    }

    public static void warning(int msg) {
        XToast.warning(XUI.getContext(), msg).show();
    }

    public static void warning(CharSequence msg, int length) {
        XToast.warning(XUI.getContext(), msg, length).show();
    }

    public static void warning(int msg, int length) {
        XToast.warning(XUI.getContext(), msg, length).show();
    }
}
