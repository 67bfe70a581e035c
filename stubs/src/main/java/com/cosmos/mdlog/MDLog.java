// Stand-in for MDLog (com.cosmos.mdlog): hands every message on to android.util.Log.
package com.cosmos.mdlog;

import android.util.Log;

public final class MDLog {
    private static volatile int level = Log.VERBOSE;
    private static volatile boolean openStackInfo = false;

    private MDLog() {
    }

    /** Messages below this priority are dropped; 0 or less lets everything through. */
    public static void setLevel(int minLevel) {
        level = minLevel;
    }

    /** When on, each message is prefixed with the calling class, method and line. */
    public static void setOpenStackInfo(boolean open) {
        openStackInfo = open;
    }

    public static void d(String tag, String msg, Object... args) {
        log(Log.DEBUG, tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        log(Log.INFO, tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        log(Log.WARN, tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        log(Log.ERROR, tag, msg, args);
    }

    public static void printErrStackTrace(String tag, Throwable tr) {
        if (Log.ERROR >= level) {
            Log.e(tag, prefix() + (tr == null ? "null" : tr.getMessage()), tr);
        }
    }

    private static void log(int priority, String tag, String msg, Object[] args) {
        if (priority < level) {
            return;
        }
        String text = msg;
        if (msg != null && args != null && args.length > 0) {
            try {
                text = String.format(msg, args);
            } catch (RuntimeException ignored) {
                text = msg;
            }
        }
        Log.println(priority, tag, prefix() + text);
    }

    private static String prefix() {
        if (!openStackInfo) {
            return "";
        }
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement el : stack) {
            if (!el.getClassName().equals(MDLog.class.getName())) {
                return "[" + el.getClassName() + "." + el.getMethodName() + ":" + el.getLineNumber() + "] ";
            }
        }
        return "";
    }
}
