/*
 * Implements the game's SdkEntranceBase hooks on top of PoolSdkHelper. SDK results are turned into
 * SDKModelEntity objects and sent back through SdkInterfaceAndroidMgr callbacks, while logins,
 * role creation and payments are mirrored as YDDataHelper events. The constructor must run first:
 * it reads PoolSdkConfig, registers with SdkInterfaceAndroidMgr and starts YDDataHelper with the
 * channel chosen by getYDChannel. SDK start-up has two phases: sdkInit either requests runtime
 * permissions, whose result AppActivity routes to onRequestPermissionsResult, or calls sdkInit2
 * directly. sdkInit2 then starts PoolSdkHelper and installs the logout listener. onEnterGame and
 * playerLevelUp store their parameters in fields that submitRoleData reads later.
 */
package com.zalrilin.zombie.share;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.gzpublic.app.sdk.framework.PoolExitDialogListener;
import com.gzpublic.app.sdk.framework.PoolLoginInfo;
import com.gzpublic.app.sdk.framework.PoolLoginListener;
import com.gzpublic.app.sdk.framework.PoolLogoutListener;
import com.gzpublic.app.sdk.framework.PoolPayInfo;
import com.gzpublic.app.sdk.framework.PoolPayListener;
import com.gzpublic.app.sdk.framework.PoolRoleInfo;
import com.gzpublic.app.sdk.framework.PoolRoleListener;
import com.gzpublic.app.sdk.framework.PoolSDKCallBackListener;
import com.gzpublic.app.sdk.framework.PoolSdkConfig;
import com.gzpublic.app.sdk.framework.PoolSdkHelper;
import com.gzpublic.app.sdk.framework.PoolSdkLog;
import com.zalrilin.lib.SDKModelEntity;
import com.zalrilin.lib.SdkEntranceBase;
import com.zalrilin.lib.SdkInterfaceAndroidMgr;
import com.bravitor.data.YDChannel;
import com.bravitor.data.YDDataHelper;

public class SdkEntrance extends SdkEntranceBase {

    /**
     * The activity passed to every PoolSdkHelper call that needs one, used for the permission
     * checks, and finished when the game exits.
     */
    private AppActivity activityInstance = null;

    /**
     * Set by onEnterGame. submitRoleData reads it for every call type, so it must be set before
     * playerLevelUp is called.
     */
    public SDKModelEntity.EnterGameParam enterGameParam = null;
    /**
     * Set by playerLevelUp and read by submitRoleData only for call type 3.
     */
    public SDKModelEntity.LevelupParam levelupParam = null;
    /**
     * Static, so it outlives this instance. After the first sdkInit on API 23+, later calls do not
     * request permissions again, and run sdkInit2 at once.
     */
    public static boolean isSdkInit = false;

    /**
     * 构造
     * @param activity 主Activity
     */
    public SdkEntrance(AppActivity activity) {
        activityInstance = activity;

        PoolSdkConfig.readPoolSdkConfigData(activity);     // 必须优先读取sdk配置，用于在此之后处理平台差异化构造

        SdkInterfaceAndroidMgr.init(activityInstance, this);

        System.out.println("+++++++ YDDataHelper.init start  +++++++");
        String appid ="YOUR_APP_ID";
        String openkey ="YOUR_OPEN_KEY";
        // The channel comes from the same channelparameter1 key that getGameChannelId returns, so
        // it relies on the config read at the top of the constructor.
        YDDataHelper.init(activityInstance, appid, openkey, getYDChannel(PoolSdkConfig.getConfigByKey("channelparameter1")));
        System.out.println("+++++++ YDDataHelper.init end  +++++++");
    }

