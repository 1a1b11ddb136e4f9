/*
 * Takes an order's product name from its des field.
 */
package cn.welmefen.common.util;

import cn.welmefen.common.entry.SdkChargeInfo;

public class ChargeInfoUtil {

    public static String getProductName(SdkChargeInfo chargeInfo) {
        return chargeInfo.getDes();
    }
}
