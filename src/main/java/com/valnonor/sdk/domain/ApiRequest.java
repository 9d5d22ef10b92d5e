/*
 * Turns the public fields of one instance, plus static values from ValnonorSDKAppService, into
 * org.json request objects. Callers set fields such as userId, password, sign and tokenValue, then
 * call one build method, which returns a new JSONObject and changes no field. Keys are short
 * letters and differ per method, so userId is "b" in buildBasicParams, "z" in buildCoreParams and
 * "h" in buildImeiParams. Three builders read SharedPreferences through SpHelper, and
 * buildFullParams also deletes the stored logout record. A JSONException is printed and the partly
 * filled object is still returned.
 */
package com.valnonor.sdk.domain;

import android.content.Context;

import com.valnonor.sdk.ValnonorSDKAppService;
import com.valnonor.sdk.util.SpHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API请求参数构建类
 * 用于构建各种API请求所需的参数JSON对象
 */
public class ApiRequest {

    // ==================== 公共字段 ====================
    
    /** 用户ID */
    public String userId;

    /** 密码 */
    public String password;

    /** 渠道类型 */
    public int channel = 2;

    /** 设备ID */
    public String deviceId;

    /** 签名 */
    public String sign;

    /** token值 */
    public String tokenValue;

    /** 版本号 */
    public String version;

    /** 平台类型 */
    public int platform = 0;

    // ==================== 构建基础参数 ====================

    /**
     * 构建基础参数
     *
     * @return 包含基础参数的JSONObject
     */
    public JSONObject buildBasicParams() {
        // The fixed string "4" goes under "c". Here "b" holds userId, where buildCoreParams puts
        // the password under "b".
        JSONObject params = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so an unset userId just
            // leaves "b" out; every builder behaves this way.
            params.put("b", userId);
            params.put("z", ValnonorSDKAppService.appId);
            params.put("c", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 构建完整参数
     * 包含设备信息以及上次登出记录
     *
     * @param context 上下文对象
     * @return 包含完整参数的JSONObject
     */
    public JSONObject buildFullParams(Context context) {
        // Same nine keys as buildCoreParams, then device keys "o" to "s" and, when a logout record
        // is stored, "t" and "u". ValnonorSDKAppService.deviceInfo must be non-null, since a
        // NullPointerException is not caught by the JSONException handler.
        JSONObject params = new JSONObject();
        try {
            params.put("z", userId);
            params.put("b", password);
            params.put("c", channel);
            params.put("d", ValnonorSDKAppService.agentId);
            params.put("e", sign);
            params.put("f", tokenValue);
            params.put("x", ValnonorSDKAppService.appId);
            params.put("h", version);
            params.put("i", deviceId);

            // 其他参数
            params.put("o", ValnonorSDKAppService.deviceInfo.deviceName);
            params.put("p", ValnonorSDKAppService.deviceInfo.deviceModel);
            params.put("q", ValnonorSDKAppService.deviceInfo.networkType);
            params.put("r", ValnonorSDKAppService.deviceInfo.osVersion);
            params.put("s", ValnonorSDKAppService.deviceInfo.deviceBrand);
            
            // 处理登出记录（读取后即删除）
            String logoutRecord = SpHelper.getInstance(context).getString("logout_time");
            // The record is JSON text, and only its "username" and "time" values are sent. Null or
            // empty text means there is no record.
            if (logoutRecord != null && !logoutRecord.equals("")) {
                JSONObject logoutJson = new JSONObject(logoutRecord);
                params.put("t", logoutJson.get("username"));
                params.put("u", logoutJson.get("time"));
            }
            // Runs even when no record exists, so a record is sent only once. Invalid JSON or a
            // missing key throws before this line, which leaves the record stored for the next
            // call to fail on again.
            SpHelper.getInstance(context).remove("logout_time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 构建核心参数
     *
     * @return 包含核心参数的JSONObject
     */
    public JSONObject buildCoreParams() {
        // Identical to the first half of buildFullParams, but needs no Context because it reads no
        // preferences or device info.
        JSONObject params = new JSONObject();
        try {
            params.put("z", userId);
            params.put("b", password);
            params.put("c", channel);
            params.put("d", ValnonorSDKAppService.agentId);
            params.put("e", sign);
            params.put("f", tokenValue);
            params.put("x", ValnonorSDKAppService.appId);
            params.put("h", version);
            params.put("i", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 构建设备参数
     * 设备ID相关参数
     *
     * @param context 上下文对象
     * @return 包含设备参数的JSONObject
     */
    public JSONObject buildDeviceParams(Context context) {
        JSONObject params = new JSONObject();
        // equals is called on SpHelper's result, so a null there throws an uncaught
        // NullPointerException. No instance field is used in this method.
        try {
            // 优先使用保存的IMEI，为空时使用设备信息中的IMEI
            params.put("h", SpHelper.getInstance(context).getString("imei").equals("") ? ValnonorSDKAppService.deviceInfo.imei : SpHelper.getInstance(context).getString("imei"));
            
            // 其他设备参数
            params.put("c", ValnonorSDKAppService.deviceInfo.systemType);
            params.put("d", ValnonorSDKAppService.agentId);
            params.put("f", ValnonorSDKAppService.sdkVersion);
            params.put("x", ValnonorSDKAppService.appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 构建仅含应用ID的参数
     *
     * @return 包含应用ID的JSONObject
     */
    public JSONObject buildVersionParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("z", ValnonorSDKAppService.appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 构建IMEI参数
     *
     * @param context 上下文对象
     * @return 包含IMEI参数的JSONObject
     */
    public JSONObject buildImeiParams(Context context) {
        // Credentials go under "h" (userId) and "j" (password) here, not the "z"/"b" pair of
        // buildCoreParams. The IMEI is chosen as in buildDeviceParams.
        JSONObject params = new JSONObject();
        try {
            // 优先使用保存的IMEI，为空时使用设备信息中的IMEI
            params.put("k", SpHelper.getInstance(context).getString("imei").equals("") ? ValnonorSDKAppService.deviceInfo.imei : SpHelper.getInstance(context).getString("imei"));
            
            // 其他参数
            params.put("i", deviceId);
            params.put("h", userId);
            params.put("j", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 构建附带设备信息的精简参数
     *
     * @return 包含参数的JSONObject
     */
    public JSONObject buildStatsParams() {
        // Drops password, version, deviceId and the logout record, and shifts keys: channel "b",
        // agentId "c", sign "d", tokenValue "e", appId "f". Keys "o" to "s" match buildFullParams.
        JSONObject params = new JSONObject();
        try {
            params.put("z", userId);
            params.put("b", channel);
            params.put("c", ValnonorSDKAppService.agentId);
            params.put("d", sign);
            params.put("e", tokenValue);
            params.put("f", ValnonorSDKAppService.appId);
            
            // 其他参数
            params.put("o", ValnonorSDKAppService.deviceInfo.deviceName);
            params.put("p", ValnonorSDKAppService.deviceInfo.deviceModel);
            params.put("q", ValnonorSDKAppService.deviceInfo.networkType);
            params.put("r", ValnonorSDKAppService.deviceInfo.osVersion);
            params.put("s", ValnonorSDKAppService.deviceInfo.deviceBrand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

}
