package cn.welmefen.common.entry;

/**
 * The login that the game's server has checked; the game fills userId.
 */
public class CommonBackLoginInfo {

    private static final CommonBackLoginInfo instance = new CommonBackLoginInfo();

    public String userId;

    public static CommonBackLoginInfo getInstance() {
        return instance;
    }
}
