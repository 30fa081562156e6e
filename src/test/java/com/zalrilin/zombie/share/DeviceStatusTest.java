/*
 * Drives AppActivity's device-status handling (battery, connectivity, cell signal, Wi-Fi level)
 * and its signature digest through Robolectric shadows. Each test checks the static fields on
 * GameActivityBase and, where a handle is set, the value sent to Lua.
 */
package com.zalrilin.zombie.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;

import com.zalrilin.lib.GameActivityBase;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.Collections;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusTest {
    @Test
    public void batteryBroadcastSetsPercentAndCallsLuaOnceAfterPauseAndResume() throws Exception {
        AppActivity activity = Game.launch();
        // The pause and resume come first, so the single-call check below shows that they leave
        // the battery broadcast handled only once.
        activity.onPause();
        activity.onResume();
        // Set directly, as Lua's registration would set it, so the broadcast has a handle to
        // answer.
        GameActivityBase.batteryChangeCallback = 21;
        // Level 45 on a scale of 200 is 22.5 percent; the expected 22 is that value cut to a whole
        // number.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 200));
        Game.idle();
        assertEquals(22, GameActivityBase.batteryLevel);
        assertEquals("22", Game.lua(21));
        // Lets every posted GL call run, so a second "21:" call would show up in the filter below.
        Game.glIdle(activity);
        assertEquals(Collections.singletonList("21:22"), Cocos2dxLuaJavaBridge.calls.stream().filter(c -> c.startsWith("21:")).collect(Collectors.toList()));
    }

    @Test
    public void connectivityBroadcastSetsNetworkTypeAndCallsLua() throws Exception {
        AppActivity activity = Game.launch();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Each row holds the active network type, the mobile subtype and the expected network
        // code. A negative type means no active network, and the expected code is then 0.
        int[][] cases = {
                {ConnectivityManager.TYPE_WIFI, 0, 9},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, 4},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, 2},
                {-1, 0, 0}};
        GameActivityBase.networkChangeCallback = 31;
        for (int[] c : cases) {
            // The last row sets no active network info at all.
            shadowOf(connectivity).setActiveNetworkInfo(c[0] < 0 ? null : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, c[0], c[1], true, NetworkInfo.State.CONNECTED));
            activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            Game.idle();
            assertEquals(c[2], GameActivityBase.strNetworkType);
            assertEquals(String.valueOf(c[2]), Game.lua(31));
            Game.glIdle(activity);
            // Game.lua returns the first call for a handle, so without this clear the LTE case
            // would read the Wi-Fi case's "9".
            Cocos2dxLuaJavaBridge.calls.clear();
        }
    }

    @Test
    public void signalStrengthsSetSignalLevel() throws Exception {
        AppActivity activity = Game.launch();
        // A GSM cell at -101 dBm is expected to read as NETLEVEL_STRENGTH_MODERATE, with no Lua
        // call involved.
        CellSignalStrength gsm = CellSignalStrengthGsmBuilder.newBuilder().setRssi(-101).build();
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSignalStrength(
                SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(gsm)).build());
        assertEquals(GameActivityBase.NETLEVEL_STRENGTH_MODERATE, GameActivityBase.singnalLevel);
    }

    @Test
    public void updateWifiLevelCallsLuaOnceAndReleasesHandle() throws Exception {
        AppActivity activity = Game.launch();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // An RSSI of -65 is expected to give Wi-Fi level 3, both in Lua's answer and in
        // GameActivityBase.wifiLevel.
        shadowOf(info).setRssi(-65);
        shadowOf(activity.getSystemService(WifiManager.class)).setConnectionInfo(info);
        activity.updateWifiLevel(41);
        assertEquals("3", Game.lua(41));
        // After answering, the handle must also show up in the bridge's released list within five
        // seconds.
        assertEquals("41", Game.await(Cocos2dxLuaJavaBridge.released, "41", "", 5000));
        assertEquals(3, GameActivityBase.wifiLevel);
    }

    @Test
    public void signMd5IsThatOfFirstSignature() throws Exception {
        AppActivity activity = Game.launch();
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        // There are two signatures, and the expected digest is that of the first, so the second
        // must not affect it.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3}), new Signature(new byte[]{4})};
        assertEquals("5289df737df57326fcdd22597afb1fac", activity.getSignMd5Str());
    }
}
