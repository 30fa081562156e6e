package com.gzpublic.app.sdk.framework;

/**
 * Stand-in for the pool channel SDK (not rebuilt here): the answer of a login.
 */
public interface PoolLoginListener {
    void onLoginSuccess(PoolLoginInfo poolLoginInfo);

    void onLoginFailed(String msg);
}
