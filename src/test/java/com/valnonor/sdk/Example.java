/*
 * Shows the steps an app takes to use the SDK, under Robolectric: init with app and agent ids,
 * then a stored logout record, then request params built and printed, and finally a user reply
 * parsed and its fields printed. Nothing is asserted, so the output must be checked by eye.
 */
package com.valnonor.sdk;

import android.content.Context;

import com.valnonor.sdk.domain.ApiRequest;
import com.valnonor.sdk.domain.ApiResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 示例：应用接入SDK的步骤（mvn -q test -Dtest=Example）
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // init has to run before any request is built, because it creates the DeviceInfo and sets
        // the ids that the builders send.
        ValnonorSDKAppService.init(context, "app-1001", "agent-7");

        // 应用登出时保存的登出记录
        context.getSharedPreferences("valnonor_sdk", Context.MODE_PRIVATE).edit()
                .putString("logout_time", "{\"username\":\"alice\",\"time\":1765500000}").commit();

        ApiRequest request = new ApiRequest();
        request.userId = "alice";
        request.tokenValue = "token-abc";
        // The two identical calls show the logout record only in the first output, because the
        // record is cleared once it has been sent.
        System.out.println("buildFullParams:   " + request.buildFullParams(context));
        System.out.println("buildFullParams:   " + request.buildFullParams(context));
        System.out.println("buildDeviceParams: " + request.buildDeviceParams(context));

        ApiResponse response = new ApiResponse();
        // The reply uses the single-letter keys that parseUserInfo maps onto code, username,
        // token, label, timestamp, name, realName and message.
        response.parseUserInfo(new JSONObject(
                "{\"z\":200,\"b\":\"alice\",\"c\":\"token-xyz\",\"d\":\"vip\",\"e\":1765500100,\"h\":\"Alice\",\"rz\":\"Li Hua\",\"x\":\"ok\"}"));
        System.out.println("parseUserInfo:     code=" + response.code + " username=" + response.username
                + " token=" + response.token + " label=" + response.label + " timestamp=" + response.timestamp
                + " name=" + response.name + " realName=" + response.realName + " message=" + response.message);
    }
}
