/*
 * Checks SamsungYxAdapter, which uses IAppPay for both login and payment. The tests cover how init
 * maps orientation, login building its check info from the app id in iapppay_params, reLogin
 * clearing the user id, and the order text with its product and price rules. Each helper init
 * appends one result to game.calls.
 */
package cn.welmefen.common.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.welmefen.common.entry.CommonBackLoginInfo;
import cn.welmefen.common.entry.SdkLoginInfo;

import com.samsung.sdk.main.IAppPay;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SamsungYxAdapterTest {

    private final Example game = new Example();
    private final SamsungYxAdapter adapter = new SamsungYxAdapter();

    /**
     * Lets a test vary iapppay_params, whose first comma-separated field is the app id.
     */
    private Activity init(String iAppPayParams) {
        Activity activity = Example.game(iAppPayParams, 1001);
        adapter.init(activity, Example.initInfo(true), game, game);
        return activity;
    }

    @Test
    public void initReportsSuccessBeforeReturningWithTheOrientation() {
        Activity activity = Example.game(Example.IAPPPAY_PARAMS, 1001);
        // The success entry is already in calls when init returns. Landscape false gives
        // orientation 1 and true gives 0.
        adapter.init(activity, Example.initInfo(false), game, game);
        assertEquals(List.of("onInitResult 初始化成功 0"), game.calls);
        assertEquals(1, IAppPay.orientation);
        adapter.init(activity, Example.initInfo(true), game, game);
        assertEquals(0, IAppPay.orientation);
    }

    @Test
    public void loginSendsAppidAndTokenOrFailsOnCancelAndFailure() {
        Activity activity = init(Example.IAPPPAY_PARAMS);
        IAppPay.account = "player1";
        adapter.login(activity, new SdkLoginInfo());
        // Null makes IAppPay cancel the login, which the game sees as -1.
        IAppPay.account = null;
        adapter.login(activity, new SdkLoginInfo());
        IAppPay.account = "player1";
        // These params leave the app id empty, so startLogin fails. This login needs its own init,
        // so its failure lands at index 4, after that init's entry at 3.
        adapter.login(init(",appkey,publickey,channel7,channelkey"), new SdkLoginInfo());
        // userId is empty, which gives the two spaces. checkInfo carries Appid, a token and
        // platform_api_version 2.
        assertTrue(game.calls.get(1), game.calls.get(1).matches(
                "onLoginSuccess  \\{\"Appid\":\"3001\",\"Token\":\"\\w+\",\"platform_api_version\":2}"));
        assertEquals("onLoginFail -1", game.calls.get(2));
        assertEquals("onLoginFail -1", game.calls.get(4));
    }

    @Test
    public void reLoginClearsTheUserIdAndLogsInAgain() {
        Activity activity = init(Example.IAPPPAY_PARAMS);
        IAppPay.account = "player1";
        // A stale userId is stored first so that the test can see reLogin empty it; getUserId then
        // returns "".
        CommonBackLoginInfo.getInstance().userId = "player0";
        adapter.reLogin(activity, new SdkLoginInfo());
        assertEquals("", adapter.getUserId());
        assertTrue(game.calls.get(1), game.calls.get(1).startsWith("onLoginSuccess  {\"Appid\":\"3001\""));
    }

    @Test
    public void chargeSendsProductZeroAsOneAndReportsCheckedPaidResultsAndUnpaidAsFailure() {
        Activity activity = init(Example.IAPPPAY_PARAMS);
        // The order's appuserid comes from this value.
        CommonBackLoginInfo.getInstance().userId = "player1";
        IAppPay.setPaidKey("publickey");
        // Products "0" and null both go out as waresid 1 and "5" goes out unchanged. 1999
        // hundredths becomes price=19.99.
        adapter.charge(activity, Example.chargeInfo("0", 1999));
        IAppPay.setPaidKey("otherkey");
        adapter.charge(activity, Example.chargeInfo(null, 1999));
        IAppPay.setPaidKey(null);
        adapter.charge(activity, Example.chargeInfo("5", 1999));
        assertEquals(List.of("onInitResult 初始化成功 0", "onChargeResult 0", "onChargeResult -2",
                "onChargeResult -1"), game.calls);
        List<ShadowLog.LogItem> orders = ShadowLog.getLogsForTag("IAppPay");
        assertTrue(orders.get(0).msg, orders.get(0).msg.startsWith("startPay appid=3001&waresid=1&cporderid=order1"
                + "&appuserid=player1&price=19.99&waresname=gems&cpprivateinfo=cb"
                + "&notifyurl=http://localhost/notify/samsungyx&sign="));
        assertTrue(orders.get(1).msg.contains("&waresid=1&"));
        assertTrue(orders.get(2).msg.contains("&waresid=5&"));
    }

    @Test
    public void factsOfTheSamsungYxPlatform() {
        Activity activity = init(Example.IAPPPAY_PARAMS);
        CommonBackLoginInfo.getInstance().userId = "checked";
        assertEquals("samsungyx", adapter.getPlatformName());
        assertEquals("4.3", adapter.getSdkVersion());
        assertEquals("checked", adapter.getUserId());
        assertFalse(adapter.hasExitView() || adapter.showExitView(activity) || adapter.openUserCenter(activity));
        assertNull(adapter.queryChargeResult(Example.chargeInfo("5", 1999), activity));
    }
}
