package com.samsung.sdk.main;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the IAppPay SDK's order helper (a billing service, not rebuilt). An order is
 * "key=value&..." data followed by "&sign=" and a keyed digest (HMAC-SHA256) of that data; in this
 * stand-in the key that matches a public key is the public key itself.
 */
public class IAppPayOrderUtils {

    private final StringBuilder data = new StringBuilder();

    public void setAppid(String appid) {
        put("appid", appid);
    }

    public void setWaresid(int waresid) {
        put("waresid", waresid);
    }

    public void setCporderid(String cporderid) {
        put("cporderid", cporderid);
    }

    public void setAppuserid(String appuserid) {
        put("appuserid", appuserid);
    }

    public void setPrice(double price) {
        put("price", price);
    }

    public void setWaresname(String waresname) {
        put("waresname", waresname);
    }

    public void setCpprivateinfo(String cpprivateinfo) {
        put("cpprivateinfo", cpprivateinfo);
    }

    public void setNotifyurl(String notifyurl) {
        put("notifyurl", notifyurl);
    }

    private void put(String key, Object value) {
        data.append(data.length() == 0 ? "" : "&").append(key).append('=').append(value);
    }

    public String getTransdata(String appKey) {
        return signed(data.toString(), appKey);
    }

    public static Map<String, String> getLoginParams(String appId, String packageName, String appKey) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("packagename", packageName);
        params.put("sign", sign(appId + packageName, appKey));
        return params;
    }

    /**
     * True only when signvalue's signature was made over its own data with publicKey's key.
     */
    public static boolean checkPayResult(String signvalue, String publicKey) {
        int at = signvalue.lastIndexOf("&sign=");
        return at >= 0 && signed(signvalue.substring(0, at), publicKey).equals(signvalue);
    }

    static String signed(String data, String key) {
        return data + "&sign=" + sign(data, key);
    }

    static String sign(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return new BigInteger(1, mac.doFinal(data.getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
