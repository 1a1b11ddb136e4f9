package cn.welmefen.common.entry;

/**
 * Passed by the game to login and reLogin; these adapters read nothing from it.
 */
public class SdkLoginInfo {
}
