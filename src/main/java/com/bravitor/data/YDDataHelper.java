/*
 * Reports game lifecycle events (activation, registration, login, role creation, payment submit
 * and payment result) to HTTP endpoints as signed form strings. One of the init overloads must run
 * first. It stores the app id, open key and channel id in static fields, builds the ext string,
 * and starts the OAID lookup, whose callback fills oaid later. Each onEvent method puts those
 * shared fields plus its own arguments into a map, signs the mapToString output with openKey, and
 * posts that string with "&sign=" appended. Every request uses responseHandler, which only logs
 * the outcome, and each event method catches its exceptions and logs them instead of throwing.
 */
package com.bravitor.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.bravitor.net.HttpResponse;
import com.bravitor.net.HttpResponseHandler;
import com.bravitor.util.MiitHelper;
import com.bravitor.util.PackageUtils;
import com.bravitor.util.SignUtils;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 数据上报
 */

public class YDDataHelper {
    private static String appid;
    private static String openKey;
    public static String sdkChannelId;

    /**
     * Filled by PackageUtils.buildExt during init and sent as the ext parameter; it stays "" until
     * an init call gets past its null checks.
     */
    private static String ExtInfo = "";
    private static String oaid;
    /**
     * Never reassigned in this class, so login and register always send an empty userName.
     */
    private static String userName = "";

    /**
     * 返回 MiitHelper 回调得到的 oaid，尚未获取到时为 null
     */
    public static String getOaid(){
        return oaid;
    }

