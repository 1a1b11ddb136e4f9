package com.samsung.interfaces.callback;

import java.util.Map;

/**
 * Stand-in for the IAppPay SDK's login callback (see IAppPay).
 */
public interface ILoginResultCallback {

    void onSuccess(String sign, Map<String, String> resultMap);

    void onFaild(String code, String msg);

    void onCanceled();
}
