package com.shiyue.game.common;

/**
 * Stand-in for the Syyx SDK's exit listener (see Syyx): ExitSuccess gets the player's answer.
 */
public interface ExitListener {

    void ExitSuccess(String msg);

    void fail(String msg);
}
