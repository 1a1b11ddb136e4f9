/*
 * Checks ShiyueAdapter against Syyx and AppConfig. Each test starts from @Before's init, with a
 * signed-in account, unpaid answers and no account id. The tests read what the adapter passed to
 * Syyx from the log under the tag Syyx, where init adds nothing and login adds two entries.
 */
package cn.welmefen.common.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.welmefen.common.entry.SdkLoginInfo;

import com.shiyue.game.common.Syyx;
import com.shiyue.game.config.AppConfig;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShiyueAdapterTest {

    private final Example game = new Example();
    private final ShiyueAdapter adapter = new ShiyueAdapter();
    private Activity activity;

    /**
     * Resets Syyx's static account and paid flag and AppConfig.Account_id, which would otherwise
     * carry over between tests.
     */
    @Before
    public void init() {
        activity = Example.game(Example.IAPPPAY_PARAMS, 1001);
        adapter.init(activity, Example.initInfo(true), game, game);
        Syyx.account = "player1";
        Syyx.setPaid(false);
        AppConfig.Account_id = null;
    }

    private List<String> syyxLog() {
        return ShadowLog.getLogsForTag("Syyx").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void initReportsSuccessOrFailure() {
        // A bare new Activity() makes init report failure, so calls holds @Before's success
        // followed by this failure.
        new ShiyueAdapter().init(new Activity(), Example.initInfo(true), game, game);
        assertEquals(List.of("onInitResult 初始化成功 0", "onInitResult 初始化失败 -1"), game.calls);
    }

    @Test
    public void loginAndReLoginSendTheAccountIdOrNothingWithoutALogin() {
        adapter.login(activity, new SdkLoginInfo());
        adapter.reLogin(activity, new SdkLoginInfo());
        // With no account, this reLogin reports nothing at all, so calls stays at three entries:
        // init, login and the first reLogin.
        Syyx.account = null;
        adapter.reLogin(activity, new SdkLoginInfo());
        assertEquals(3, game.calls.size());
        for (String call : game.calls.subList(1, 3)) {
            assertTrue(call, call.matches(
                    "onLoginSuccess player1 \\{\"ts\":\"\\d+\",\"account\":\"player1\",\"tick\":\"\\w+\"}"));
        }
        // getUserId gives the signed-in account.
        assertEquals("player1", adapter.getUserId());
    }

    @Test
    public void chargeReportsOnlyAPaidResult() {
        adapter.login(activity, new SdkLoginInfo());
        // An unpaid answer sends no result to the game; only the paid charge shows up, after init
        // and login at indexes 0 and 1.
        adapter.charge(activity, Example.chargeInfo("2", 1999));
        Syyx.setPaid(true);
        adapter.charge(activity, Example.chargeInfo("2", 1999));
        assertEquals(List.of("onChargeResult 0"), game.calls.subList(2, game.calls.size()));
        // Index 2 is the first payment line after login's two entries. 1999 becomes 19.99, des
        // becomes subject, callBackInfo becomes extraInfo, and the login's account id is added.
        assertEquals("payment amount=19.99 subject=gems notifyUrl=http://localhost/notify/shiyue productId=2"
                + " roleid=r1 serverId=s1 extraInfo=cb accountId=player1", syyxLog().get(2));
    }

    @Test
    public void exitViewAsksSyyxAndAnythingButExitKeepsTheGame() {
        // Any exit answer other than exit keeps the game: showExitView returns true and
        // onExitResult is not called.
        Syyx.exitAnswer = "stay";
        assertTrue(adapter.showExitView(activity));
        assertEquals(List.of("exit stay"), syyxLog());
        assertEquals(List.of("onInitResult 初始化成功 0"), game.calls);
    }

    @Test
    public void roleEventsReachSetExtDataWithTheirTypes() {
        adapter.login(activity, new SdkLoginInfo());
        adapter.createRole(activity, Example.role());
        adapter.enterGame(activity, Example.role());
        adapter.roleLevelUp(activity, Example.role());
        // Each event passes the same role map. In call order, createRole, enterGame and
        // roleLevelUp pass the types 301, 302 and 303.
        String data = " {role_name=hero, srv_name=server one, role_id=r1, role_level=12, srv_id=s1, account=player1}";
        assertEquals(List.of("setExtData 301" + data, "setExtData 302" + data, "setExtData 303" + data),
                syyxLog().subList(2, 5));
    }

    @Test
    public void lifecycleCallsReachSyyxButOnStart() {
        // onStart reaches nothing in the Syyx log, so the expected list starts at onRestart.
        // destroy adds onDestroy and applicationDestroy.
        adapter.onStart(activity);
        adapter.onRestart(activity);
        adapter.onResume(activity);
        adapter.onPause(activity);
        adapter.onStop(activity);
        adapter.onActivityResult(activity, 1, 2, null);
        adapter.onNewIntent(activity, new Intent("open"));
        adapter.destroy(activity);
        assertEquals(List.of("onRestart", "onResume", "onPause", "onstop", "onActivityResult 1 2",
                "onNewIntent Intent { act=open }", "onDestroy", "applicationDestroy"), syyxLog());
    }

    @Test
    public void factsOfTheShiyuePlatform() {
        adapter.login(activity, new SdkLoginInfo());
        assertEquals("shiyue", adapter.getPlatformName());
        assertEquals("1.2.6", adapter.getSdkVersion());
        // After login, getUserId matches AppConfig.Account_id rather than CommonBackLoginInfo,
        // unlike the other two platforms.
        assertEquals(AppConfig.Account_id, adapter.getUserId());
        // Only this platform reports an exit view.
        assertTrue(adapter.hasExitView());
        assertFalse(adapter.openUserCenter(activity));
        assertNull(adapter.queryChargeResult(Example.chargeInfo("2", 1999), activity));
    }
}
