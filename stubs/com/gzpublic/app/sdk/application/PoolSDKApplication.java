package com.gzpublic.app.sdk.application;

import android.app.Application;

import com.gzpublic.app.sdk.framework.PoolSdkLog;

/**
 * Stand-in for the pool channel SDK's application object (the SDK is not rebuilt here): an
 * Application that logs its creation.
 */
public class PoolSDKApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PoolSdkLog.logInfo("PoolSDKApplication onCreate");
    }
}
