/*
 * Declares the calls a game makes on one channel adapter. init hands over the two callback
 * objects, and login, reLogin and charge report their results through those callbacks rather than
 * by return value. In the tests, init runs before every other call and destroy runs last.
 */
package cn.welmefen.common.api;

import android.app.Activity;

import cn.welmefen.common.entry.ResultInfo;
import cn.welmefen.common.entry.SdkChargeInfo;
import cn.welmefen.common.entry.SdkExtendData;
import cn.welmefen.common.entry.SdkInitInfo;
import cn.welmefen.common.entry.SdkLoginInfo;

/**
 * What a game calls, whatever channel SDK an adapter wraps.
 */
public interface CommonInterface {

    void init(Activity activity, SdkInitInfo initInfo, SdkStateCallback stateCallback, LoginPayCallback loginPayCallback);

    void login(Activity activity, SdkLoginInfo loginInfo);

    void reLogin(Activity activity, SdkLoginInfo loginInfo);

    void charge(Activity activity, SdkChargeInfo chargeInfo);

    boolean showExitView(Activity activity);

    boolean hasExitView();

    boolean openUserCenter(Activity activity);

    void controlFloatView(Activity activity, boolean show);

    void enterGame(Activity activity, SdkExtendData extendData);

    void destroy(Activity activity);

    /**
     * Each adapter the tests cover returns null here.
     */
    ResultInfo queryChargeResult(SdkChargeInfo chargeInfo, Activity activity);

    String getUserId();

    String getSdkVersion();

    String getPlatformName();
}
