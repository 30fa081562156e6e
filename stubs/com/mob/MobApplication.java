package com.mob;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for Mob's SDK application object (no registry serves that SDK): an Application that
 * logs its creation.
 */
public class MobApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("MobApplication", "onCreate");
    }
}
