/*
 * Turns values into the plain-text pieces the statistics forms are made of: a key=value body from
 * a map, and a comma-joined description of the app and device.
 */
package com.bravitor.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the text of the statistics forms.
 */
public class PackageUtils {
    /**
     * The pairs as key=value joined with '&', in the map's order; values are not encoded.
     */
    public static String mapToString(HashMap<String, Object> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // The separator goes only between pairs: a=1 and b=x give "a=1&b=x" or "b=x&a=1", as
            // the HashMap iterates. One pair gives no '&', an empty map gives "", and a null value
            // is written as "null".
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    /**
     * The app's package name and version with the device's model and Android version, joined
     * with ','; any other character that a form body would have to encode becomes '_'.
     */
    public static String buildExt(Context context) {
        // Stays empty when the package lookup fails, so ext still has four comma-separated fields.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String ext = context.getPackageName() + "," + versionName + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
        // Here \w means ASCII letters, digits and '_', so a model "Mi 9 Pro" becomes "Mi_9_Pro"
        // and every non-ASCII character becomes '_' too; commas are kept as they are.
        return ext.replaceAll("[^\\w.,-]", "_");
    }
}
