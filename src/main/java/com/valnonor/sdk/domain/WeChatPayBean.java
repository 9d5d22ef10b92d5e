package com.valnonor.sdk.domain;

import java.io.Serializable;

/**
 * 微信支付数据模型类
 * 用于存储和处理微信支付返回的支付参数
 */
public class WeChatPayBean implements Serializable {

    /** 应用APPID */
    private String appid;

    /** 商户号 */
    private String partnerid;

    /** 预支付交易会话ID */
    private String prepayid;

    /** 随机字符串 */
    private String noncestr;

    /** 时间戳 */
    private String timestamp;

    /** 包信息 */
    private String packages;

    /** 签名 */
    private String sign;

    /** 扩展数据字段 */
    private String extData;

    // Getter和Setter方法
    
    /**
     * 获取应用ID
     * 
     * @return 应用APPID
     */
    public String getAppid() {
        // Accessors store and return references as given, with no validation, and accept null.
        return appid;
    }

    /**
     * 设置应用ID
     * 
     * @param appid 应用APPID
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * 获取商户号
     * 
     * @return 商户号
     */
    public String getPartnerid() {
        return partnerid;
    }

    /**
     * 设置商户号
     * 
     * @param partnerid 商户号
     */
    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    /**
     * 获取预支付交易会话ID
     * 
     * @return 预支付交易会话ID
     */
    public String getPrepayid() {
        return prepayid;
    }

    /**
     * 设置预支付交易会话ID
     * 
     * @param prepayid 预支付交易会话ID
     */
    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * 获取随机字符串
     * 
     * @return 随机字符串
     */
    public String getNoncestr() {
        return noncestr;
    }

    /**
     * 设置随机字符串
     * 
     * @param noncestr 随机字符串
     */
    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    /**
     * 获取时间戳
     * 
     * @return 时间戳
     */
    public String getTimestamp() {
        // timestamp is kept as text, not a number, so it is passed on without any conversion.
        return timestamp;
    }

    /**
     * 设置时间戳
     * 
     * @param timestamp 时间戳
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 获取包信息
     * 
     * @return 包信息
     */
    public String getPackages() {
        // The field is named packages because package is a reserved word in Java.
        return packages;
    }

    /**
     * 设置包信息
     * 
     * @param packages 包信息
     */
    public void setPackages(String packages) {
        this.packages = packages;
    }

    /**
     * 获取签名
     * 
     * @return 签名
     */
    public String getSign() {
        return sign;
    }

    /**
     * 设置签名
     * 
     * @param sign 签名
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * 返回微信支付参数的字符串表示
     * 
     * @return WeChatPayBean的字符串表示
     */
    @Override
    public String toString() {
        // All eight fields are printed, including sign and extData. A field that was never set
        // appears as the text null.
        return "WeChatPayBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", packages='" + packages + '\'' +
                ", sign='" + sign + '\'' +
                ", extData='" + extData + '\'' +
                '}';
    }
}
