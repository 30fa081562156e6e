/*
 * Plain data holders for login, payment, enter-game, level-up and recharge messages, with helpers
 * that convert them to and from JSON strings for the game's scripting side. The two serializers
 * build a JSONObject from a result model and return "" if building fails. Each parser fills a
 * fresh model field by field from a JSON string; a parse failure is printed and the model is
 * returned only partly filled, never null. Each parser also prints its raw input to standard
 * output.
 */
package com.zalrilin.lib;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKModelEntity {
    public static class LoginResult {
        public String des;
        public String openid;
        public String key;
        public String timestamp;
        /**
         * Stays -1 unless the producer of the result sets it, so -1 in the JSON marks a result
         * that was never filled in.
         */
        public int statusCode = -1;
        public int user_type = 0;
    }

    public static class TmdddResult {
        /**
         * Strings default to "" and category to 1, so every key appears in the JSON even when
         * unset.
         */
        public String des = "";
        public String tmdddRUL = "";
        public String validStr = "";
        public int statusCode = -1;
        public int category = 1;
    }

    public static class ReceiveRechargeResult {
        public double money;
        public String openId;
        public String orderId;
        /**
         * Read with getString, whereas TmdddInputParam keeps its tmdddType as an int.
         */
        public String tmdddType;
    }

    public static class EnterGameParam {
        public String createRoleTime;
        public int enterType;
        public String loginData;
        public String openId;
        public int roleID;
        public int roleLevel;
        public String roleName;
        public int serverID;
        public String serverName;
        public int userType;
    }

    public static class LevelupParam {
        public int roleLevel;
        public String roleLevelupTime;
    }

    public static class TmdddInputParam {
        public double buyGoldNum;
        public int buyType;
        public double curGoldNum;
        public double exchange;
        public double extra_rebate;
        public String gameCenterUrl;
        public String openId;
        public String orderIdFromServer;
        public String orderKeyFromServer;
        public String privateParam;
        public int productId;
        public String productLinkId;
        public String productName;
        public int roleID;
        public int roleLevel;
        public String roleName;
        public int roleSPI;
        public int serverID;
        public String serverName;
        public double tmdddMoney;
        public int tmdddType;
    }

    /**
     * Keys match the field names. An int or non-null string always produces its key.
     */
    public static String convertTmdddResultToJsonStr(TmdddResult model) {
        JSONObject ret;
        String json_str = "";
        try {
            ret = new JSONObject();
            ret.put("statusCode", model.statusCode);
            ret.put("category", model.category);
            ret.put("tmdddRUL", model.tmdddRUL);
            ret.put("validStr", model.validStr);
            ret.put("des", model.des);
            json_str = ret.toString();
        } catch (Exception e) {
            Log.e("JSON PARSER ERROR:", e.toString());
        }
        return json_str;
    }

    /**
     * Putting a null String removes the key in org.json, so a LoginResult whose openid, key,
     * timestamp or des is null produces JSON without that key.
     */
    public static String convertLoginResultToJsonStr(LoginResult model) {
        JSONObject ret;
        String json_str = "";
        try {
            ret = new JSONObject();
            ret.put("statusCode", model.statusCode);
            ret.put("user_type", model.user_type);
            ret.put("openid", model.openid);
            ret.put("key", model.key);
            ret.put("timestamp", model.timestamp);
            ret.put("des", model.des);
            json_str = ret.toString();
        } catch (Exception e) {
            Log.e("JSON PARSER ERROR:", e.toString());
        }
        return json_str;
    }

    /**
     * Keys are read in the listed order, and the first missing or mistyped key throws a
     * JSONException that is caught. That field and every later one keep their defaults (0, 0.0 or
     * null). For example, if "roleSPI" is missing, only openId, serverID, serverName and roleID
     * are set, and invalid JSON leaves every field at its default.
     */
    public static TmdddInputParam convertJsonStrToTmdddInputParam(String json_str) {
        JSONObject ret;
        System.out.println("=======convertJsonStrToTmdddInputParam======");
        System.out.println(json_str);
        TmdddInputParam model = new TmdddInputParam();
        if (model != null) {
            try {
                ret = new JSONObject(json_str);
                model.openId = ret.getString("openId");
                model.serverID = ret.getInt("serverID");
                model.serverName = ret.getString("serverName");
                model.roleID = ret.getInt("roleID");
                model.roleSPI = ret.getInt("roleSPI");
                model.roleLevel = ret.getInt("roleLevel");
                model.productName = ret.getString("productName");
                model.tmdddMoney = ret.getDouble("tmdddMoney");
                model.productLinkId = ret.getString("productLinkId");
                model.privateParam = ret.getString("privateParam");
                model.gameCenterUrl = ret.getString("gameCenterUrl");
                model.roleName = ret.getString("roleName");
                model.curGoldNum = ret.getDouble("curGoldNum");
                model.buyType = ret.getInt("buyType");
                model.productId = ret.getInt("productId");
                model.buyGoldNum = ret.getDouble("buyGoldNum");
                model.extra_rebate = ret.getDouble("extra_rebate");
                model.exchange = ret.getDouble("exchange");
                model.orderIdFromServer = ret.getString("orderIdFromServer");
                model.orderKeyFromServer = ret.getString("orderKeyFromServer");
                model.tmdddType = ret.getInt("tmdddType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    /**
     * Follows the same rule: keys are read from enterType down to createRoleTime, and a missing
     * key stops filling at that point.
     */
    public static EnterGameParam convertJsonStrToEnterGameParam(String json_str) {
        JSONObject ret;
        System.out.println("=======convertJsonStrToEnterGameParam======");
        System.out.println(json_str);
        EnterGameParam model = new EnterGameParam();
        if (model != null) {
            try {
                ret = new JSONObject(json_str);
                model.enterType = ret.getInt("enterType");
                model.openId = ret.getString("openId");
                model.userType = ret.getInt("userType");
                model.roleID = ret.getInt("roleID");
                model.roleName = ret.getString("roleName");
                model.roleLevel = ret.getInt("roleLevel");
                model.serverID = ret.getInt("serverID");
                model.serverName = ret.getString("serverName");
                model.loginData = ret.getString("loginData");
                model.createRoleTime = ret.getString("createRoleTime");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    /**
     * If "roleLevel" is missing, roleLevelupTime also stays null, because parsing stops at the
     * first failure.
     */
    public static LevelupParam convertJsonStrToLevelupParam(String json_str) {
        JSONObject ret;
        System.out.println("=======convertJsonStrToLevelupParam======");
        System.out.println(json_str);
        LevelupParam model = new LevelupParam();
        if (model != null) {
            try {
                ret = new JSONObject(json_str);
                model.roleLevel = ret.getInt("roleLevel");
                model.roleLevelupTime = ret.getString("roleLevelupTime");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    /**
     * Fields are filled in the order orderId, tmdddType, money, openId, so a missing "money" also
     * leaves openId null.
     */
    public static ReceiveRechargeResult convertJsonStrToRechargeResult(String json_str) {
        JSONObject ret;
        System.out.println("=======convertJsonStrToRechargeResult======");
        System.out.println(json_str);
        ReceiveRechargeResult model = new ReceiveRechargeResult();
        if (model != null) {
            try {
                ret = new JSONObject(json_str);
                model.orderId = ret.getString("orderId");
                model.tmdddType = ret.getString("tmdddType");
                model.money = ret.getDouble("money");
                model.openId = ret.getString("openId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return model;
    }
}
