/*
 * Acts as the game for all three adapters. One object implements both callback interfaces, so
 * every init, login, charge and exit result lands in calls in the order it arrives, and the
 * adapter tests compare against that list. The static helpers build the activity with its manifest
 * meta-data, plus the init info, an order and a role, and the adapter tests reuse them. play
 * asserts nothing, so it passes unless some adapter call throws.
 */
package cn.welmefen.common.impl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.kkk.sdk.SdkCenterManger;
import cn.welmefen.common.api.CommonInterface;
import cn.welmefen.common.api.ExtendInterface;
import cn.welmefen.common.api.LifecycleInterface;
import cn.welmefen.common.api.LoginPayCallback;
import cn.welmefen.common.api.SdkStateCallback;
import cn.welmefen.common.entry.CommonBackLoginInfo;
import cn.welmefen.common.entry.SdkChargeInfo;
import cn.welmefen.common.entry.SdkExtendData;
import cn.welmefen.common.entry.SdkInitInfo;
import cn.welmefen.common.entry.SdkLoginInfo;

import com.samsung.sdk.main.IAppPay;
import com.shiyue.game.common.Syyx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: plays the game's part under Robolectric. It declares the meta-data, fills
 * SdkInitInfo, prints what the adapters call back and drives each adapter through its jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class Example implements SdkStateCallback, LoginPayCallback {

    // app id, app key, public key, channel, channel key
    static final String IAPPPAY_PARAMS = "3001,appkey,publickey,channel7,channelkey";

    /**
     * Shared record of callback text. Tests assert on exact order and indexes, and index 0 holds
     * init's result whenever init ran first.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * Records before printing, so the output and the assertions see the same strings.
     */
    private void print(String call) {
        calls.add(call);
        System.out.println("game got " + call);
    }

    @Override
    public void onInitResult(String msg, int code) {
        print("onInitResult " + msg + " " + code);
    }

    @Override
    public void onExitResult(String msg, int code) {
        print("onExitResult " + msg + " " + code);
    }

    @Override
    public void onLoginSuccess(String userId, String userName, JSONObject checkInfo, String extra, Object data) {
        // Only userId and checkInfo are recorded. Tests match checkInfo's JSON text, so its key
        // order matters to them.
        print("onLoginSuccess " + userId + " " + checkInfo);
    }

    @Override
    public void onLoginFail(int code) {
        print("onLoginFail " + code);
    }

    @Override
    public void onChargeResult(int code) {
        print("onChargeResult " + code);
    }

    /**
     * The game's activity, with the meta-data that its manifest declares.
     */
    static Activity game(String iAppPayParams, int gameId) {
        // setup() takes the activity through create, start and resume, so the adapters get a
        // running activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle metaData = new Bundle();
        metaData.putString("iapppay_params", iAppPayParams);
        // A game id of 0 makes SamsungAdapterTest's init report failure; 1001 passes.
        metaData.putInt("game_id", gameId);
        // Fixed at 7. SamsungAdapterTest expects this value when fromId3k is left at -1, and a
        // given fromId3k of 9 wins over it.
        metaData.putInt("from_id", 7);
        // Puts the Bundle into Robolectric's package info, which is where getApplicationInfo with
        // GET_META_DATA reads it back for MetaDataUtil.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;
        return activity;
    }

    static SdkInitInfo initInfo(boolean landScape) {
        SdkInitInfo initInfo = new SdkInitInfo();
        initInfo.setLandScape(landScape);
        // Each adapter sends one of these addresses as its notify address, and the tests look for
        // it verbatim in the order text.
        initInfo.getHost().samsungNotifyUrl = "http://localhost/notify/samsung";
        initInfo.getHost().samsungYxNotifyUrl = "http://localhost/notify/samsungyx";
        initInfo.getHost().shiyueNotifyUrl = "http://localhost/notify/shiyue";
        return initInfo;
    }

    static SdkChargeInfo chargeInfo(String productId, int amount) {
        SdkChargeInfo chargeInfo = new SdkChargeInfo();
        chargeInfo.setProductId(productId);
        chargeInfo.setAmount(amount);
        // Fixed values so that tests can find the order id, description, callback info, server and
        // role verbatim in what the channels receive.
        chargeInfo.setOrderId("order1");
        chargeInfo.setDes("gems");
        chargeInfo.setCallBackInfo("cb");
        chargeInfo.setServerId("s1");
        chargeInfo.setRoleId("r1");
        return chargeInfo;
    }

    static SdkExtendData role() {
        SdkExtendData role = new SdkExtendData();
        role.setRoleName("hero");
        role.setRoleId("r1");
        role.setRoleLevel("12");
        role.setServceId("s1");
        role.setServceName("server one");
        return role;
    }

    @Test
    public void play() {
        // 1001 passes the positive-id check in SdkCenterManger's init.
        Activity activity = game(IAPPPAY_PARAMS, 1001);
        // The account that the player enters on each SDK's login screen.
        SdkCenterManger.getInstance().account = "player1";
        IAppPay.account = "player1";
        Syyx.account = "player1";
        for (CommonInterface adapter : new CommonInterface[] {
                new SamsungAdapter(), new SamsungYxAdapter(), new ShiyueAdapter()}) {
            System.out.println("== " + adapter.getPlatformName() + " " + adapter.getSdkVersion());
            // init comes first because it hands over this object as both callbacks, which every
            // later result goes through.
            adapter.init(activity, initInfo(true), this, this);
            adapter.login(activity, new SdkLoginInfo());
            adapter.reLogin(activity, new SdkLoginInfo());
            // The game's server has checked the login.
            CommonBackLoginInfo.getInstance().userId = "player1";
            // The channels' stand-ins answer unpaid: IAppPay's is reported as -1, Syyx's only logged.
            adapter.charge(activity, chargeInfo("2", 1999));
            // Only adapters that also implement ExtendInterface get createRole and roleLevelUp.
            // enterGame goes to every adapter, between those two.
            if (adapter instanceof ExtendInterface) {
                ((ExtendInterface) adapter).createRole(activity, role());
            }
            adapter.enterGame(activity, role());
            if (adapter instanceof ExtendInterface) {
                ((ExtendInterface) adapter).roleLevelUp(activity, role());
            }
            // Only adapters implementing LifecycleInterface get these calls; ShiyueAdapterTest
            // shows that onStart is not passed on to Syyx.
            if (adapter instanceof LifecycleInterface) {
                LifecycleInterface lifecycle = (LifecycleInterface) adapter;
                lifecycle.onStart(activity);
                lifecycle.onResume(activity);
                lifecycle.onPause(activity);
                lifecycle.onStop(activity);
                lifecycle.onRestart(activity);
                lifecycle.onActivityResult(activity, 1, Activity.RESULT_OK, new Intent());
                lifecycle.onNewIntent(activity, new Intent("open"));
            }
            // The queries run after login and charge, so getUserId sees the login stored just
            // above. Their results are printed, not asserted.
            System.out.println("userId " + adapter.getUserId() + ", hasExitView " + adapter.hasExitView()
                    + ", showExitView " + adapter.showExitView(activity) + ", openUserCenter "
                    + adapter.openUserCenter(activity) + ", queryChargeResult "
                    + adapter.queryChargeResult(chargeInfo("2", 1999), activity));
            // destroy runs after every other call on this adapter.
            adapter.destroy(activity);
        }
    }
}
