/*
 * Pins two rules of SDKModelEntity's JSON handling that SdkInterfaceAndroidMgr relies on: how
 * parsing treats a missing key, and which login fields are written out.
 */
package com.zalrilin.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class SDKModelEntityTest {
    @Test
    public void missingKeyStopsParsingThere() {
        // The JSON lacks userType, which ENTER in SdkInterfaceAndroidMgrTest puts between openId
        // and roleID. Parsing stops there: enterType and openId are set, while roleID and roleName
        // stay 0 and null even though the JSON has them.
        SDKModelEntity.EnterGameParam param = SDKModelEntity.convertJsonStrToEnterGameParam(
                "{enterType:1,openId:'u1',roleID:7,roleName:'r'}");
        assertEquals(1, param.enterType);
        assertEquals("u1", param.openId);
        assertEquals(0, param.roleID);
        assertNull(param.roleName);
    }

    @Test
    public void unsetStringsDropOutOfLoginJson() throws Exception {
        SDKModelEntity.LoginResult result = new SDKModelEntity.LoginResult();
        result.statusCode = 1;
        result.des = "cancelled";
        // Only statusCode and des are set, so the JSON must hold those two and none of openid, key
        // or timestamp.
        JSONObject json = new JSONObject(SDKModelEntity.convertLoginResultToJsonStr(result));
        assertEquals(1, json.getInt("statusCode"));
        assertEquals("cancelled", json.getString("des"));
        assertFalse(json.has("openid") || json.has("key") || json.has("timestamp"));
    }
}
