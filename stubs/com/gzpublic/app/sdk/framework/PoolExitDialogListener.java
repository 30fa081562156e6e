package com.gzpublic.app.sdk.framework;

/**
 * Stand-in for the pool channel SDK (not rebuilt here): the answer of its exit dialog; type 1 is exit.
 */
public interface PoolExitDialogListener {
    void onDialogResult(int type, String msg);
}
