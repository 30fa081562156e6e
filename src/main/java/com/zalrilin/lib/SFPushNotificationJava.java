/*
 * Holds one activity in a static field for the notifications; each setActivity call replaces the
 * previous one.
 */
package com.zalrilin.lib;

import android.app.Activity;

/**
 * Local push notifications for the game; holds the activity they are shown from.
 */
public class SFPushNotificationJava {
    private static Activity activity = null;

    public static void setActivity(Activity activity) {
        SFPushNotificationJava.activity = activity;
    }
}
