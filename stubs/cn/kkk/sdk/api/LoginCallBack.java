package cn.kkk.sdk.api;

/**
 * Stand-in for the cn.kkk account SDK's login callback (see SdkCenterManger): code 0 is success.
 */
public interface LoginCallBack {

    void callback(int code, String uid, String time, String sign, String extra);
}
