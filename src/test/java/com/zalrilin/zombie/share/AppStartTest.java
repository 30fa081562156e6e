/*
 * Checks the start-up chain on a launched AppActivity: the hooked application attaches and creates
 * the SDK applications, and the activity wires up GameActivityBase, the SDK entrance and the
 * statistics channel.
 */
package com.zalrilin.zombie.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bravitor.data.YDChannel;
import com.bravitor.data.YDDataHelper;
import com.gzpublic.app.sdk.application.PoolSDKApplication;
import com.mob.MobApplication;
import com.zalrilin.lib.GameActivityBase;
import com.zalrilin.lib.SdkInterfaceAndroidMgr;
import com.zalrilin.zombie.share.hookapp.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void hookAttachesAndCreatesSdkApplications() throws Exception {
        AppActivity activity = Game.launch();
        ZombieApplication app = (ZombieApplication) activity.getApplication();
        List<Application> added = AppManager.getApplications();
        // Exactly two, in the order addApplications adds them; more would mean the list was not
        // cleared between attaches.
        assertEquals(2, added.size());
        assertTrue(added.get(0) instanceof MobApplication);
        assertTrue(added.get(1) instanceof PoolSDKApplication);
        for (Application sdkApp : added) {
            // assertSame, not equals: each SDK application must hold the very context the app was
            // attached with.
            assertSame(app.getBaseContext(), sdkApp.getBaseContext());
        }
        // logged scans the log once without waiting, so these onCreate lines must already be there
        // when launch returns.
        assertTrue(Game.logged("MobApplication", "onCreate"));
        assertTrue(Game.logged("PoolSdk", "PoolSDKApplication onCreate"));
    }

    @Test
    public void activityStartsWithSdkEntranceAndMappedChannel() throws Exception {
        AppActivity activity = Game.launch();
        assertSame(activity, GameActivityBase.instance);
        // The channel id "mrhuawei" must reach YDDataHelper as the YDChannel name "HUAWEI".
        assertEquals("mrhuawei", SdkInterfaceAndroidMgr.getGameChannelId());
        assertEquals("HUAWEI", YDDataHelper.sdkChannelId);
        SdkEntrance entrance = new SdkEntrance(activity);
        // A known id maps to its channel, and an id the mapping lacks falls back to ANZHI.
        assertEquals(YDChannel.M4399, entrance.getYDChannel("mrssjj"));
        assertEquals(YDChannel.ANZHI, entrance.getYDChannel("unlisted"));
    }
}