    /**
     * Maps a channelparameter1 value to a YDChannel by exact, case-sensitive match. For example,
     * "mrvivo" gives VIVO, while "MRVIVO" or any unlisted value falls to ANZHI. Switching on a
     * null string throws NullPointerException.
     */
    public YDChannel getYDChannel( String channelparameter1){
        YDChannel tempChannel;
        switch (channelparameter1){
            case "mrhuawei":
                tempChannel = YDChannel.HUAWEI;
                break;
            case "mrsanxing":
                tempChannel = YDChannel.SAMSUNG;
                break;
            case "mraiqiyi":
                tempChannel = YDChannel.IQIYI;
                break;
            case "mroppo":
                tempChannel = YDChannel.OPPO;
                break;
            case "mrmeizu":
                tempChannel = YDChannel.MEIZU;
                break;
            case "mrssjj":
                tempChannel = YDChannel.M4399;
                break;
            case "mrvivo":
                tempChannel = YDChannel.VIVO;
                break;
            case "mrbaidu":
                tempChannel = YDChannel.BAIDU;
                break;
            case "mrdouyu":
                tempChannel = YDChannel.DOUYU;
                break;
            case "mrsll":
                tempChannel = YDChannel.GAME360;
                break;
            case "mrjinli":
                tempChannel = YDChannel.GIONEE;
                break;
            case "mrsjqq":
                tempChannel = YDChannel.MIDAS;
                break;
            case "mrxiaomi":
                tempChannel = YDChannel.XIAOMI;
                break;
            case "mrnubiya":
                tempChannel = YDChannel.NUBIA;
                break;
            case "mrkupai":
                tempChannel = YDChannel.COOLPAD;
                break;
            case "mrali":
                tempChannel = YDChannel.ALIGAME;
                break;
            case "mrlianxiang":
                tempChannel = YDChannel.LENOVO;
                break;
            default:
                tempChannel = YDChannel.ANZHI;
                break;
        }

        return tempChannel;
    }

    /**
     * 游戏初始化
     */
    @Override
    public void gameInit()
    {
        System.out.println("+++++++ gameInit +++++++");
    }

