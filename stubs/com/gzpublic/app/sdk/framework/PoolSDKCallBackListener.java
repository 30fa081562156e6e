package com.gzpublic.app.sdk.framework;

/**
 * Stand-in for the pool channel SDK (not rebuilt here): the answer of init: 11 on success, -11 on failure.
 */
public interface PoolSDKCallBackListener {
    void poolSdkCallBack(int retCode, String retMsg);
}
