package com.shiyue.game.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.shiyue.game.config.AppConfig;
import com.shiyue.game.pay.SjyxPaymentInfo;
import com.shiyue.game.user.LoginInfo;

import java.util.HashMap;

/**
 * Stand-in for the Syyx SDK (sign-in and billing, not rebuilt). It signs in the account that the
 * player would enter, answers every payment unpaid unless a test's own call to setPaid switches it,
 * asks the player the exit question, and logs the role data and lifecycle calls that reach it.
 */
public class Syyx {

    private static final String TAG = "Syyx";

    /**
     * The account that the player would enter on the login screen; null: the player closes it.
     */
    public static String account;
    /**
     * The player's answer to the exit question; only "exit" ends the game.
     */
    public static String exitAnswer = "stay";
    private static boolean paid;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void initInterface(Activity activity, Application application, boolean flag, InitListener listener) {
        if (application == null) {
            listener.fail("no application");
        } else {
            listener.Success("init ok");
        }
    }

    public static void applicationInit(Activity activity) {
        Log.d(TAG, "applicationInit");
    }

    public static void login(Activity activity, LoginInfo loginInfo, ApiListenerInfo listener) {
        Log.d(TAG, "login " + loginInfo.getOritation() + " account=" + account);
        if (account == null) {
            listener.onSuccess(null);
            return;
        }
        AppConfig.Account_id = account;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        listener.onSuccess(new LoginMessageInfo("1", "login ok", account, timestamp,
                Integer.toHexString((account + timestamp).hashCode())));
    }

    public static void payment(Activity activity, SjyxPaymentInfo payInfo, ApiListenerInfo listener) {
        Log.d(TAG, "payment " + payInfo);
        listener.onSuccess(paid ? "paid " + payInfo : null);
    }

    public static void exit(Activity activity, ExitListener listener) {
        Log.d(TAG, "exit " + exitAnswer);
        listener.ExitSuccess(exitAnswer);
    }

    public static void setExtData(Activity activity, HashMap<String, Object> data, int type) {
        Log.d(TAG, "setExtData " + type + " " + data);
    }

    public static void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onstop(Activity activity) {
        Log.d(TAG, "onstop");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public static void applicationDestroy(Activity activity) {
        Log.d(TAG, "applicationDestroy");
    }
}
