/*
 * Copies server JSON replies into one mutable result object. Each parse method reads a fixed set
 * of keys into the shared public fields and leaves every other field as it was, so reusing an
 * instance keeps values from an earlier parse. Most methods take the status from "z", while
 * parseResult and parseAmountResult use "code", "data" and "msg". A missing or JSON-null key
 * yields 0 or "". A value that can't be read as the needed number throws a JSONException, which is
 * printed and ends the method with the earlier assignments kept.
 */
package com.valnonor.sdk.domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API响应数据模型
 * 用于解析和存储服务器返回的各种API响应数据
 */

public class ApiResponse {
    
    // 公共字段（各个接口共用）
    public String username;    // 用户名
    public String token;       // 用户token
    public String label;       // 标签/标识
    /**
     * Set only by parseUserInfo and parseUserDetail. It is 0 when "e" is absent, null or an empty
     * string.
     */
    public long timestamp;     // 时间戳
    public String name;        // 名称
    public String realName;    // 真实姓名
    /**
     * Also 0 when the key is missing, so an absent status reads the same as a returned 0.
     */
    public int code;           // 响应码
    public String message;     // 响应消息
    public String data;        // 响应数据
    public String notifyUrl;   // 通知URL
    public String md5Key;      // MD5密钥
    public String msgSender;   // 消息发送者
    /**
     * Set only by parseAmountResult, which uses 1.00 rather than 0 when "data" is missing or null.
     */
    public double amount;      // 金额
    
    /**
     * 解析用户信息返回数据
     *
     * @param jsonObject 包含用户信息的JSON对象
     */
    public void parseUserInfo(JSONObject jsonObject) {
        // Keys: "z" code, "b" username, "c" token, "d" label, "h" name, "rz" realName, "e"
        // timestamp, "x" message.
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            username = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
            token = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
            label = jsonObject.isNull("d") ? "" : jsonObject.getString("d");
            name = jsonObject.isNull("h") ? "" : jsonObject.getString("h");
            realName = jsonObject.isNull("rz") ? "" : jsonObject.getString("rz");
            
            // 处理时间戳字段
            if ("".equals(jsonObject.optString("e"))) {
                timestamp = 0;
            } else {
                // optString gives "" for a missing key but "null" for a JSON null, which isNull
                // then maps to 0. A number or numeric string such as "42" gives 42 via getLong,
                // while "abc" throws and leaves message at its earlier value.
                timestamp = jsonObject.isNull("e") ? 0 : jsonObject.getLong("e");
            }
            
            message = jsonObject.isNull("x") ? "" : jsonObject.getString("x");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析通用状态返回数据
     *
     * @param jsonObject 包含状态信息的JSON对象
     */
    public void parseStatus(JSONObject jsonObject) {
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            message = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析用户详细信息返回数据
     *
     * @param jsonObject 包含用户详细信息的JSON对象
     */
    public void parseUserDetail(JSONObject jsonObject) {
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            username = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
            token = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
            message = jsonObject.isNull("d") ? "" : jsonObject.getString("d");  // 注意：字段"d"在两个地方都使用了
            // Reads the same "d" value again, so label and message hold equal text after this
            // call.
            label = jsonObject.isNull("d") ? "" : jsonObject.getString("d");
            
            // 处理时间戳字段
            if ("".equals(jsonObject.optString("e"))) {
                timestamp = 0;
            } else {
                timestamp = jsonObject.isNull("e") ? 0 : jsonObject.getLong("e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析统计信息返回数据
     *
     * @param jsonObject 包含统计信息的JSON对象
     */
    public void parseSummary(JSONObject jsonObject) {
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            username = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
            message = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as parseSummary, except that "b" goes into name instead of username.
     */
    public void parseContact(JSONObject jsonObject) {
        try {
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            name = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
            message = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析绑定信息返回数据
     *
     * @param jsonObject 包含绑定信息的JSON对象
     */
    public void parseBinding(JSONObject jsonObject) {
        // Same keys as parseSimpleInfo: "b" is message and "c" is data.
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            data = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
            message = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析商户配置返回数据
     *
     * @param jsonObject 包含商户配置信息的JSON对象
     */
    public void parseMerchantConfig(JSONObject jsonObject) {
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            data = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
            
            // 解析详细的配置数据
            JSONObject dataJson = jsonObject.getJSONObject("c");
            // All three config keys are required: getString throws if one is missing, which skips
            // the ones after it and message.
            msgSender = dataJson.getString("MsgSender");
            notifyUrl = dataJson.getString("SHENGURLWX_NOTIFY_URL");
            md5Key = dataJson.getString("SHENGURL_MD5_KEY");
            
            message = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析通用结果数据
     *
     * @param jsonObject 包含结果数据的JSON对象
     */
    public void parseResult(JSONObject jsonObject) {
        try {
            // Uses the named keys "code", "data" and "msg" instead of the letter keys.
            code = jsonObject.isNull("code") ? 0 : jsonObject.getInt("code");
            data = jsonObject.isNull("data") ? "" : jsonObject.getString("data");
            message = jsonObject.isNull("msg") ? "" : jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析精简用户信息返回数据
     *
     * @param jsonObject 包含精简用户信息的JSON对象
     */
    public void parseSimpleInfo(JSONObject jsonObject) {
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            message = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
            data = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析验证结果数据
     *
     * @param jsonObject 包含验证结果数据的JSON对象
     */
    public void parseVerify(JSONObject jsonObject) {
        // Reverses parseSimpleInfo: here "b" is data and "c" is message.
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            data = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
            message = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析扩展信息返回数据
     *
     * @param jsonObject 包含扩展信息的JSON对象
     */
    public void parseExtended(JSONObject jsonObject) {
        // Reads the "z", "b", "c" and "d" keys of parseUserDetail, but puts "d" only in message
        // and skips label and timestamp.
        try {
            // 解析各个字段
            code = jsonObject.isNull("z") ? 0 : jsonObject.getInt("z");
            username = jsonObject.isNull("b") ? "" : jsonObject.getString("b");
            token = jsonObject.isNull("c") ? "" : jsonObject.getString("c");
            message = jsonObject.isNull("d") ? "" : jsonObject.getString("d");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析结果数据
     * 与parseResult解析方式相同
     *
     * @param jsonObject 包含结果数据的JSON对象
     */
    public void parseResultData(JSONObject jsonObject) {
        // Delegates entirely, so both methods always set the same three fields.
        parseResult(jsonObject);
    }

    /**
     * 解析金额结果数据
     *
     * @param jsonObject 包含金额结果数据的JSON对象
     */
    public void parseAmountResult(JSONObject jsonObject) {
        try {
            // 解析各个字段
            code = jsonObject.isNull("code") ? 0 : jsonObject.getInt("code");
            // getDouble accepts a number or a numeric string, for example "12.5" gives 12.5.
            // Non-numeric text throws, which leaves amount and message at their earlier values.
            amount = jsonObject.isNull("data") ? 1.00d : jsonObject.getDouble("data");
            message = jsonObject.isNull("msg") ? "" : jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
