/*
 * Each test launches a fresh AppActivity with PoolSdkHelper's switches reset and calls the
 * manager's static methods as Lua would, with small numeric handles. Answers are read with
 * Game.lua, the pool SDK's effects from the log, and the statistics from the events the stats
 * server accepted.
 */
package com.zalrilin.zombie.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.gzpublic.app.sdk.framework.PoolSdkHelper;
import com.zalrilin.lib.SdkInterfaceAndroidMgr;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Lua caller through SdkInterfaceAndroidMgr on the launched AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInterfaceAndroidMgrTest {
    /**
     * Pay request JSON with roleID left as %d; the order events are checked against the tmdddMoney
     * of 6.99.
     */
    private static final String PAY = "{openId:'u1',serverID:1,serverName:'s1',roleID:%d,roleSPI:0,roleLevel:3,"
            + "productName:'gems',tmdddMoney:6.99,productLinkId:'p1',privateParam:'',gameCenterUrl:'',roleName:'r',"
            + "curGoldNum:0,buyType:1,productId:1,buyGoldNum:60,extra_rebate:0,exchange:10,orderIdFromServer:'o',"
            + "orderKeyFromServer:'k',tmdddType:1}";
    /**
     * Enter-game JSON with enterType left as %d; createRoleTime becomes the pool SDK's changeTime.
     */
    private static final String ENTER = "{enterType:%d,openId:'u1',userType:1,roleID:7,roleName:'r',roleLevel:3,"
            + "serverID:1,serverName:'s1',loginData:'',createRoleTime:'1700000000'}";

    private AppActivity activity;

    @Before
    public void launch() throws Exception {
        PoolSdkHelper.initFails = false;
        PoolSdkHelper.loginError = null;
        PoolSdkHelper.paid = false;
        PoolSdkHelper.logoutSupported = false;
        PoolSdkHelper.exitDialogSupported = false;
        activity = Game.launch();
    }

    /** Lua's sdkInit, then the device's answer to the permission request. */
    private String initSdk(boolean fails, int handle) throws Exception {
        // The permission answer carries request code 100 and empty arrays; on a first launch, the
        // answer to Lua is awaited only after it.
        PoolSdkHelper.initFails = fails;
        SdkInterfaceAndroidMgr.sdkInit(handle);
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);
        return Game.lua(handle);
    }

    @Test
    public void sdkInitAsksPermissionsAndGatesLifecycleOnResult() throws Exception {
        // Reset so that this test starts from an uninitialised SDK, whatever earlier tests did.
        SdkEntrance.isSdkInit = false;
        assertEquals("false", initSdk(true, 1));
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(SdkInterfaceAndroidMgr.isShowSDK());
        // The log is cleared so that the onStart line from the launch itself cannot count.
        ShadowLog.clear();
        activity.onStart();
        // After a failed init, onStart must not reach the pool SDK.
        assertFalse(Game.logged("PoolSdk", "onStart"));

        assertEquals("true", initSdk(false, 2));
        assertTrue(SdkInterfaceAndroidMgr.isShowSDK());
        // A successful init also reports the device as active to the stats server.
        Game.awaitEvent("/api/v3/device/log/active", "appID=YOUR_APP_ID");
        activity.onStart();
        assertTrue(Game.logged("PoolSdk", "onStart"));

        // A recreated activity asks for no permissions again, but still inits the pool SDK.
        activity = Game.launch();
        SdkInterfaceAndroidMgr.sdkInit(16);
        assertEquals("true", Game.lua(16));
    }

    @Test
    public void loginAnswersSuccessFailureAndRealName() throws Exception {
        SdkInterfaceAndroidMgr.sdkLogin("login", 3);
        // A success carries statusCode 0, an openid beginning "local_", a non-empty key, and a
        // timestamp of digits followed by "_1".
        JSONObject success = new JSONObject(Game.lua(3));
        String openId = success.getString("openid");
        assertEquals(0, success.getInt("statusCode"));
        assertTrue(openId.startsWith("local_") && !success.getString("key").isEmpty());
        assertTrue(success.getString("timestamp").matches("\\d+_1"));
        // This login is reported both as a register event and as a login event for the same
        // openid.
        Game.awaitEvent("/api/v3/device/log/register", "openId=" + openId);
        Game.awaitEvent("/api/v3/device/log/login", "openId=" + openId);

        // With a login error set, the answer is statusCode 1 with the error as des.
        PoolSdkHelper.loginError = "cancelled";
        SdkInterfaceAndroidMgr.sdkLogin("login", 4);
        JSONObject failure = new JSONObject(Game.lua(4));
        assertEquals(1, failure.getInt("statusCode"));
        assertEquals("cancelled", failure.getString("des"));

        PoolSdkHelper.realNameState = "adult";
        // Login type "Name" asks for the real-name state, which comes back as des with statusCode
        // 0.
        SdkInterfaceAndroidMgr.sdkLogin("Name", 5);
        JSONObject realName = new JSONObject(Game.lua(5));
        assertEquals(0, realName.getInt("statusCode"));
        assertEquals("adult", realName.getString("des"));
    }

    @Test
    public void logoutAnswersAtOnceOrThroughPoolLogout() throws Exception {
        // Before a successful init, logout answers "0" at once without calling the pool SDK.
        SdkInterfaceAndroidMgr.sdkLogout("u1", 6);
        assertEquals("0", Game.lua(6));
        assertFalse(Game.logged("PoolSdk", "logout"));

        initSdk(false, 7);
        PoolSdkHelper.logoutSupported = true;
        SdkInterfaceAndroidMgr.sdkLogout("u1", 8);
        assertEquals("0", Game.lua(8));
        assertTrue(Game.logged("PoolSdk", "logout"));
    }

    @Test
    public void payAnswersUnpaidPaidAndRealName() throws Exception {
        SdkInterfaceAndroidMgr.tmddd(String.format(PAY, 7), 9);
        assertEquals(1, new JSONObject(Game.lua(9)).getInt("statusCode"));
        // 6.99 reaches the pool SDK as amount=6 and the submit event as amount=600.
        assertTrue(Game.logged("PoolSdk", "pay amount=6 product=p1 role=7"));
        Game.awaitEvent("/api/v3/device/log/order/submit", "amount=600");

        PoolSdkHelper.paid = true;
        SdkInterfaceAndroidMgr.tmddd(String.format(PAY, 7), 10);
        // When the pay succeeds, the answer is statusCode 0 and an order/result event follows.
        assertEquals(0, new JSONObject(Game.lua(10)).getInt("statusCode"));
        Game.awaitEvent("/api/v3/device/log/order/result", "amount=600");

        PoolSdkHelper.realNameState = "minor";
        // With roleID -10086 the answer carries the real-name state as des.
        SdkInterfaceAndroidMgr.tmddd(String.format(PAY, -10086), 11);
        assertEquals("minor", new JSONObject(Game.lua(11)).getString("des"));
    }

    @Test
    public void roleDataReachesPoolSdkWithCallTypes() throws Exception {
        SdkInterfaceAndroidMgr.onEnterGame(String.format(ENTER, 0));
        // enterType 0 maps to callType=1 and enterType 1 to callType=2, both at roleLevel 3.
        assertTrue(Game.logged("PoolSdk", "role 7 r callType=1 level=3 changeTime=1700000000"));
        SdkInterfaceAndroidMgr.onEnterGame(String.format(ENTER, 1));
        assertTrue(Game.logged("PoolSdk", "callType=2 level=3"));
        Game.awaitEvent("/api/v3/device/log/role", "roleId=7");
        // A level-up maps to callType=3, with roleLevelupTime as changeTime.
        SdkInterfaceAndroidMgr.playerLevelUp("{roleLevel:4,roleLevelupTime:'1700000500'}");
        assertTrue(Game.logged("PoolSdk", "callType=3 level=4 changeTime=1700000500"));
    }

    @Test
    public void exitFinishesOnExitAnswerOrAtOnce() throws Exception {
        initSdk(false, 12);
        PoolSdkHelper.exitDialogSupported = true;
        // With the dialog switch on after a successful init, the exit model reads 1.
        assertEquals(1, SdkInterfaceAndroidMgr.getExitGameModel());
        SdkInterfaceAndroidMgr.onExitGame("", 13);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button keeps the game running and sends no answer; 300 ms with no call for
        // handle 13 counts as no answer.
        Game.idle();
        assertFalse(activity.isFinishing());
        assertNull(Game.lua(13, 300));
        SdkInterfaceAndroidMgr.onExitGame("", 14);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button finishes the activity and answers "0".
        Game.idle();
        assertTrue(activity.isFinishing());
        assertEquals("0", Game.lua(14));

        PoolSdkHelper.exitDialogSupported = false;
        // Relaunched so that the exit model is read again with the dialog switch off; it is then
        // 0, and onExitGame finishes at once.
        activity = Game.launch();
        assertEquals(0, SdkInterfaceAndroidMgr.getExitGameModel());
        SdkInterfaceAndroidMgr.onExitGame("", 15);
        assertTrue(activity.isFinishing());
        assertEquals("0", Game.lua(15));
    }

    @Test
    public void channelIdAndPartitionKeyComeFromShippedConfig() {
        assertEquals("mrhuawei", SdkInterfaceAndroidMgr.getGameChannelId());
        assertEquals("zombie_huawei", SdkInterfaceAndroidMgr.getGamePartitionKey());
    }

    @Test
    public void rechargeReceivedPostsPaySubmitAndPurchase() throws Exception {
        // A received recharge is reported as both an order submit and an order result for orderNo
        // r1.
        SdkInterfaceAndroidMgr.sdkReceiveRecharge("{orderId:'r1',tmdddType:'1',money:6.5,openId:'u2'}");
        Game.awaitEvent("/api/v3/device/log/order/submit", "orderNo=r1");
        Game.awaitEvent("/api/v3/device/log/order/result", "orderNo=r1");
    }
}
