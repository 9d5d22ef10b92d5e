package com.valnonor.sdk;

import android.content.Context;

import com.valnonor.sdk.domain.DeviceInfo;

/**
 * SDK入口类
 * 保存应用ID、渠道ID与设备信息，供请求参数构建时读取
 */
public class ValnonorSDKAppService {

    /** 应用ID */
    public static String appId;

    /** 渠道ID */
    public static String agentId;

    /** SDK版本号（与pom.xml中的版本一致） */
    public static String sdkVersion = "1.0.0";

    /** 设备信息 */
    public static DeviceInfo deviceInfo;

    /**
     * 初始化SDK，应用调用其他接口前须先调用
     *
     * @param context 上下文对象
     * @param appId   应用ID
     * @param agentId 渠道ID
     */
    public static void init(Context context, String appId, String agentId) {
        ValnonorSDKAppService.appId = appId;
        ValnonorSDKAppService.agentId = agentId;
        // DeviceInfo is read only here, so network type and other device values stay as they were
        // at init until init is called again.
        deviceInfo = new DeviceInfo(context);
    }
}
