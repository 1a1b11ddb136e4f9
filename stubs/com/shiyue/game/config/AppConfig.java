package com.shiyue.game.config;

/**
 * Stand-in for the Syyx SDK's shared state (see Syyx).
 */
public class AppConfig {

    public static String Account_id;
    public static int IsLogin;
    public static int IfService;
}
