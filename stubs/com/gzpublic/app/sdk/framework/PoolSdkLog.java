package com.gzpublic.app.sdk.framework;

import android.util.Log;

/**
 * Stand-in for the pool channel SDK's log (the SDK is not rebuilt here): prints to the Android
 * log under the tag "PoolSdk".
 */
public class PoolSdkLog {
    public static void logInfo(String msg) {
        Log.i("PoolSdk", msg);
    }
}
