/*
 * Hands an Application to AppManager.add so it is registered there.
 */
package com.zalrilin.zombie.share.hookapp;

import android.app.Application;

public class AppConfig {

    /**
     * 添加Application到容器中
     */
    public void add(Application application) {
        AppManager.add(application);
    }


}
