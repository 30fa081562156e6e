/*
 * Keeps live device status in static fields for the Cocos2d-x game and passes changes to Lua: a
 * broadcast receiver turns battery and connectivity broadcasts into a battery percent and a
 * network type code, a phone-state listener turns GSM signal strength into a level, and
 * updateWifiLevel maps the Wi-Fi RSSI to a level when asked. onCreate registers the receiver and
 * listener, onPause drops both, and onResume restores them, with receiverRegistered keeping
 * register and unregister calls paired. Lua callbacks run on the GL thread through the static
 * instance, and a helper returns the MD5 hex of the app's signing certificate.
 */
package com.zalrilin.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class GameActivityBase extends Cocos2dxActivity {
    public static final int NETLEVEL_STRENGTH_GOOD = 3;
    public static final int NETLEVEL_STRENGTH_GREAT = 4;
    public static final int NETLEVEL_STRENGTH_MODERATE = 2;
    public static final int NETLEVEL_STRENGTH_NONE_OR_UNKNOWN = 0;
    public static final int NETLEVEL_STRENGTH_POOR = 1;
    /**
     * Set in onCreate; the receiver and updateWifiLevel post Lua calls through it, so they rely on
     * onCreate having run.
     */
    public static GameActivityBase instance = null;
    /**
     * Holds 0, 2, 3, 4 or 9 as chosen in the connectivity branch of the receiver, and stays 0
     * until the first connectivity broadcast arrives.
     */
    public static int strNetworkType = 0;
    /**
     * One of the NETLEVEL_STRENGTH constants, written by MyPhoneStateListener.
     */
    public static int singnalLevel = 0;
    /**
     * Percent computed from the battery broadcast's level and scale extras.
     */
    public static int batteryLevel = 0;
    public static int wifiLevel = 0;
    /**
     * Lua function handles; 0 means no callback. Unlike the handle passed to updateWifiLevel, the
     * receiver calls these on every change and does not release them.
     */
    public static int networkChangeCallback = 0;
    public static int batteryChangeCallback = 0;
    private IntentFilter intentFilter;
    private NetworkChangeReceive networkChangeReceive;
    /**
     * True while networkChangeReceive is registered: onPause unregisters it, and onResume registers
     * it again.
     */
    private boolean receiverRegistered = false;
    /**
     * Assigned in onCreate; updateWifiLevel dereferences it, so it must not run before onCreate.
     */
    private static WifiManager wifiManager = null;
    private static WifiInfo wifiInfo = null;
    MyPhoneStateListener MyListener;
    TelephonyManager Tel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        System.out.println("+++++++ MultiDex.install at attachBaseContext  +++++++");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
        this.networkChangeReceive = new NetworkChangeReceive();
        // The flag is set right after registering so that onDestroy only unregisters a receiver
        // that is still registered.
        registerReceiver(this.networkChangeReceive, this.intentFilter);
        this.receiverRegistered = true;
        this.MyListener = new MyPhoneStateListener();
        this.Tel = (TelephonyManager) getSystemService("phone");
        // onPause stops the updates, and onResume subscribes again.
        this.Tel.listen(this.MyListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        wifiManager = (WifiManager) getSystemService("wifi");
        SFCommonHelper.init(this);
        SFPushNotificationJava.setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reached again from a window focus change; a registered receiver is not added twice.
        if (!this.receiverRegistered) {
            registerReceiver(this.networkChangeReceive, this.intentFilter);
            this.receiverRegistered = true;
        }
        this.Tel.listen(this.MyListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause always follows onResume, which registers the receiver if needed, so it is
        // registered at this point.
        unregisterReceiver(this.networkChangeReceive);
        this.receiverRegistered = false;
        this.Tel.listen(this.MyListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a normal onPause the flag is already false, so this only unregisters when the
        // activity is destroyed while the receiver is still registered.
        if (this.receiverRegistered) {
            unregisterReceiver(this.networkChangeReceive);
        }
    }

    private class NetworkChangeReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int curNetWorkType;
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                // Integer division truncates, e.g. level 37 with scale 50 gives 3700 / 50 = 74,
                // and level 1 with scale 3 gives 33.
                final int curBatteryLevel = (level * 100) / scale;
                GameActivityBase.batteryLevel = curBatteryLevel;
                if (GameActivityBase.batteryChangeCallback != 0) {
                    // Lua is called on the GL thread, so the call is posted there, carrying the
                    // percent captured when the broadcast arrived.
                    GameActivityBase.instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(GameActivityBase.batteryChangeCallback, String.valueOf(curBatteryLevel));
                        }
                    });
                }
            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) GameActivityBase.this.getSystemService("connectivity");
                // getActiveNetworkInfo can return null when there is no network, which the next
                // check turns into type 0.
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // 0 = none, 2/3/4 = mobile generation, 9 = Wi-Fi
                if (networkInfo != null && networkInfo.isConnected()) {
                    // Any other connected type, such as Ethernet, is reported as 0.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        curNetWorkType = 9;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        String _strSubTypeName = networkInfo.getSubtypeName();
                        int networkType = networkInfo.getSubtype();
                        // Any unknown subtype counts as 3.
                        switch (networkType) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                curNetWorkType = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                curNetWorkType = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                curNetWorkType = 4;
                                break;
                            default:
                                if (!_strSubTypeName.equalsIgnoreCase("TD-SCDMA") && !_strSubTypeName.equalsIgnoreCase("WCDMA") && !_strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                                    curNetWorkType = 3;
                                    break;
                                } else {
                                    curNetWorkType = 3;
                                    break;
                                }
                        }
                    } else {
                        curNetWorkType = 0;
                    }
                } else {
                    curNetWorkType = 0;
                }
                // The static is written before the callback is posted, so Lua code that reads
                // strNetworkType sees the same value as the callback argument.
                GameActivityBase.strNetworkType = curNetWorkType;
                if (GameActivityBase.networkChangeCallback != 0) {
                    GameActivityBase.instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(GameActivityBase.networkChangeCallback, String.valueOf(curNetWorkType));
                        }
                    });
                }
            }
        }
    }

    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // getGsmSignalStrength gives an ASU value where 99 means unknown; e.g. asu 10 gives
            // GOOD (3), asu 4 gives POOR (1), and asu 2 gives NONE_OR_UNKNOWN (0).
            int asu = signalStrength.getGsmSignalStrength();
            if (asu <= 2 || asu == 99) {
                GameActivityBase.singnalLevel = GameActivityBase.NETLEVEL_STRENGTH_NONE_OR_UNKNOWN;
            } else if (asu >= 12) {
                GameActivityBase.singnalLevel = GameActivityBase.NETLEVEL_STRENGTH_GREAT;
            } else if (asu >= 8) {
                GameActivityBase.singnalLevel = GameActivityBase.NETLEVEL_STRENGTH_GOOD;
            } else if (asu >= 5) {
                GameActivityBase.singnalLevel = GameActivityBase.NETLEVEL_STRENGTH_MODERATE;
            } else {
                GameActivityBase.singnalLevel = GameActivityBase.NETLEVEL_STRENGTH_POOR;
            }
        }
    }

    /**
     * Reads the current RSSI on the UI thread, stores the level in wifiLevel, then calls the given
     * Lua handle once on the GL thread and releases it, so each handle serves one call; passing 0
     * only updates wifiLevel.
     */
    public void updateWifiLevel(final int callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameActivityBase.wifiInfo = GameActivityBase.wifiManager.getConnectionInfo();
                int wifiStrength = GameActivityBase.wifiInfo.getRssi();
                // Bands in dBm: 0 to -50 GREAT, -51 to -70 GOOD, -71 to -80 MODERATE, -81 to -100
                // POOR, and anything positive or below -100 NONE_OR_UNKNOWN; e.g. -65 gives GOOD
                // (3).
                if (wifiStrength <= 0 && wifiStrength >= -50) {
                    GameActivityBase.wifiLevel = GameActivityBase.NETLEVEL_STRENGTH_GREAT;
                } else if (wifiStrength < -50 && wifiStrength >= -70) {
                    GameActivityBase.wifiLevel = GameActivityBase.NETLEVEL_STRENGTH_GOOD;
                } else if (wifiStrength < -70 && wifiStrength >= -80) {
                    GameActivityBase.wifiLevel = GameActivityBase.NETLEVEL_STRENGTH_MODERATE;
                } else if (wifiStrength < -80 && wifiStrength >= -100) {
                    GameActivityBase.wifiLevel = GameActivityBase.NETLEVEL_STRENGTH_POOR;
                } else {
                    GameActivityBase.wifiLevel = GameActivityBase.NETLEVEL_STRENGTH_NONE_OR_UNKNOWN;
                }
                if (callback != 0) {
                    GameActivityBase.instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback, String.valueOf(GameActivityBase.wifiLevel));
                            // The handle is released right after its single call, so the same
                            // handle must not be passed to updateWifiLevel again.
                            Cocos2dxLuaJavaBridge.releaseLuaFunction(callback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the digest as lower-case hex, two digits per byte, so a 16-byte MD5 always gives 32
     * characters; returns "" if the MD5 algorithm is unavailable.
     */
    public static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                // Masking with 255 turns a signed byte such as -5 into 251, which prints as "fb"
                // rather than "fffffffb", and a value under 16 such as 0x0a gets a leading "0" to
                // become "0a".
                if (Integer.toHexString(byteArray[i] & 255).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(byteArray[i] & 255));
                } else {
                    md5StrBuff.append(Integer.toHexString(byteArray[i] & 255));
                }
            }
            return md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Only the first signing certificate is hashed. Returns "" if the package cannot be found.
     */
    public String getSignMd5Str() {
        PackageInfo packageInfo;
        String str;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature sign = packageInfo.signatures[0];
            str = encryptionMD5(sign.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }
}
