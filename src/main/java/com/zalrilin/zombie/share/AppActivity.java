/*
 * Hosts the game on GameActivityBase and passes its lifecycle, window, new-intent, activity-result
 * and saved-state callbacks on to PoolSdkHelper, but only while SdkInterfaceAndroidMgr.isShowSDK()
 * returns true. Each callback also prints its name to standard output. onCreate builds the
 * SdkEntrance that sets up the SDK and registers with SdkInterfaceAndroidMgr. That entrance is
 * kept in a static field so permission results can be routed back to it. Every override except
 * onActivityResult calls super before passing the call on.
 */
package com.zalrilin.zombie.share;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.gzpublic.app.sdk.framework.PoolSdkHelper;
import com.zalrilin.lib.GameActivityBase;
import com.zalrilin.lib.SdkEntranceBase;
import com.zalrilin.lib.SdkInterfaceAndroidMgr;

public class AppActivity extends GameActivityBase {

    /**
     * Static, so it is shared by all AppActivity instances; each onCreate replaces it with a new
     * SdkEntrance. onRequestPermissionsResult reads it, so it is null until the first onCreate has
     * run.
     */
    private static SdkEntranceBase sdkInstance = null;

    //onCreate 调用顺利 onCreate2 onStart onResume onWindowFocusChanged
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Building the entrance reads the SDK config, hands this activity to
        // SdkInterfaceAndroidMgr and starts YDDataHelper. The isShowSDK value logged on the next
        // line is read only after that setup.
        sdkInstance = new SdkEntrance(this);
        System.out.println("+++++++ onCreate2  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isShowSDK check guards every PoolSdkHelper call in this class. When it returns
        // false, a callback reaches only super and the log line.
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onStart();
        }
        System.out.println("+++++++ onStart  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onStop();
        }
        System.out.println("+++++++ onStop  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onDestroy();
        }
        System.out.println("+++++++ onDestroy  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onResume();
        }
        System.out.println("+++++++ onResume  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onPause();
        }
        System.out.println("+++++++ onPause  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onRestart();
        }
        System.out.println("+++++++ onRestart  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onNewIntent(intent);
        }
        System.out.println("+++++++ onNewIntent  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onActivityResult(requestCode, resultCode, data);
        }
        System.out.println("+++++++ onActivityResult  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onConfigurationChanged(newConfig);
        }
        System.out.println("+++++++ onConfigurationChanged  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onSaveInstanceState(outState);
        }
        System.out.println("+++++++ onSaveInstanceState  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onRestoreInstanceState(savedInstanceState);
        }
        System.out.println("+++++++ onRestoreInstanceState  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onWindowFocusChanged(hasFocus);
        }
        System.out.println("+++++++ onWindowFocusChanged  +++++++"+hasFocus);

        // On gaining focus, onResume is called again by hand. The super call, the
        // PoolSdkHelper.onResume forward and its log line therefore repeat after the framework's
        // own onResume.
        if (hasFocus) {

            onResume();
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (SdkInterfaceAndroidMgr.isShowSDK() ) {
            PoolSdkHelper.onWindowAttributesChanged(params);
        }
        System.out.println("+++++++ onWindowAttributesChanged  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The cast below holds because onCreate only ever stores an SdkEntrance. Every request
        // code is passed on, and SdkEntrance acts only on code 100.
        System.out.println("+++++++ AppActivity onRequestPermissionsResult  +++++++"+SdkInterfaceAndroidMgr.isShowSDK());
        ((SdkEntrance)sdkInstance).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
