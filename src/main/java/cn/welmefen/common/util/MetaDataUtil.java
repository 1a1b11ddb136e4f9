package cn.welmefen.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the meta-data that the game declares in its manifest's application.
 */
public class MetaDataUtil {

    /**
     * "app id,app key,public key,channel,channel key" in one value.
     */
    public String[] getIAppPayParams(Activity activity) {
        return getMetaData(activity).getString("iapppay_params", "").split(",");
    }

    public int getGameId(Activity activity) {
        return getMetaData(activity).getInt("game_id");
    }

    public int getFromId(Activity activity) {
        return getMetaData(activity).getInt("from_id");
    }

    private Bundle getMetaData(Activity activity) {
        try {
            return activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
