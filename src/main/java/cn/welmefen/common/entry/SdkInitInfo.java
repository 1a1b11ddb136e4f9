package cn.welmefen.common.entry;

import cn.welmefen.common.util.MetaDataUtil;

/**
 * Filled by the game before init.
 */
public class SdkInitInfo {

    private boolean landScape;
    private boolean debug;
    // -1: the adapter takes the from id from the game's meta-data.
    private int fromId3k = -1;
    private MetaDataUtil metaDataUtil = new MetaDataUtil();
    private Host host = new Host();

    /**
     * The game's server addresses that the channels notify of payments.
     */
    public static class Host {
        public String samsungNotifyUrl;
        public String samsungYxNotifyUrl;
        public String shiyueNotifyUrl;
    }

    public boolean isLandScape() {
        return landScape;
    }

    public void setLandScape(boolean landScape) {
        this.landScape = landScape;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public int getFromId3k() {
        return fromId3k;
    }

    public void setFromId3k(int fromId3k) {
        this.fromId3k = fromId3k;
    }

    public MetaDataUtil getMetaDataUtil() {
        return metaDataUtil;
    }

    public Host getHost() {
        return host;
    }
}
