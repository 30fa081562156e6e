/*
 * Reads the device's OAID through JLibrary each time getDeviceIds runs and hands it to the updater
 * given at construction; nothing is cached between calls.
 */
package com.bravitor.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.JLibrary;

/**
 * Gets the device's OAID from the OAID SDK.
 */
public class MiitHelper {

    public interface AppIdsUpdater {
        /**
         * Receives a non-null OAID, on whatever thread called getDeviceIds.
         */
        void OnIdsAvalid(@NonNull String ids);
    }

    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Hands the OAID to the AppIdsUpdater when the SDK gives one; an SDK that was not set up with
     * JLibrary.InitEntry gives none.
     */
    public void getDeviceIds(Context context) {
        String oaid = JLibrary.getOAID(context);
        // A null OAID ends the call without notice, so the updater is not told at all.
        if (oaid != null) {
            appIdsUpdater.OnIdsAvalid(oaid);
        }
    }
}
