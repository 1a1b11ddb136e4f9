/*
 * Checks SamsungAdapter against SdkCenterManger for init and login, and against IAppPay for
 * payment. Each test builds a fresh activity and inits first, so game.calls starts with init's
 * result. ShadowLog shows what the adapter passed to those classes under their tags.
 */
package cn.welmefen.common.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.kkk.sdk.SdkCenterManger;
import cn.welmefen.common.entry.CommonBackLoginInfo;
import cn.welmefen.common.entry.SdkInitInfo;
import cn.welmefen.common.entry.SdkLoginInfo;

import com.samsung.sdk.main.IAppPay;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SamsungAdapterTest {

    private final Example game = new Example();
    private final SamsungAdapter adapter = new SamsungAdapter();

    /**
     * fromId3k of -1 leaves the from id to the meta-data (7); any other value is passed on
     * instead.
     */
    private Activity init(int gameId, int fromId3k) {
        Activity activity = Example.game(Example.IAPPPAY_PARAMS, gameId);
        SdkInitInfo initInfo = Example.initInfo(true);
        initInfo.setFromId3k(fromId3k);
        adapter.init(activity, initInfo, game, game);
        return activity;
    }

    @Test
    public void initSucceedsWithTheGivenFromIdElseTheMetaDataOne() {
        // Two inits: -1 takes from id 7 from the meta-data, and 9 overrides it. Both log game id
        // 1001 and landscape true, since initInfo(true) is used.
        init(1001, -1);
        init(1001, 9);
        assertEquals(List.of("onInitResult 初始化成功 0", "onInitResult 初始化成功 0"), game.calls);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SdkCenterManger");
        assertEquals("init gameId=1001 fromId=7 landS=true", logs.get(0).msg);
        assertEquals("init gameId=1001 fromId=9 landS=true", logs.get(1).msg);
    }

    @Test
    public void initFailsWhenTheGameDeclaresNoGameId() {
        // Game id 0 fails SdkCenterManger's positive-id check, and the game receives only the
        // failure entry with code -1.
        init(0, -1);
        assertEquals(List.of("onInitResult 初始化失败 -1"), game.calls);
    }

    @Test
    public void loginSendsUidTimeAndSignOrFailsWhenThePlayerClosesTheScreen() {
        Activity activity = init(1001, -1);
        // A non-null account signs in; null makes the login screen report that it was closed, with
        // code -1.
        SdkCenterManger.getInstance().account = "player1";
        adapter.login(activity, new SdkLoginInfo());
        SdkCenterManger.getInstance().account = null;
        adapter.login(activity, new SdkLoginInfo());
        // Index 0 is init's result, so the two logins are at indexes 1 and 2. On success, uid
        // becomes userId, and uid, time in seconds and sign form the checkInfo JSON in that key
        // order.
        assertTrue(game.calls.get(1), game.calls.get(1).matches(
                "onLoginSuccess player1 \\{\"uid\":\"player1\",\"time\":\"\\d+\",\"sign\":\"\\w+\"}"));
        assertEquals("onLoginFail -1", game.calls.get(2));
    }

    @Test
    public void reLoginSignsInThroughTheReLoginScreen() {
        Activity activity = init(1001, -1);
        SdkCenterManger.getInstance().account = "player2";
        adapter.reLogin(activity, new SdkLoginInfo());
        SdkCenterManger.getInstance().account = null;
        adapter.reLogin(activity, new SdkLoginInfo());
        assertTrue(game.calls.get(1), game.calls.get(1).startsWith("onLoginSuccess player2 {\"uid\":\"player2\""));
        assertEquals("onLoginFail -1", game.calls.get(2));
        // Log index 0 is init's line, so index 1 is the first reLogin, which shows it went through
        // showReloginView.
        assertEquals("showReloginView account=player2", ShadowLog.getLogsForTag("SdkCenterManger").get(1).msg);
    }

    @Test
    public void chargeReportsPaidResultsCheckedAgainstThePublicKeyAndUnpaidAsFailure() {
        Activity activity = init(1001, -1);
        // With a key set, IAppPay.startPay answers paid and signs the order text before &sign=
        // with that key; with null it answers unpaid with code 3. The expected results are: a
        // signature checked against meta-data's "publickey" gives 0, one signed with "otherkey"
        // gives -2, and unpaid gives -1.
        IAppPay.setPaidKey("publickey");
        adapter.charge(activity, Example.chargeInfo(null, 600));
        IAppPay.setPaidKey("otherkey");
        adapter.charge(activity, Example.chargeInfo("5", 600));
        IAppPay.setPaidKey(null);
        adapter.charge(activity, Example.chargeInfo("5", 600));
        assertEquals(List.of("onInitResult 初始化成功 0", "onChargeResult 0", "onChargeResult -2",
                "onChargeResult -1"), game.calls);
        // The first order shows a null product id sent as waresid=1, 600 hundredths as price=6.0,
        // and appuserid=null.
        String order = ShadowLog.getLogsForTag("IAppPay").get(0).msg;
        assertTrue(order, order.startsWith("startPay appid=3001&waresid=1&cporderid=order1&appuserid=null&price=6.0"
                + "&waresname=gems&cpprivateinfo=cb&notifyurl=http://localhost/notify/samsung&sign="));
    }

    @Test
    public void factsOfTheSamsungPlatform() {
        Activity activity = init(1001, -1);
        // getUserId returns what the game stored in CommonBackLoginInfo, not the SDK's uid.
        CommonBackLoginInfo.getInstance().userId = "checked";
        assertEquals("samsung", adapter.getPlatformName());
        assertEquals("4.3", adapter.getSdkVersion());
        assertEquals("checked", adapter.getUserId());
        // None of the exit or user-center views is offered on this platform.
        assertFalse(adapter.hasExitView() || adapter.showExitView(activity) || adapter.openUserCenter(activity));
        assertNull(adapter.queryChargeResult(Example.chargeInfo("5", 600), activity));
    }
}
