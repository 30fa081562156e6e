package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the OAID SDK, a device service (not rebuilt here): once set up with InitEntry, it
 * answers an OAID that it makes once per device and keeps in the app's preferences.
 */
public class JLibrary {
    private static boolean initialized = false;

    public static void InitEntry(Context context) {
        initialized = true;
    }

    public static String getOAID(Context context) {
        if (!initialized) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("miitmdid", Context.MODE_PRIVATE);
        String oaid = preferences.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            preferences.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }
}
