/*
 * Sends the pay bean and the auth-info bean through Java serialization in memory and compares the
 * toString of each copy with expected text. For the test to pass, every set field must survive the
 * round trip and appear in toString. extData is never set and prints as 'null'.
 */
package com.valnonor.sdk.domain;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class WeChatDataTest {

    /**
     * The output stream is closed by the try block before its bytes are taken, so all written data
     * is flushed first.
     */
    private static Object travel(Object data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void payAndAuthDataComeBackWholeThroughSerialization() throws Exception {
        WeChatPayBean pay = new WeChatPayBean();
        pay.setAppid("wx1");
        pay.setPartnerid("p1");
        pay.setPrepayid("pre1");
        pay.setNoncestr("n1");
        pay.setTimestamp("1700");
        pay.setPackages("Sign=WXPay");
        pay.setSign("s1");
        assertEquals("WeChatPayBean{appid='wx1', partnerid='p1', prepayid='pre1', noncestr='n1', timestamp='1700',"
                + " packages='Sign=WXPay', sign='s1', extData='null'}", travel(pay).toString());

        WeiXinAuthInfo auth = new WeiXinAuthInfo();
        auth.accessToken = "at";
        auth.expiresIn = 7200;
        auth.refreshToken = "rt";
        auth.openId = "o1";
        auth.scope = "snsapi_userinfo";
        auth.unionId = "u1";
        // toString labels the fields with underscore names such as access_token, while the fields
        // themselves are camel case.
        assertEquals("WeiXinInfo{access_token='at', expires_in=7200, refresh_token='rt', openid='o1',"
                + " scope='snsapi_userinfo', unionid='u1'}", travel(auth).toString());
    }
}
