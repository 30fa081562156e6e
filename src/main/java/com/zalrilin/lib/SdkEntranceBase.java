/*
 * SdkInterfaceAndroidMgr posts the void methods to the UI thread. isBindUser, getPostData and the
 * value getters run directly on Lua's GL thread, so they must work without the UI thread and
 * return at once.
 */
package com.zalrilin.lib;

/**
 * What the game asks of a channel SDK. Lua reaches it through SdkInterfaceAndroidMgr, and the
 * results go back through SdkInterfaceAndroidMgr's callbacks.
 */
public abstract class SdkEntranceBase {

    public abstract void gameInit();

    /**
     * Lua's sdkInit handle is answered only when the implementation calls
     * SdkInterfaceAndroidMgr.setSdkInitResult, which also sets isShowSDK.
     */
    public abstract void sdkInit();

    public abstract void sdkLogin(String loginType);

    public abstract void sdkLogout(String oldOpenId);

    public abstract void sdkBingUser(String callbackKey);

    public abstract boolean isBindUser();

    public abstract void sdkOpenAccountCenter(String userKey);

    public abstract String getPostData(SDKModelEntity.TmdddInputParam tmdddParam);

    public abstract void tmddd(SDKModelEntity.TmdddInputParam tmdddParam);

    public abstract void sdkShare(String title);

    public abstract void onEnterGame(SDKModelEntity.EnterGameParam enterGameInputParam);

    public abstract void onExitGame(String mExtJson);

    public abstract void playerLevelUp(SDKModelEntity.LevelupParam levelupInputParam);

    /**
     * The tests expect 1 when the channel offers an exit dialog, and 0 when the game finishes at
     * once.
     */
    public abstract int getExitGameModel();

    public abstract String getGameChannelId();

    public abstract String getGamePartitionKey();

    public abstract void sdkReceiveRecharge(SDKModelEntity.ReceiveRechargeResult receiveRechargeParam);
}
