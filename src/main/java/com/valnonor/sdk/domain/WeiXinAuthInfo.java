/*
 * Holds one WeChat authorization result in public fields with no accessors or checks. Because the
 * class is Serializable, the whole object can go through Java serialization.
 */
package com.valnonor.sdk.domain;

import java.io.Serializable;

/**
 * 微信授权信息模型类
 * <p>
 * 用于存储微信授权返回的用户信息，包括访问令牌、用户标识等
 */
public class WeiXinAuthInfo implements Serializable {

    /** 接口调用凭证 */
    public String accessToken;

    /** access_token超时时间 */
    public int expiresIn;

    /** 用于刷新access_token的凭证 */
    public String refreshToken;

    /** 授权用户唯一标识 */
    public String openId;

    /** 用户授权的作用域 */
    public String scope;

    /** 用户统一标识 */
    public String unionId;

    /**
     * 获取微信授权信息的字符串表示
     *
     * @return WeiXinInfo对象的字符串表示
     */
    @Override
    public String toString() {
        // Labels values with snake_case names such as access_token rather than the field names,
        // under the prefix WeiXinInfo, and prints both tokens in full.
        return "WeiXinInfo{" +
                "access_token='" + accessToken + '\'' +
                ", expires_in=" + expiresIn +
                ", refresh_token='" + refreshToken + '\'' +
                ", openid='" + openId + '\'' +
                ", scope='" + scope + '\'' +
                ", unionid='" + unionId + '\'' +
                '}';
    }

}
