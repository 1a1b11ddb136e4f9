/*
 * Writes debug lines to Android's log under one shared tag.
 */
package cn.welmefen.common.util;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "CommonSdk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
