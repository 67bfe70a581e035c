/*
 * A static-only helper: the private constructor blocks instantiation, and each method takes a
 * context and text.
 */
package com.belnolin.base.receive;

import android.content.Context;

public class ToastHelper {

    private ToastHelper() {
    }

    public static void showOk(Context context, String text) {
    }

    public static void showOther(Context context, String text) {
    }

}
