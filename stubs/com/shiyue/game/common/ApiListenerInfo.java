package com.shiyue.game.common;

/**
 * Stand-in for the Syyx SDK's result listener (see Syyx); callers override what they need.
 */
public class ApiListenerInfo {

    public void onSuccess(Object result) {
    }

    public void onRegistSucces(Object result) {
    }

    public void onRegistFail(String msg) {
    }
}
