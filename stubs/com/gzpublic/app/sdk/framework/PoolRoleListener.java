package com.gzpublic.app.sdk.framework;

/**
 * Stand-in for the pool channel SDK (not rebuilt here): the answer of a role data submission.
 */
public interface PoolRoleListener {
    void onRoleDataSuccess(String msg);
}
