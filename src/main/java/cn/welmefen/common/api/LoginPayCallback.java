package cn.welmefen.common.api;

import org.json.JSONObject;

/**
 * Implemented by the game: login and charge results.
 */
public interface LoginPayCallback {

    /**
     * checkInfo holds what the game's server checks the login with.
     */
    void onLoginSuccess(String userId, String userName, JSONObject checkInfo, String extra, Object data);

    void onLoginFail(int code);

    void onChargeResult(int code);
}
