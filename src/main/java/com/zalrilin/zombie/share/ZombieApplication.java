/*
 * Registers two application objects, MobApplication and then PoolSDKApplication, with the
 * AppConfig that the HookApplication base passes to addApplications. onCreate only defers to the
 * base.
 */
package com.zalrilin.zombie.share;

import com.gzpublic.app.sdk.application.PoolSDKApplication;
import com.mob.MobApplication;
import com.zalrilin.zombie.share.hookapp.AppConfig;
import com.zalrilin.zombie.share.hookapp.HookApplication;

public class ZombieApplication extends HookApplication {
    @Override
    public void addApplications(AppConfig appConfig) {
        appConfig.add(new MobApplication());
        appConfig.add(new PoolSDKApplication());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
