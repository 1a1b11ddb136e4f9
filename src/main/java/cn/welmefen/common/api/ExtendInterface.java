package cn.welmefen.common.api;

import android.app.Activity;

import cn.welmefen.common.entry.SdkExtendData;

/**
 * Role events that some channel SDKs want beside enterGame.
 */
public interface ExtendInterface {

    void createRole(Activity activity, SdkExtendData extendData);

    void roleLevelUp(Activity activity, SdkExtendData extendData);
}