    /**
     * SDK初始化
     *
     * 系统版本23及以上时先请求权限, 初始化结果通过SdkInterfaceAndroidMgr.setSdkInitResult()回调
     */
    @Override
    public void sdkInit()
    {
        System.out.println("+++++++ sdkInit +++++++");
        // On API 23+, the first call does not run sdkInit2 here. It runs from
        // onRequestPermissionsResult once the request with code 100 returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            System.out.println( "sdk targetSdkVersion 大于等于23，显示是" +  Build.VERSION.SDK_INT);
            if (!isSdkInit) {
                openPermissions();
            } else {
                sdkInit2();
            }
        } else {
            sdkInit2();
        }
        // The flag is set even when only permissions were requested, before their result arrives.
        // A second sdkInit in that window therefore calls sdkInit2 at once, and the permission
        // result then calls it again.
        isSdkInit = true;
    }

    /**
     * 游戏登录
     */
    @Override
    public void sdkLogin(String loginType)
    {
        // Login type "Name" skips the SDK login. It reports at once with status 0, blank openid,
        // key and timestamp, and the verifyRealName result in des. Any other type, null included,
        // goes through PoolSdkHelper.login.
        if ("Name".equals(loginType)) {
            SDKModelEntity.LoginResult loginResult = new SDKModelEntity.LoginResult();
            loginResult.statusCode = 0;
            loginResult.user_type = 10;
            loginResult.openid = "";  // 明文ID
            loginResult.key = "";
            loginResult.timestamp = "";
            loginResult.des = PoolSdkHelper.verifyRealName(activityInstance);
            System.out.println("+++++++ sdkLogin Name +++++++" + loginResult.des );
            SdkInterfaceAndroidMgr.doLoginCallback(loginResult);    // Callback

        } else {
            System.out.println("+++++++ sdkLogin +++++++");
            PoolSdkHelper.login("login", new PoolLoginListener() {
                @Override
                public void onLoginSuccess(PoolLoginInfo poolLoginInfo) {
                    String userType = poolLoginInfo.getUserType();
                    String timestamp = poolLoginInfo.getTimestamp();
                    String serverSign = poolLoginInfo.getServerSign();
                    String openId = poolLoginInfo.getOpenID();
                    System.out.println("登录成功  userType = " + userType
                            + "; timestamp = " + timestamp
                            + "; openId = " + openId);
                    SDKModelEntity.LoginResult loginResult = new SDKModelEntity.LoginResult();
                    loginResult.statusCode = 0;
                    loginResult.user_type = 10;
                    loginResult.openid = openId;  // 明文ID
                    loginResult.key = serverSign;
                    // Packs two values into one field. For example, timestamp "1500" and user type
                    // "2" give "1500_2", and the server sign travels separately in key.
                    loginResult.timestamp = String.format("%s_%s", timestamp, userType);
                    loginResult.des = "登录成功";
                    System.out.println("+++++++ sdkLogin +++++++" + loginResult.des );
                    // 渠道统计注册用户
                    YDDataHelper.onEventRegister(openId);
                    // 渠道统计账号登入
                    YDDataHelper.onEventLogin(openId);

                    SdkInterfaceAndroidMgr.doLoginCallback(loginResult);    // Callback
                }

                @Override
                public void onLoginFailed(String s) {
                    System.out.println("登录失败:"+s);
                    SDKModelEntity.LoginResult loginResult = new SDKModelEntity.LoginResult();
                    // Failure reports status 1 with the SDK message in des; openid, key and
                    // timestamp are left unset.
                    loginResult.statusCode = 1;
                    loginResult.user_type = 10;
                    loginResult.des = s;
                    SdkInterfaceAndroidMgr.doLoginCallback(loginResult);    // Callback
                }
            });// 登录结果回调
        }
    }

    /**
     * 游戏退出
     * 实现游戏级别的账号退出
     */
    @Override
    public void sdkLogout(String oldOpenId )
    {
        // When the SDK has its own logout, the game's logout callback comes later from the
        // listener that sdkInit2 installs, so sdkInit2 must have run. Otherwise callback 0 is sent
        // at once. oldOpenId is not read.
        if (PoolSdkHelper.hasLogout()){
            PoolSdkHelper.logout(activityInstance);
        }else{
            SdkInterfaceAndroidMgr.doLogoutCallback(0);
        }
    }

    /**
     * 游戏绑定
     */
    @Override
    public void sdkBingUser(String callbackKey )
    {

    }

    /**
     * 接口是否支持
     */
    @Override
    public boolean isBindUser()
    {
        // Returns false for every call, and sdkBingUser has an empty body.
        return false;
    }

    /**
     *@brief 切换账号/打开社区
     */
    @Override
    public void sdkOpenAccountCenter(String userKey)
    {

    }

    /**
     * 创建充值流水前 如果没有可以返回 “”
     * @param tmdddParam 充值输入参数
     * @return 需要提交的数据
     */
    @Override
    public String getPostData(SDKModelEntity.TmdddInputParam tmdddParam)
    {
        String temp = "";
        if (tmdddParam.roleID == -10086){

        }
        return temp;
    }

    /**
     * @brief 支付
     * @param tmdddParam 充值输入参数
     */
    @Override
    public void tmddd(final SDKModelEntity.TmdddInputParam tmdddParam)
    {
        System.out.println("+++++++ sdkPay +++++++" + tmdddParam.roleID);
        // A roleID of -10086 starts no payment. It answers at once with status 0, category 1 and
        // the verifyRealName result in des.
        if (tmdddParam.roleID == -10086){
            final SDKModelEntity.TmdddResult payResult = new SDKModelEntity.TmdddResult();
            payResult.statusCode = 0;
            payResult.category = 1;
            payResult.des = PoolSdkHelper.verifyRealName(activityInstance);
            System.out.println("+++++++ sdkPay out +++++++" + payResult.des );
            SdkInterfaceAndroidMgr.doTmdddCallback(payResult);   // callback
        } else {
            PoolPayInfo poolPayInfo = new PoolPayInfo();
            // The int cast truncates, so a tmdddMoney of 6.9 is sent as "6".
            poolPayInfo.setAmount(String.valueOf((int) tmdddParam.tmdddMoney));  // 充值金额(此参数非常重要，请不要传错)
            poolPayInfo.setServerID(String.valueOf(tmdddParam.serverID));  // 服务器 id
            poolPayInfo.setServerName(tmdddParam.serverName);  // 服务器名称
            poolPayInfo.setRoleID(String.valueOf(tmdddParam.roleID));  // 游戏角色 id
            poolPayInfo.setRoleName(tmdddParam.roleName);  // 游戏角色名称
            poolPayInfo.setRoleLevel(String.valueOf(tmdddParam.roleLevel));  // 角色等级
            poolPayInfo.setProductID(tmdddParam.productLinkId);  // 商品 id
            poolPayInfo.setProductName(tmdddParam.productName);  // 商品名称
            poolPayInfo.setProductDesc(tmdddParam.productName);  // 商品描述
            poolPayInfo.setExchange("10");  // 兑换比例
            poolPayInfo.setCustom("");  // 自定义参数

            PoolSdkHelper.pay(poolPayInfo, new PoolPayListener() {
                @Override
                public void onPaySuccess(String custom) {
                    System.out.println("支付成功:"+custom);
                    SDKModelEntity.TmdddResult payResult = new SDKModelEntity.TmdddResult();
                    payResult.statusCode = 0;
                    payResult.category = 1;
                    payResult.des = "支付成功";
                    // The cast binds before the multiplication, so 6.9 becomes 6 * 100 = 600. The
                    // SDK's custom string goes in the same argument slot that sdkReceiveRecharge
                    // fills with the order id.
                    YDDataHelper.onEventPaySubmit(tmdddParam.openId, custom, (int) tmdddParam.tmdddMoney * 100);
                    YDDataHelper.onEventPurchase(tmdddParam.openId, custom, (int) tmdddParam.tmdddMoney * 100);
                    SdkInterfaceAndroidMgr.doTmdddCallback(payResult);   // callback
                }

                @Override
                public void onPayFailed(String custom, String errmsg) {
                    System.out.println("支付失败:" + custom + "; errorMsg = " + errmsg);
                    SDKModelEntity.TmdddResult payResult = new SDKModelEntity.TmdddResult();
                    payResult.statusCode = 1;
                    payResult.category = 1;
                    payResult.des = "支付失败";
                    // A failed payment records only the submit event, with no purchase event, and
                    // reports status 1.
                    YDDataHelper.onEventPaySubmit(tmdddParam.openId, custom, (int) tmdddParam.tmdddMoney * 100);
                    SdkInterfaceAndroidMgr.doTmdddCallback(payResult);   // callback
                }
            });
        }
    }

    /**
     * @brief 分享
     */
    @Override
    public void sdkShare(String title)
    {

    }

    /**
     * 记录进入游戏
     */
    @Override
    public void onEnterGame(SDKModelEntity.EnterGameParam enterGameInputParam)
    {
        System.out.println("+++++++ onEnterGame +++++++");
        this.enterGameParam = enterGameInputParam;
        // enterType 0 submits role data as call type 1, and enterType 1 as call type 2, which also
        // records role creation. Any other value only stores the parameter.
        if (enterGameInputParam.enterType ==0) {
            submitRoleData(1);
        }else if(enterGameInputParam.enterType ==1){
            submitRoleData(2);
        }
    }

    /**
     * 退出游戏
     */
    @Override
    public void onExitGame(String mExtJson )
    {
        System.out.println("+++++++ onExitGame +++++++");
        if(PoolSdkHelper.hasExitDialog()){
            PoolSdkHelper.showExitDialog(new PoolExitDialogListener() {
                @Override
                public void onDialogResult(int type, String msg) {
                    // Only dialog result 1 finishes the activity and reports exit 0. Any other
                    // result leaves the game running and sends no exit callback.
                    switch (type) {
                        case 1:
                            activityInstance.finish();
                            SdkInterfaceAndroidMgr.doExitGameCallback(0);
                            break;
                    }

                }
            });
        }else{
            activityInstance.finish();
            SdkInterfaceAndroidMgr.doExitGameCallback(0);
        }
    }

    /**
     * 角色等级升级
     */
    @Override
    public void playerLevelUp(SDKModelEntity.LevelupParam levelupInputParam)
    {
        // Stores the parameter first because submitRoleData reads the level and level-up time from
        // this field. submitRoleData also reads enterGameParam, so onEnterGame must have run
        // before this.
        levelupParam = levelupInputParam;
        submitRoleData(3);
    }

    /**
     * 退出游戏模式
     */
    @Override
    public int getExitGameModel()
    {
        // Reports 1 when the SDK shows its own exit dialog and 0 when it does not, matching the
        // two branches in onExitGame.
        return PoolSdkHelper.hasExitDialog() ? 1 :0;
    }

    /**
     * 获取游戏渠道号
     */
    @Override
    public String getGameChannelId()
    {
        return PoolSdkConfig.getConfigByKey("channelparameter1");
    }

    @Override
    public String getGamePartitionKey()
    {
        return PoolSdkConfig.getConfigByKey("channelparameter2");
    }

    // 收到充值回调
    @Override
    public void sdkReceiveRecharge(SDKModelEntity.ReceiveRechargeResult receiveRechargeParam)
    {
        System.out.println("+++++++ sdkReceiveRecharge +++++++");
        System.out.println("支付成功:"+receiveRechargeParam.openId + "," + receiveRechargeParam.orderId + "," + (int) receiveRechargeParam.money*100);
        // The int cast applies before * 100, so money 12.5 becomes 12 * 100 = 1200. The submit and
        // purchase events both get that value and the order id.
        YDDataHelper.onEventPaySubmit(receiveRechargeParam.openId , receiveRechargeParam.orderId, (int) receiveRechargeParam.money*100);
        YDDataHelper.onEventPurchase(receiveRechargeParam.openId, receiveRechargeParam.orderId, (int) receiveRechargeParam.money*100);
    }

    /**
     * Builds a PoolRoleInfo from enterGameParam, plus levelupParam for call type 3, and submits
     * it. The listener only logs success. Type 2 also records role creation with YDDataHelper.
     */
    private void submitRoleData(int type) {
        PoolRoleInfo roleInfo = new PoolRoleInfo();
        String roleLevel = "0";
        // Reads enterGameParam for every type, so it must already be set. The change time defaults
        // to the creation time, and only type 3 replaces it with the level-up time.
        long roleChangeTime = Long.valueOf(enterGameParam.createRoleTime);

        if (type == 1) {
            roleInfo.setCallType("1");  //进游戏
            roleLevel = String.valueOf(enterGameParam.roleLevel);
        } else if (type == 2) {
            roleInfo.setCallType("2");
            roleLevel = String.valueOf(enterGameParam.roleLevel);
            YDDataHelper.onEventCreateRole(enterGameParam.openId,String.valueOf(enterGameParam.serverID), String.valueOf(enterGameParam.roleID));
        } else if (type == 3) {
            roleInfo.setCallType("3");
            roleLevel = String.valueOf(levelupParam.roleLevel);
            roleChangeTime = Long.valueOf(levelupParam.roleLevelupTime);
        }
        roleInfo.setRoleID(String.valueOf(enterGameParam.roleID));
        roleInfo.setRoleLevel(roleLevel);
        roleInfo.setRoleSex("0");
        roleInfo.setRoleName(enterGameParam.roleName);
        roleInfo.setServerID(String.valueOf(enterGameParam.serverID));
        roleInfo.setServerName(enterGameParam.serverName);
        roleInfo.setCustom("角色创建时间");  // 接入渠道参数
        // Creation time is sent for every call type, including level-ups.
        roleInfo.setRoleCTime(Long.valueOf(enterGameParam.createRoleTime));
        roleInfo.setPartyName("无");  // 帮会名称
        roleInfo.setRoleType("无");  // 角色职业
        roleInfo.setRoleChangeTime(roleChangeTime);
        roleInfo.setVipLevel("0");  // vip 等级
        roleInfo.setDiamond("0");  // 用于计算玩家充值档次
        roleInfo.setMoneyType("钻石");  // 货币类型名称

        PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {
            @Override
            public void onRoleDataSuccess(String s) {
                System.out.println("提交角色数据成功"+s);
            }
        });
    }

    /**
     * Acts only on request code 100, the code openPermissions uses; other codes are logged and
     * dropped. For code 100 it finishes start-up by calling sdkInit2.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        System.out.println( "+++++++ onRequestPermissionsResult  +++++++" + requestCode);
        if (100 == requestCode) {
            System.out.println( "+++++++ onRequestPermissionsResult  +++++++");
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    break;
                }
            }
            sdkInit2();
        }
    }

    public void openPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.READ_LOGS,
                Manifest.permission.GET_TASKS,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA
        };
        // Missing permissions are only counted for the log; the full list is requested regardless.
        int missingCount = 0;
        for (int i = 0; i < permissions.length; i++) {
            int type = ContextCompat.checkSelfPermission(activityInstance, permissions[i]);
            if (type != PackageManager.PERMISSION_GRANTED) {
                missingCount++;
            }
        }
        System.out.println( "====还有权限未开通===" + missingCount);
        // Asks for the whole list in one request. The result reaches onRequestPermissionsResult
        // through AppActivity, and 100 must match the code checked there.
        ActivityCompat.requestPermissions(activityInstance, permissions, 100);
    }

    /**
     * Runs directly from sdkInit or after the permission result. Later sdkInit calls run it again,
     * so both the init listener and the logout listener below are registered anew each time.
     */
    public void sdkInit2(){
        System.out.println("+++++++ sdkInit2  +++++++");
        PoolSdkHelper.init(activityInstance, new PoolSDKCallBackListener() {
            @Override
            public void poolSdkCallBack(int retCode, String retMsg) {
                PoolSdkLog.logInfo("callback: code:" + retCode + "msg:" + retMsg);
                // Code 11 also fires the activation event and reports success, and -11 reports
                // failure. Any other code is only logged, and setSdkInitResult is not called for
                // it.
                switch (retCode) {
                    case 11: {
                        YDDataHelper.onEventActive();
                        System.out.println( "====POOLSDK_INIT_SUCCESS===");
                        PoolSdkLog.logInfo("POOLSDK_INIT_SUCCESS");
                        SdkInterfaceAndroidMgr.setSdkInitResult(true);
                        break;
                    }
                    case -11:
                        System.out.println( "====POOLSDK_INIT_FAIL===");
                        SdkInterfaceAndroidMgr.setSdkInitResult(false);
                        break;
                }
            }
        });

        // This listener is the only path by which an SDK-driven logout from sdkLogout reaches the
        // game, always with code 0.
        PoolSdkHelper.setLogoutCallback(new PoolLogoutListener() {
            @Override
            public void onLogoutSuccess() {
                System.out.println( "+++++++ onLogoutSuccess +++++++");
                SdkInterfaceAndroidMgr.doLogoutCallback(0);
            }
        });
    }
}
