package cn.welmefen.common.api;

/**
 * Implemented by the game: init and exit results.
 */
public interface SdkStateCallback {

    void onInitResult(String msg, int code);

    void onExitResult(String msg, int code);
}
