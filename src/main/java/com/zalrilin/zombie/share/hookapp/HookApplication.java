/*
 * Keeps a fixed order of calls. On attachBaseContext the list is cleared, refilled through
 * addApplications, and each added Application gets the same base context. On onCreate each is
 * created after the app itself, in the order added.
 */
package com.zalrilin.zombie.share.hookapp;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

/**
 * Runs the SDK Application objects that a subclass adds as if each were the app's own: each is
 * attached to the app's base context, and created when the app is.
 */
public abstract class HookApplication extends Application {

    public abstract void addApplications(AppConfig appConfig);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Without the clear, a second attach in the same process would attach and create the
        // earlier entries again; AppStartTest expects exactly two.
        AppManager.clear();
        addApplications(new AppConfig());
        try {
            // attachBaseContext is protected in ContextWrapper, so it is reached by reflection.
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            // Needed because the method is protected; without it, invoke throws
            // IllegalAccessException.
            attach.setAccessible(true);
            for (Application application : AppManager.getApplications()) {
                // Every added application gets the app's own base context, which AppStartTest
                // checks with assertSame.
                attach.invoke(application, base);
            }
        } catch (Exception e) {
            // Any reflection failure stops the app's start instead of leaving an application
            // unattached.
            throw new RuntimeException("cannot attach the added applications", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        for (Application application : AppManager.getApplications()) {
            // super.onCreate runs first, then each added application in the order added, so
            // MobApplication comes before PoolSDKApplication in AppStartTest.
            application.onCreate();
        }
    }
}
