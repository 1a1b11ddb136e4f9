/*
 * Connects the app's CommonInterface to the IAppPay library for both login and payment. init reads
 * five payment parameters from metadata, starts IAppPay with the screen orientation and reports
 * success at once, so login and charge depend on the fields it sets. login sends the app id and
 * the returned token as JSON with an empty uid, and charge takes the user id from the shared
 * CommonBackLoginInfo. reLogin clears that shared id and runs login again. Payment results come
 * back through one shared callback that checks the signature against publicKey.
 */
package cn.welmefen.common.impl;

import android.app.Activity;

import cn.welmefen.common.api.CommonInterface;
import cn.welmefen.common.api.LoginPayCallback;
import cn.welmefen.common.api.SdkStateCallback;
import cn.welmefen.common.entry.CommonBackLoginInfo;
import cn.welmefen.common.entry.ResultInfo;
import cn.welmefen.common.entry.SdkChargeInfo;
import cn.welmefen.common.entry.SdkExtendData;
import cn.welmefen.common.entry.SdkInitInfo;
import cn.welmefen.common.entry.SdkLoginInfo;
import cn.welmefen.common.util.ChargeInfoUtil;
import cn.welmefen.common.util.LogUtil;
import cn.welmefen.common.util.MetaDataUtil;

import com.samsung.interfaces.callback.ILoginResultCallback;
import com.samsung.interfaces.callback.IPayResultCallback;
import com.samsung.sdk.main.IAppPay;
import com.samsung.sdk.main.IAppPayOrderUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungYxAdapter implements CommonInterface {

    protected LoginPayCallback callback;
    private Activity activity;
    private SdkStateCallback initCallback;

    private MetaDataUtil metaDataUtil;
    private String appId;
    private String appKey;
    private String publicKey;
    private String channel;
    private String channelKey;
    private int productId;

    /**
     * Read from the host config in init and written into every pay order.
     */
    String notifyUrl;
    /**
     * Holds the value passed to IAppPay.init: 0 for landscape, 1 for portrait.
     */
    int orientation;

    @Override
    public void init(Activity activity, SdkInitInfo initInfo, SdkStateCallback stateCallback, LoginPayCallback loginPayCallback) {
        this.activity = activity;
        this.initCallback = stateCallback;
        this.callback = loginPayCallback;
        this.notifyUrl = initInfo.getHost().samsungYxNotifyUrl;
        metaDataUtil = initInfo.getMetaDataUtil();
        // The array needs five entries in this order; a shorter one throws
        // ArrayIndexOutOfBoundsException.
        String[] pars = metaDataUtil.getIAppPayParams(activity);
        appId = pars[0];
        appKey = pars[1];
        publicKey = pars[2];
        channel = pars[3];
        channelKey = pars[4];
        // 0 横屏, 1 竖屏
        if (initInfo.isLandScape()){
            orientation = 0;
        }else{
            orientation = 1;
        }

        IAppPay.init(activity, orientation, appId, "999", channel, channelKey);
        // Success is reported straight after IAppPay.init returns, with no failure path, so the
        // state callback gets 0 whatever the library does.
        initCallback.onInitResult("初始化成功",0);

    }


    /**
     * publicKey is read when the result arrives, so init() must have set it. Code 0 is reported
     * with 0 for a valid signature and -2 otherwise; any other code (failed or cancelled) with -1.
     */
    IPayResultCallback payResultCallback = new IPayResultCallback() {
        @Override
        public void onPayResult(int resultCode, String signValue, String resultInfo) {
            LogUtil.log(
                    "onPayResult resultCode = "
                            + resultCode);
            switch (resultCode) {
                case 0:
                    boolean payState = IAppPayOrderUtils
                            .checkPayResult(
                                    signValue, publicKey);
                    if (payState) {
                        callback.onChargeResult(0);
                    } else {
                        callback.onChargeResult(-2);
                    }
                    break;
                default:
                    callback.onChargeResult(-1);
                    break;
            }
            LogUtil.log("requestCode:" + resultCode
                    + ",signvalue:" + signValue
                    + ",resultInfo:" + resultInfo);
        }
    };

    @Override
    public void login(Activity activity, SdkLoginInfo loginInfo) {
        this.activity= activity;

        final String packageName = activity.getPackageName();
        // Built from appId and appKey, so this is only valid after init; the package name
        // identifies the running app.
        Map params = IAppPayOrderUtils.getLoginParams(appId,packageName,appKey);
        IAppPay.startLogin(activity, params, new ILoginResultCallback() {

            @Override
            public void onSuccess(String sign, Map<String, String> resultMap) {
                LogUtil.log(
                        "三星游戏startLogin.onSuccess");

                JSONObject json = new JSONObject();
                try {

                    json.put("Appid", appId);
                    json.put("Token", sign);
                    json.put("platform_api_version", 2);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Outside the try block, so even after a JSONException success is still reported
                // with a partly filled object.
                callback.onLoginSuccess("","",json, null, null);
            }

            @Override
            public void onFaild(String code, String msg) {
                LogUtil.log("三星游戏startLogin.onFaild  errorCode=" + code
                        + " errorMessage=" + msg);
                // Failure and cancel both give -1, so callers cannot tell them apart.
                callback.onLoginFail(-1);
            }

            @Override
            public void onCanceled() {
                LogUtil.log(
                        "三星游戏startLogin.onCanceled");
                callback.onLoginFail(-1);
            }
        });
        LogUtil.log("三星游戏登陆开始--");
    }

    @Override
    public void charge(Activity activity, SdkChargeInfo chargeInfo) {
        this.activity= activity;
        if (chargeInfo.getProductId() != null) {
            LogUtil.log("product id " + chargeInfo.getProductId());
            // A non-numeric id makes parseInt throw NumberFormatException; a null id becomes 1.
            productId = Integer.parseInt(chargeInfo.getProductId());
        } else {
            productId = 1;
        }

        // The product name comes from ChargeInfoUtil rather than straight from the charge info
        // description.
        String description = ChargeInfoUtil.getProductName(chargeInfo);
        String extraInfo = chargeInfo.getCallBackInfo();
        // Cents to whole units as a double: 600 becomes 6.0 and 1999 becomes 19.99.
        double money = chargeInfo.getAmount()  / 100.0;

        // An id of "0" is also mapped to 1, so both null and 0 send wares id 1.
        if(productId == 0){
        	productId = 1;
        }
        
        // The user id comes from CommonBackLoginInfo, which reLogin sets to an empty string.
        String payOrder = buildPayOrder(getUserId(), extraInfo,
                productId, money, chargeInfo.getOrderId(), description);
        IAppPay.startPay(activity, payOrder, payResultCallback);
        LogUtil.log("调用支付--");
    }

    private String buildPayOrder(
            // 用户id
            String userId,
            // 透传参数
            String extraInfo,
            // 商品ID
            int waresId,
            // 价格
            double price,
            // CP订单ID
            String orderId,
            // 商品名称
            String productName
    ) {

        // Uses appId, notifyUrl and appKey from init; getTransdata(appKey) returns the order
        // string that startPay takes.
        IAppPayOrderUtils iAppPayOrderUtils = new IAppPayOrderUtils();
        iAppPayOrderUtils.setAppid(appId);
        iAppPayOrderUtils.setWaresid(waresId);
        iAppPayOrderUtils.setCporderid(orderId);
        iAppPayOrderUtils.setAppuserid(userId);
        iAppPayOrderUtils.setPrice(price);
        iAppPayOrderUtils.setWaresname(productName);
        iAppPayOrderUtils.setCpprivateinfo(extraInfo);
        iAppPayOrderUtils.setNotifyurl(notifyUrl);
        return iAppPayOrderUtils
                .getTransdata(appKey);
    }

    @Override
    public boolean showExitView(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void reLogin(Activity activity, SdkLoginInfo loginInfo) {
        this.activity = activity;

        // 切换账号时清空用户ID
        CommonBackLoginInfo.getInstance().userId = "";
        // Runs the full login again, which also rebuilds the login parameters from appId and
        // appKey.
        login(activity,loginInfo);
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity= activity;
        return false;
    }

    @Override
    public void controlFloatView(Activity activity, boolean show) {
        this.activity= activity;

    }

    @Override
    public void destroy(Activity activity) {
        this.activity= activity;
    }

    @Override
    public void enterGame(Activity activity, SdkExtendData extendData) {

    }

    @Override
    public ResultInfo queryChargeResult(SdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }

    @Override
    public String getUserId() {
        return CommonBackLoginInfo.getInstance().userId;
    }

    @Override
    public String getSdkVersion() {
        return "4.3";
    }

    @Override
    public String getPlatformName() {
        return "samsungyx";
    }

    @Override
    public boolean hasExitView() {
        return false;
    }
}
