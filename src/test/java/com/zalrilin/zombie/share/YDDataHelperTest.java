/*
 * Robolectric tests that drive YDDataHelper's statistics calls against the local StatsServer, then
 * wait through Game's helpers for the events the server accepted and the lines the client logged.
 * Each test begins with Game.launch(). The server is static and shared by every test, so the last
 * test, which stops it, restarts it in finally.
 */
package com.zalrilin.zombie.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bravitor.data.YDChannel;
import com.bravitor.data.YDDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import statsserver.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class YDDataHelperTest {
    @Test
    public void initKeepsIdsAndOaidArrives() throws Exception {
        AppActivity activity = Game.launch();
        String oaid = YDDataHelper.getOaid();
        assertNotNull(oaid);
        // The second init, with a null activity and other values, must leave this call's app id
        // and channel in place; the asserts and the awaited form below check that.
        YDDataHelper.init(activity, "YOUR_APP_ID", "YOUR_OPEN_KEY", YDChannel.XIAOMI);
        YDDataHelper.init(null, "other", "other", YDChannel.VIVO);
        assertEquals("XIAOMI", YDDataHelper.sdkChannelId);
        assertEquals(oaid, YDDataHelper.getOaid());
        YDDataHelper.onEventActive();
        Game.awaitEvent("/api/v3/device/log/active", "appID=YOUR_APP_ID&channelId=XIAOMI");
    }

    @Test
    public void eachEventReachesServerWithAcceptedSign() throws Exception {
        Game.launch();
        YDDataHelper.onEventActive();
        YDDataHelper.onEventRegister("u9");
        YDDataHelper.onEventLogin("u9");
        // The zone id holds a space and an ampersand; StatsServer splits the form on & and decodes
        // each value, so the pair only reaches it whole if the client encodes it.
        YDDataHelper.onEventCreateRole("u9", "zone 1&2", "r9");
        YDDataHelper.onEventPaySubmit("u9", "o9", 100);
        YDDataHelper.onEventPurchase("u9", "o9", 100);
        Game.awaitEvent("/api/v3/device/log/active", "channelId=HUAWEI");
        Game.awaitEvent("/api/v3/device/log/register", "openId=u9");
        Game.awaitEvent("/api/v3/device/log/login", "openId=u9");
        Game.awaitEvent("/api/v3/device/log/role", "zoneId=zone 1&2");
        Game.awaitEvent("/api/v3/device/log/order/submit", "orderNo=o9");
        Game.awaitEvent("/api/v3/device/log/order/result", "orderNo=o9");
        Game.awaitLog("hz", "message:accepted /api/v3/device/log/order/result");
    }

    @Test
    public void otherStatusCodeIsLoggedAsError() throws Exception {
        AppActivity activity = Game.launch();
        // StatsServer checks the sign against its own open key, so a sign made with this key fails
        // and the server answers statusCode 401 with message wrong sign, still inside an HTTP 200
        // reply.
        YDDataHelper.init(activity, "YOUR_APP_ID", "not the key", YDChannel.HUAWEI);
        YDDataHelper.onEventLogin("u9");
        Game.awaitLog("hz", "errString:wrong sign");
    }

    @Test
    public void noAnswerLogsFailureCode() throws Exception {
        Game.launch();
        StatsServer.stop();
        // Restarting in finally keeps the shared server up for later tests even when the awaited
        // log never comes; start returns at once if the server is already running.
        try {
            YDDataHelper.onEventLogin("u9");
            Game.awaitLog("hz", "YDData errorCode:-1");
        } finally {
            StatsServer.start();
        }
    }
}
