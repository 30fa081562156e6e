/*
 * Relays each Lua request to the SDK entrance and routes the answer back. init stores the activity
 * and the entrance. A request saves its Lua handle in a static field for that kind of operation,
 * then posts the entrance call; later the entrance calls setSdkInitResult or a do...Callback,
 * which reads that field and posts the answer. init must come first, because every path uses
 * activity or sdkEntrance. Only one handle is kept per operation, so if a second request of the
 * same kind comes before the first answer, both answers reach the newer handle.
 */
package com.zalrilin.lib;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * The door between Lua and the SDK entrance. Lua calls the static methods below through the
 * bridge, on the GL thread: a model parameter arrives as a JSON string, and the Lua function
 * handle that gets the answer comes last. The SDK call runs on the UI thread; a method that
 * returns a value returns it directly. Answers go back to Lua on the GL thread, and a handle of 0
 * means Lua asked for no answer.
 */
public class SdkInterfaceAndroidMgr {
    /**
     * Both are null until init. init may be called again, and later calls then go through the new
     * activity and entrance.
     */
    private static GameActivityBase activity = null;
    private static SdkEntranceBase sdkEntrance = null;
    /**
     * The last SDK init result; isShowSDK() is false until an init has succeeded.
     */
    private static boolean sdkInitResult = false;
    /**
     * Each handle stays 0 until Lua makes the matching request, so an answer before that is
     * dropped. Handles are never reset, so a later answer of the same kind reuses the last handle.
     */
    private static int sdkInitCallback = 0;
    private static int loginCallback = 0;
    private static int logoutCallback = 0;
    private static int tmdddCallback = 0;
    private static int exitGameCallback = 0;

    public static void init(GameActivityBase activityInstance, SdkEntranceBase sdkEntranceInstance) {
        activity = activityInstance;
        sdkEntrance = sdkEntranceInstance;
    }

    public static boolean isShowSDK() {
        return sdkInitResult;
    }

    /**
     * Takes no handle, so Lua gets no answer for gameInit.
     */
    public static void gameInit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.gameInit();
            }
        });
    }

    public static void sdkInit(int luaFunctionId) {
        // The handle is stored before posting, so an entrance that answers from within sdkInit
        // itself still finds it.
        sdkInitCallback = luaFunctionId;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.sdkInit();
            }
        });
    }

    public static void sdkLogin(final String loginType, int luaFunctionId) {
        // As with sdkInit, the handle is stored before the entrance call can answer.
        loginCallback = luaFunctionId;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.sdkLogin(loginType);
            }
        });
    }

    public static void sdkLogout(final String oldOpenId, int luaFunctionId) {
        logoutCallback = luaFunctionId;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.sdkLogout(oldOpenId);
            }
        });
    }

    /**
     * Takes no Lua handle: callbackKey goes to the entrance unchanged, and the manager sends no
     * answer for it.
     */
    public static void sdkBingUser(final String callbackKey) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.sdkBingUser(callbackKey);
            }
        });
    }

    /**
     * Runs on the caller's thread rather than the UI thread and returns the entrance's answer
     * directly.
     */
    public static boolean isBindUser() {
        return sdkEntrance.isBindUser();
    }

    public static void sdkOpenAccountCenter(final String userKey) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.sdkOpenAccountCenter(userKey);
            }
        });
    }

    public static String getPostData(String tmdddParamJson) {
        // Parses the JSON and asks the entrance on the calling thread, so Lua gets the post data
        // as the return value.
        return sdkEntrance.getPostData(SDKModelEntity.convertJsonStrToTmdddInputParam(tmdddParamJson));
    }

    public static void tmddd(String tmdddParamJson, int luaFunctionId) {
        tmdddCallback = luaFunctionId;
        // The JSON is parsed on the GL thread before posting, so the UI-thread call gets a
        // finished object.
        final SDKModelEntity.TmdddInputParam tmdddParam = SDKModelEntity.convertJsonStrToTmdddInputParam(tmdddParamJson);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.tmddd(tmdddParam);
            }
        });
    }

    public static void sdkShare(final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.sdkShare(title);
            }
        });
    }

    public static void onEnterGame(String enterGameParamJson) {
        // Per SDKModelEntityTest, a key missing from the JSON leaves that field and every later
        // one at its default, and the partly filled object still reaches the entrance.
        final SDKModelEntity.EnterGameParam enterGameParam = SDKModelEntity.convertJsonStrToEnterGameParam(enterGameParamJson);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.onEnterGame(enterGameParam);
            }
        });
    }

    public static void onExitGame(final String extJson, int luaFunctionId) {
        // extJson goes to the entrance unparsed.
        exitGameCallback = luaFunctionId;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.onExitGame(extJson);
            }
        });
    }

    public static void playerLevelUp(String levelupParamJson) {
        final SDKModelEntity.LevelupParam levelupParam = SDKModelEntity.convertJsonStrToLevelupParam(levelupParamJson);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.playerLevelUp(levelupParam);
            }
        });
    }

    /**
     * Like the other getters, read on Lua's thread without posting, so Lua gets the value as the
     * return.
     */
    public static int getExitGameModel() {
        return sdkEntrance.getExitGameModel();
    }

    public static String getGameChannelId() {
        return sdkEntrance.getGameChannelId();
    }

    public static String getGamePartitionKey() {
        return sdkEntrance.getGamePartitionKey();
    }

    public static void sdkReceiveRecharge(String rechargeResultJson) {
        // Parsed here as with tmddd; there is no Lua handle, so the recharge is passed on with no
        // answer.
        final SDKModelEntity.ReceiveRechargeResult rechargeResult = SDKModelEntity.convertJsonStrToRechargeResult(rechargeResultJson);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkEntrance.sdkReceiveRecharge(rechargeResult);
            }
        });
    }

    public static void setSdkInitResult(boolean result) {
        // The flag is set before Lua is called, so Lua's handler already sees the new isShowSDK;
        // true is sent as "true" and false as "false".
        sdkInitResult = result;
        callLuaFunction(sdkInitCallback, String.valueOf(result));
    }

    public static void doLoginCallback(SDKModelEntity.LoginResult loginResult) {
        // The JSON leaves out strings that were never set, as SDKModelEntityTest checks, so a
        // failed login carries only statusCode and des.
        callLuaFunction(loginCallback, SDKModelEntity.convertLoginResultToJsonStr(loginResult));
    }

    public static void doLogoutCallback(int code) {
        // The code goes to Lua as decimal text, 0 as "0".
        callLuaFunction(logoutCallback, String.valueOf(code));
    }

    public static void doTmdddCallback(SDKModelEntity.TmdddResult tmdddResult) {
        callLuaFunction(tmdddCallback, SDKModelEntity.convertTmdddResultToJsonStr(tmdddResult));
    }

    public static void doExitGameCallback(int code) {
        callLuaFunction(exitGameCallback, String.valueOf(code));
    }

    private static void runOnUiThread(Runnable sdkCall) {
        // Activity.runOnUiThread runs the call at once when it is already on the UI thread, and
        // posts it otherwise.
        activity.runOnUiThread(sdkCall);
    }

    private static void callLuaFunction(final int luaFunctionId, final String value) {
        // A handle of 0 means nobody waits, so nothing is posted.
        if (luaFunctionId != 0) {
            // The Lua state runs on the GL thread, so the answer is posted there rather than made
            // on the SDK's thread; the id and value are captured as finals for the runnable.
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, value);
                }
            });
        }
    }
}
