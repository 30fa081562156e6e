package com.gzpublic.app.sdk.framework;

/**
 * Stand-in for the pool channel SDK (not rebuilt here): the account of a login.
 */
public class PoolLoginInfo {
    private final String openID;
    private final String timestamp;
    private final String userType;
    private final String serverSign;

    PoolLoginInfo(String openID, String timestamp, String userType, String serverSign) {
        this.openID = openID;
        this.timestamp = timestamp;
        this.userType = userType;
        this.serverSign = serverSign;
    }

    public String getOpenID() {
        return openID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserType() {
        return userType;
    }

    public String getServerSign() {
        return serverSign;
    }
}
