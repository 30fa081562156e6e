package com.gzpublic.app.sdk.framework;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the pool channel SDK's config (the SDK is not rebuilt here): reads the
 * poolsdk.properties file that the app ships in its assets.
 */
public class PoolSdkConfig {
    private static final Properties config = new Properties();

    public static void readPoolSdkConfigData(Activity activity) {
        try (InputStream in = activity.getAssets().open("poolsdk.properties")) {
            config.load(in);
        } catch (IOException e) {
            PoolSdkLog.logInfo("config not read: " + e);
        }
    }

    public static String getConfigByKey(String key) {
        return config.getProperty(key);
    }
}
