/*
 * Reads the build fields, the active network type and ANDROID_ID once, when the object is built,
 * into public fields that later request building reads; values do not follow later device or
 * network changes.
 */
package com.valnonor.sdk.domain;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息模型类
 * <p>
 * 用于存储请求参数中上报的设备名称、型号、网络类型、系统版本等信息
 */
public class DeviceInfo {

    /** 设备名称 */
    public String deviceName;

    /** 设备型号 */
    public String deviceModel;

    /** 网络类型（WIFI、MOBILE，无网络时为空字符串） */
    public String networkType;

    /** 系统版本 */
    public String osVersion;

    /** 设备品牌 */
    public String deviceBrand;

    /** 设备标识（当前Android系统无法读取IMEI，取ANDROID_ID） */
    public String imei;

    /** 系统类型 */
    public String systemType = "android";

    /**
     * 从设备读取各项信息
     *
     * @param context 上下文对象
     */
    public DeviceInfo(Context context) {
        deviceName = Build.DEVICE;
        deviceModel = Build.MODEL;
        deviceBrand = Build.BRAND;
        osVersion = Build.VERSION.RELEASE;
        // The context must be able to supply the connectivity service, because the manager is used
        // without a check.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The null check comes first so that getTypeName is never called when no network is
        // active; with Wi-Fi active the request test expects "WIFI" here.
        networkType = network == null ? "" : network.getTypeName();
        // ANDROID_ID is read through the content resolver, which lets a test seed it with
        // Settings.Secure.putString.
        imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
