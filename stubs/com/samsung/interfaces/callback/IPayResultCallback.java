package com.samsung.interfaces.callback;

/**
 * Stand-in for the IAppPay SDK's payment callback (see IAppPay): resultCode 0 is paid.
 */
public interface IPayResultCallback {

    void onPayResult(int resultCode, String signvalue, String resultInfo);
}
