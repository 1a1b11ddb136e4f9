package com.samsung.sdk.main;

import android.app.Activity;
import android.util.Log;

import com.samsung.interfaces.callback.ILoginResultCallback;
import com.samsung.interfaces.callback.IPayResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IAppPay SDK (billing and sign-in, not rebuilt). It keeps the orientation that
 * init gives, signs in the account that the player would enter, and answers every payment unpaid
 * unless a test's own call to setPaidKey has given the key that a paid result is signed with.
 */
public class IAppPay {

    private static final String TAG = "IAppPay";
    private static final int PAY_UNPAID = 3;

    public static int orientation;
    /**
     * The account that the player would enter on the login screen; null: the player closes it.
     */
    public static String account;
    private static String paidKey;

    public static void init(Activity activity, int screenType, String appid, String acid,
            String channel, String channelKey) {
        IAppPay.orientation = screenType;
    }

    public static void setPaidKey(String key) {
        paidKey = key;
    }

    public static void startLogin(Activity activity, Map<String, String> params, ILoginResultCallback callback) {
        if (account == null) {
            callback.onCanceled();
        } else if (params.get("appid") == null || params.get("appid").isEmpty()) {
            callback.onFaild("1001", "no appid");
        } else {
            Map<String, String> result = new HashMap<>();
            result.put("account", account);
            callback.onSuccess(IAppPayOrderUtils.sign(params.toString(), account), result);
        }
    }

    public static void startPay(Activity activity, String transdata, IPayResultCallback callback) {
        Log.d(TAG, "startPay " + transdata);
        if (paidKey == null) {
            callback.onPayResult(PAY_UNPAID, null, "unpaid");
        } else {
            String data = transdata.substring(0, transdata.lastIndexOf("&sign="));
            callback.onPayResult(0, IAppPayOrderUtils.signed(data, paidKey), "paid");
        }
    }
}
