package cn.kkk.sdk;

import android.app.Activity;
import android.util.Log;

import cn.kkk.sdk.api.InitCallBack;
import cn.kkk.sdk.api.LoginCallBack;
import cn.kkk.sdk.entry.KkkinitInfo;

/**
 * Stand-in for the cn.kkk account SDK (a sign-in service, not rebuilt). Init accepts positive game
 * and from ids; the login screens sign in the account that the player would enter.
 */
public class SdkCenterManger {

    private static final String TAG = "SdkCenterManger";
    private static final SdkCenterManger instance = new SdkCenterManger();

    /**
     * The account that the player would enter on the login screen; null: the player closes it.
     */
    public String account;

    public static SdkCenterManger getInstance() {
        return instance;
    }

    public void init(Activity activity, KkkinitInfo info, InitCallBack callBack) {
        Log.d(TAG, "init gameId=" + info.getGameId() + " fromId=" + info.getFromId() + " landS=" + info.isLandS());
        if (isPositive(info.getGameId()) && isPositive(info.getFromId())) {
            callBack.callback(0, "init ok");
        } else {
            callBack.callback(-1, "game id and from id must be positive numbers");
        }
    }

    private static boolean isPositive(String id) {
        try {
            return Integer.parseInt(id) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void showloginView(Activity activity, LoginCallBack callBack) {
        showLogin("showloginView", callBack);
    }

    public void showReloginView(Activity activity, LoginCallBack callBack) {
        showLogin("showReloginView", callBack);
    }

    private void showLogin(String view, LoginCallBack callBack) {
        Log.d(TAG, view + " account=" + account);
        if (account == null) {
            callBack.callback(-1, null, null, null, "closed");
            return;
        }
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        callBack.callback(0, account, time, Integer.toHexString((account + time).hashCode()), "");
    }
}
