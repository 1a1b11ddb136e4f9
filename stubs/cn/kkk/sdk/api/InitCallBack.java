package cn.kkk.sdk.api;

/**
 * Stand-in for the cn.kkk account SDK's init callback (see SdkCenterManger): code 0 is success.
 */
public interface InitCallBack {

    void callback(int code, String desc);
}
