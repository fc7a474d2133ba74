// Stand-in for the Qiniu SDK's com.qiniu.android.utils.LogUtil (not served by any registry here):
// only the members the app calls, writing to android.util.Log while logging is enabled.
package com.qiniu.android.utils;

import android.util.Log;

public final class LogUtil {
    private static volatile boolean enabled = true;

    private LogUtil() {
    }

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (enabled) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        if (enabled) Log.e(tag, String.valueOf(msg), t);
    }
}
