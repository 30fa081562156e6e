/*
 * Keeps one static, process-wide list of SDK Application objects, filled through AppConfig and
 * walked by HookApplication when it attaches and creates them.
 */
package com.zalrilin.zombie.share.hookapp;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Applications that AppConfig adds, in the order added.
 */
public class AppManager {
    /**
     * Shared by all callers. getApplications returns this list itself, not a copy, so a change
     * made through it changes what HookApplication walks.
     */
    private static final List<Application> applications = new ArrayList<>();

    public static void add(Application application) {
        applications.add(application);
    }

    public static List<Application> getApplications() {
        return applications;
    }

    /**
     * HookApplication clears the list before each attach, so a second attach in the same process
     * does not add every application twice.
     */
    public static void clear() {
        applications.clear();
    }
}
