package com.gzpublic.app.sdk.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Stand-in for the pool channel SDK's entry point (its sign-in and billing are not rebuilt here).
 * Login makes a local account from the device and the current time, with no key of anyone's;
 * payment answers unpaid. The public settings below change only when a test's own call sets them.
 * Each call is printed through PoolSdkLog.
 */
public class PoolSdkHelper {
    /** Init answers -11 instead of 11. */
    public static boolean initFails = false;
    /** Login fails with this message instead of succeeding. */
    public static String loginError = null;
    /** Payment succeeds instead of answering unpaid. */
    public static boolean paid = false;
    /** What hasLogout() answers. */
    public static boolean logoutSupported = false;
    /** What hasExitDialog() answers. */
    public static boolean exitDialogSupported = false;
    /** What verifyRealName answers. */
    public static String realNameState = "unverified";

    private static Activity activity = null;
    private static PoolLogoutListener logoutListener = null;

    public static void init(Activity gameActivity, PoolSDKCallBackListener listener) {
        activity = gameActivity;
        PoolSdkLog.logInfo("init");
        if (initFails) {
            listener.poolSdkCallBack(-11, "init failed");
        } else {
            listener.poolSdkCallBack(11, "init success");
        }
    }

    public static void login(String type, PoolLoginListener listener) {
        PoolSdkLog.logInfo("login " + type);
        if (loginError != null) {
            listener.onLoginFailed(loginError);
            return;
        }
        String openId = "local_" + Integer.toHexString((Build.MANUFACTURER + Build.MODEL + Build.FINGERPRINT).hashCode());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = Integer.toHexString((openId + timestamp).hashCode());
        listener.onLoginSuccess(new PoolLoginInfo(openId, timestamp, "1", sign));
    }

    public static void setLogoutCallback(PoolLogoutListener listener) {
        logoutListener = listener;
    }

    public static boolean hasLogout() {
        return logoutSupported;
    }

    public static void logout(Activity gameActivity) {
        PoolSdkLog.logInfo("logout");
        if (logoutListener != null) {
            logoutListener.onLogoutSuccess();
        }
    }

    public static void pay(PoolPayInfo payInfo, PoolPayListener listener) {
        PoolSdkLog.logInfo("pay amount=" + payInfo.amount + " product=" + payInfo.productID + " role=" + payInfo.roleID);
        if (paid) {
            listener.onPaySuccess("order" + System.currentTimeMillis());
        } else {
            listener.onPayFailed(payInfo.custom, "unpaid");
        }
    }

    public static void submitRoleData(PoolRoleInfo roleInfo, PoolRoleListener listener) {
        String role = "role " + roleInfo.roleID + " " + roleInfo.roleName + " callType=" + roleInfo.callType
                + " level=" + roleInfo.roleLevel + " changeTime=" + roleInfo.roleChangeTime;
        PoolSdkLog.logInfo("submitRoleData " + role);
        listener.onRoleDataSuccess(role);
    }

    public static String verifyRealName(Activity gameActivity) {
        return realNameState;
    }

    public static boolean hasExitDialog() {
        return exitDialogSupported;
    }

    public static void showExitDialog(final PoolExitDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDialogResult(1, "exit");
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDialogResult(2, "cancel");
                    }
                })
                .show();
    }

    public static void onStart() {
        PoolSdkLog.logInfo("onStart");
    }

    public static void onStop() {
        PoolSdkLog.logInfo("onStop");
    }

    public static void onDestroy() {
        PoolSdkLog.logInfo("onDestroy");
    }

    public static void onResume() {
        PoolSdkLog.logInfo("onResume");
    }

    public static void onPause() {
        PoolSdkLog.logInfo("onPause");
    }

    public static void onRestart() {
        PoolSdkLog.logInfo("onRestart");
    }

    public static void onNewIntent(Intent intent) {
        PoolSdkLog.logInfo("onNewIntent");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        PoolSdkLog.logInfo("onActivityResult");
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        PoolSdkLog.logInfo("onConfigurationChanged");
    }

    public static void onSaveInstanceState(Bundle outState) {
        PoolSdkLog.logInfo("onSaveInstanceState");
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
        PoolSdkLog.logInfo("onRestoreInstanceState");
    }

    public static void onWindowFocusChanged(boolean hasFocus) {
        PoolSdkLog.logInfo("onWindowFocusChanged");
    }

    public static void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        PoolSdkLog.logInfo("onWindowAttributesChanged");
    }
}
