package com.shiyue.game.common;

/**
 * Stand-in for the Syyx SDK's init listener (see Syyx).
 */
public interface InitListener {

    void Success(String msg);

    void fail(String msg);
}
