/*
 * Feeds JSON replies to each ApiResponse parse method and compares a pipe-joined dump of every
 * field. This means each test also checks that a method leaves all other fields at their defaults:
 * null, 0 or 0.0. The shared BC reply shows which letter each method maps to which field.
 */
package com.valnonor.sdk.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

import java.util.function.BiConsumer;

public class ApiResponseTest {

    private static final String BC = "{\"z\":7,\"b\":\"B\",\"c\":\"C\",\"d\":\"D\"}";

    /**
     * The dump order is code, username, token, label, timestamp, name, realName, message, data,
     * msgSender, notifyUrl, md5Key, amount.
     */
    private static String fields(ApiResponse r) {
        return r.code + "|" + r.username + "|" + r.token + "|" + r.label + "|" + r.timestamp + "|" + r.name + "|"
                + r.realName + "|" + r.message + "|" + r.data + "|" + r.msgSender + "|" + r.notifyUrl + "|" + r.md5Key + "|" + r.amount;
    }

    /**
     * Passing the parse methods as a BiConsumer compiles only because none of them declares a
     * checked exception.
     */
    private static ApiResponse parse(BiConsumer<ApiResponse, JSONObject> method, String json) throws Exception {
        ApiResponse response = new ApiResponse();
        method.accept(response, new JSONObject(json));
        return response;
    }

    @Test
    public void userRepliesSetTheFieldsOfTheirLetters() throws Exception {
        ApiResponse user = parse(ApiResponse::parseUserInfo, "{\"z\":7,\"b\":\"B\",\"c\":\"C\",\"d\":\"D\",\"e\":1700,\"h\":\"H\",\"rz\":\"R\",\"x\":\"X\"}");
        assertEquals("7|B|C|D|1700|H|R|X|null|null|null|null|0.0", fields(user));
        // Parsing again with fewer keys does not keep the old values: the missing string fields
        // become empty and timestamp becomes 0.
        user.parseUserInfo(new JSONObject("{\"z\":8,\"x\":\"Y\"}"));
        assertEquals("8||||0|||Y|null|null|null|null|0.0", fields(user));
        // An empty string at "e" yields timestamp 0.
        assertEquals(0, parse(ApiResponse::parseUserInfo, "{\"z\":7,\"e\":\"\"}").timestamp);
        // parseUserDetail copies "d" into both label and message, and leaves name and realName
        // null.
        assertEquals("7|B|C|D|1700|null|null|D|null|null|null|null|0.0",
                fields(parse(ApiResponse::parseUserDetail, "{\"z\":7,\"b\":\"B\",\"c\":\"C\",\"d\":\"D\",\"e\":1700}")));
        assertEquals("7|B|C|null|0|null|null|D|null|null|null|null|0.0", fields(parse(ApiResponse::parseExtended, BC)));
        assertEquals("7|B|null|null|0|null|null|C|null|null|null|null|0.0", fields(parse(ApiResponse::parseSummary, BC)));
        assertEquals("7|null|null|null|0|B|null|C|null|null|null|null|0.0", fields(parse(ApiResponse::parseContact, BC)));
    }

    @Test
    public void statusRepliesReadMessageAndDataFromTheirOwnLetters() throws Exception {
        assertEquals("7|null|null|null|0|null|null|B|null|null|null|null|0.0", fields(parse(ApiResponse::parseStatus, BC)));
        assertEquals("7|null|null|null|0|null|null|B|C|null|null|null|0.0", fields(parse(ApiResponse::parseSimpleInfo, BC)));
        assertEquals("7|null|null|null|0|null|null|B|C|null|null|null|0.0", fields(parse(ApiResponse::parseBinding, BC)));
        // parseVerify maps the keys the other way round from parseBinding: message comes from "c"
        // and data from "b".
        assertEquals("7|null|null|null|0|null|null|C|B|null|null|null|0.0", fields(parse(ApiResponse::parseVerify, BC)));
    }

    @Test
    public void merchantConfigReadsTheNestedPayConfig() throws Exception {
        String config = "{\"MsgSender\":\"sender\",\"SHENGURLWX_NOTIFY_URL\":\"http://notify\",\"SHENGURL_MD5_KEY\":\"key\"}";
        ApiResponse response = parse(ApiResponse::parseMerchantConfig, "{\"z\":7,\"b\":\"B\",\"c\":" + config + "}");
        // data is expected to equal the nested object's JSON text, and each config key lands in
        // its own field.
        assertEquals("7|null|null|null|0|null|null|B|" + new JSONObject(config) + "|sender|http://notify|key|0.0", fields(response));

        // With only MsgSender in the config, data is still set but message stays null, even though
        // "b" is present.
        response = parse(ApiResponse::parseMerchantConfig, "{\"z\":7,\"b\":\"B\",\"c\":{\"MsgSender\":\"sender\"}}");
        assertEquals("{\"MsgSender\":\"sender\"}", response.data);
        assertNull(response.message);
    }

    @Test
    public void resultRepliesReadSpelledOutKeys() throws Exception {
        String reply = "{\"code\":7,\"data\":\"D\",\"msg\":\"M\"}";
        assertEquals("7|null|null|null|0|null|null|M|D|null|null|null|0.0", fields(parse(ApiResponse::parseResult, reply)));
        assertEquals("7|null|null|null|0|null|null|M|D|null|null|null|0.0", fields(parse(ApiResponse::parseResultData, reply)));
        assertEquals(2.5, parse(ApiResponse::parseAmountResult, "{\"code\":7,\"data\":2.5,\"msg\":\"M\"}").amount, 0);
        assertEquals("7|null|null|null|0|null|null|M|null|null|null|null|1.0",
                fields(parse(ApiResponse::parseAmountResult, "{\"code\":7,\"data\":null,\"msg\":\"M\"}")));
    }
}
