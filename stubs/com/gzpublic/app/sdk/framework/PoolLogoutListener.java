package com.gzpublic.app.sdk.framework;

/**
 * Stand-in for the pool channel SDK (not rebuilt here): told when the channel account logs out.
 */
public interface PoolLogoutListener {
    void onLogoutSuccess();
}
