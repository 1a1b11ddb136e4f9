/*
 * Plain holder: both ids are strings, and the orientation is a boolean.
 */
package cn.kkk.sdk.entry;

/**
 * Stand-in for the cn.kkk account SDK's init parameters (see SdkCenterManger).
 */
public class KkkinitInfo {

    private String fromId;
    private String gameId;
    private boolean landS;

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public boolean isLandS() {
        return landS;
    }

    public void setLandS(boolean landS) {
        this.landS = landS;
    }
}
