package cn.welmefen.common.api;

import android.app.Activity;
import android.content.Intent;

/**
 * The game's activity lifecycle, passed on to channel SDKs that need it.
 */
public interface LifecycleInterface {

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void onNewIntent(Activity activity, Intent intent);
}
