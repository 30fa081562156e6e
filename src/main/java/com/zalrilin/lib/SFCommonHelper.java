/*
 * Holds one activity in a static field; each init call replaces it, and it stays referenced until
 * replaced.
 */
package com.zalrilin.lib;

import android.app.Activity;

/**
 * Common helpers for the game; holds the activity they work on.
 */
public class SFCommonHelper {
    private static Activity activity = null;

    public static void init(Activity activity) {
        SFCommonHelper.activity = activity;
    }
}