    /**
     * Returns early, leaving all stored state unchanged, when context or app_id is null; a null
     * openkey is not checked. The channel is stored through string concatenation, so a null
     * channelId is stored as the text "null".
     */
    public static void init(final Context context, String app_id, String openkey , YDChannel channelId){
        if(context == null){
            Log.e("hz", "YDData初始化失败，init方法的context参数不能为null");
            return ;
        }

        if(app_id == null){
            Log.e("hz", "YDData初始化失败，init方法的appId参数不能为空");
            return;
        }

        // A failure here is printed and ignored, so the rest of init still runs.
        try{
            JLibrary.InitEntry(context.getApplicationContext());

        }catch (Exception e){
            e.printStackTrace();
        }

        appid = app_id;
        openKey = openkey;
        sdkChannelId = channelId + "";

        // oaid is assigned only when the helper calls OnIdsAvalid, so getOaid returns null until
        // that callback fires.
        MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(@NonNull String ids) {
                Log.e("hz", "OnIdsAvalid oaid : " + ids );
                oaid = ids;
            }
        });
        miitHelper.getDeviceIds(context.getApplicationContext());

        ExtInfo = PackageUtils.buildExt(context);
    }

    /**
     * Follows the same steps as the YDChannel overload, but stores channelId as given, so a null
     * stays null rather than becoming "null".
     */
    public static void init(final Context context, String app_id, String openkey , String channelId){
        if(context == null){
            Log.e("hz", "YDData初始化失败，init方法的context参数不能为null");
            return ;
        }

        if(app_id == null){
            Log.e("hz", "YDData初始化失败，init方法的appId参数不能为空");
            return;
        }

        try{
            JLibrary.InitEntry(context.getApplicationContext());

        }catch (Exception e){
            e.printStackTrace();
        }

        appid = app_id;
        openKey = openkey;
        sdkChannelId = channelId;

        MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(@NonNull String ids) {
                Log.e("hz", "OnIdsAvalid oaid : " + ids );
                oaid = ids;
            }
        });
        miitHelper.getDeviceIds(context.getApplicationContext());

        ExtInfo = PackageUtils.buildExt(context);

    }

    public static void onEventActive(){
        try{
            HashMap<String,Object> params = new HashMap<>();
            params.put("appID", appid);
            params.put("channelId", sdkChannelId);
            params.put("ext", ExtInfo);

            // The signature covers the same mapToString output that is sent, and it is URL-encoded
            // so it can follow "&sign=" in the body.
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(params),openKey));
            Log.e("hz", "Device info: " + PackageUtils.mapToString(params));
            Log.e("hz", "ACTIVE");
            HttpResponse.sendHttpRequest("https://user.gamesdk.example/api/v3/device/log/active", PackageUtils.mapToString(params)+"&sign="+sign, responseHandler);

        }catch (Exception e){
            Log.e("hz" , "active error!");
        }
    }

    public static void onEventCreateRole(String uid , String zoneId,String roleId){
        try{
            HashMap<String,Object> params = new HashMap<>();
            params.put("appID", appid);
            params.put("channelId", sdkChannelId);

            params.put("openId", uid);
            params.put("zoneId", zoneId);
            params.put("roleId", roleId);

            params.put("ext", ExtInfo);
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(params), openKey));

            // These two values are encoded after the signature is computed, so the sign covers the
            // raw zoneId and roleId while the body carries their encoded forms. For example, zone
            // "S 1" is signed as "S 1" and sent as "S+1". A null zoneId or roleId throws here and
            // is caught below, so nothing is sent.
            params.put("zoneId", URLEncoder.encode(params.get("zoneId").toString(), "UTF-8"));
            params.put("roleId", URLEncoder.encode(params.get("roleId").toString(), "UTF-8"));

            Log.e("hz" , "CREATE_ROLE");
                HttpResponse.sendHttpRequest("https://user.gamesdk.example/api/v3/device/log/role", PackageUtils.mapToString(params)+"&sign="+sign, responseHandler);

        }catch (Exception e){
            Log.e("hz", "createRole error!");
        }
    }

    public static void onEventLogin(String uid){
        try {
            HashMap<String,Object> params = new HashMap<>();
            params.put("appID", appid);
            params.put("channelId", sdkChannelId);

            params.put("openId", uid);
            params.put("userName", userName);
            params.put("ext", ExtInfo);
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(params), openKey));

            Log.e("hz", "LOGIN");
            HttpResponse.sendHttpRequest("https://user.gamesdk.example/api/v3/device/log/login", PackageUtils.mapToString(params)+"&sign="+sign, responseHandler);

        }catch (Exception e){
            Log.e("hz" , "login error!");
        }
    }

    public static void onEventRegister(String uid){
        try{
            HashMap<String,Object> params = new HashMap<>();
            params.put("appID", appid);
            params.put("channelId", sdkChannelId);

            params.put("openId", uid);
            params.put("userName", userName);
            params.put("ext", ExtInfo);
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(params), openKey));

            Log.e("hz" , "REGISTER");
            HttpResponse.sendHttpRequest("https://user.gamesdk.example/api/v3/device/log/register", PackageUtils.mapToString(params)+"&sign="+sign, responseHandler);

        }catch (Exception e){
            Log.e("hz" , "regist error!");
        }
    }

    /**
     * Unlike the other events, this payload carries no channelId or ext and always reports result
     * "1"; amount is stored as a boxed Integer.
     */
    public static void onEventPurchase(String uid , String orderNo , int amount){
        try{
            HashMap<String,Object> params = new HashMap<>();
            params.put("appID", appid);
            params.put("orderNo", orderNo);
            params.put("result", "1");

            params.put("openId", uid);
            params.put("amount", amount);

            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(params), openKey));

            Log.e("hz", "PAY_RESULT");
            HttpResponse.sendHttpRequest("https://pay.gamesdk.example/api/v3/device/log/order/result", PackageUtils.mapToString(params)+"&sign="+sign, responseHandler);

        }catch (Exception e){
            Log.e("hz", "payResult error!");
        }
    }

    public static void onEventPaySubmit(String uid , String orderNo , int amount){

        try{
            HashMap<String,Object> params = new HashMap<>();
            params.put("appID", appid);
            params.put("orderNo", orderNo);
            params.put("amount", amount);
            // productNo is always sent as an empty value.
            params.put("productNo", "");

            params.put("openId", uid);
            params.put("ext", ExtInfo);
            String sign = URLEncoder.encode(SignUtils.getSign16(PackageUtils.mapToString(params), openKey));

            Log.e("hz", "PAY_SUBMIT");
            HttpResponse.sendHttpRequest("https://pay.gamesdk.example/api/v3/device/log/order/submit", PackageUtils.mapToString(params)+"&sign="+sign, responseHandler);

        }catch (Exception e){
            Log.e("hz", "paySubmit error!");
        }
    }


    /**
     * Every event request uses this handler; onStart does nothing, and the other callbacks only
     * log.
     */
    private static HttpResponseHandler responseHandler = new HttpResponseHandler() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(String response) {
            try{
                JSONObject obj = new JSONObject(response);
                // A statusCode of 200 and any other code both just log the message field. Invalid
                // JSON or a missing key throws and is caught below.
                if(obj.getInt("statusCode") == 200){
                    String message = obj.getString("message");

                    Log.e("hz" , "message:" + message);

                }else{
                    String errString = obj.getString("message");
                    Log.e("hz" , "errString:" + errString);
                }
            }catch (Exception e){
                Log.e("hz", "YDData error, caused by " + (e != null ? e.getMessage() : ""));
            }
        }

        @Override
        public void onFailure(int errorCode) {
            Log.e("hz" , "YDData errorCode:" + errorCode);
        }
    };


}
