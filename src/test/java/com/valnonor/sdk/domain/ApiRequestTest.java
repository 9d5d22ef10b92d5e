/*
 * Checks the JSON that each ApiRequest builder produces from the fixed build values, Wi-Fi
 * network, ANDROID_ID and SDK ids set in setUp. Whole toString output is compared, so key order
 * must match as well as values. CORE and DEVICE hold the runs of keys that several builders share.
 * The buildFullParams tests also check how the stored logout record is sent and then removed.
 */
package com.valnonor.sdk.domain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.valnonor.sdk.ValnonorSDKAppService;
import com.valnonor.sdk.util.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    /**
     * These are the setUp request values and SDK ids at the letter keys where both buildCoreParams
     * and buildFullParams put them.
     */
    private static final String CORE = "\"z\":\"user-1\",\"c\":2,\"d\":\"agent-1\",\"e\":\"sign-1\",\"f\":\"token-1\",\"x\":\"app-1\",\"h\":\"v1\",\"i\":\"device-1\"";
    /**
     * These are the ShadowBuild values and the Wi-Fi type name from setUp, in the order the device
     * keys are emitted.
     */
    private static final String DEVICE = "\"o\":\"dev\",\"p\":\"model\",\"q\":\"WIFI\",\"r\":\"15\",\"s\":\"brand\"";

    private Context context;
    private ApiRequest request;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ShadowBuild.setDevice("dev");
        ShadowBuild.setModel("model");
        ShadowBuild.setBrand("brand");
        ShadowBuild.setVersionRelease("15");
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set by reflection so that getTypeName returns "WIFI", which DEVICE
        // expects at "q".
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
        // init runs after every shadow is set, because DeviceInfo reads the device values only at
        // this point.
        ValnonorSDKAppService.init(context, "app-1", "agent-1");

        request = new ApiRequest();
        request.userId = "user-1";
        request.sign = "sign-1";
        request.tokenValue = "token-1";
        request.version = "v1";
        request.deviceId = "device-1";
    }

    /**
     * commit writes synchronously to the same file name SpHelper opens, so the next builder call
     * already sees the value.
     */
    private void store(String key, String value) {
        context.getSharedPreferences("valnonor_sdk", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    @Test
    public void accountParamsPutTheIdsWhereEachMethodDoesAndLeaveUnsetFieldsOut() {
        // buildVersionParams carries only the app id, even though the request has user, sign and
        // token set.
        assertEquals("{\"b\":\"user-1\",\"z\":\"app-1\",\"c\":\"4\"}", request.buildBasicParams().toString());
        assertEquals("{" + CORE + "}", request.buildCoreParams().toString());
        assertEquals("{\"z\":\"app-1\"}", request.buildVersionParams().toString());
    }

    @Test
    public void fullParamsSendTheLogoutRecordOnceThenClearIt() {
        // The first call adds the record's username at "t" and its time at "u", and the stored
        // value then reads back empty, so the second call sends neither key.
        store("logout_time", "{\"username\":\"old-user\",\"time\":1700}");
        assertEquals("{" + CORE + "," + DEVICE + ",\"t\":\"old-user\",\"u\":1700}", request.buildFullParams(context).toString());
        assertEquals("", SpHelper.getInstance(context).getString("logout_time"));
        assertEquals("{" + CORE + "," + DEVICE + "}", request.buildFullParams(context).toString());
    }

    @Test
    public void fullParamsKeepALogoutRecordWithoutTime() {
        // A record with no "time" is neither sent nor removed, and the stored text is left
        // unchanged.
        store("logout_time", "{\"username\":\"old-user\"}");
        request.buildFullParams(context);
        assertEquals("{\"username\":\"old-user\"}", SpHelper.getInstance(context).getString("logout_time"));
    }

    @Test
    public void deviceAndImeiParamsPreferTheStoredImeiOverTheDeviceId() {
        String device = "\"c\":\"android\",\"d\":\"agent-1\",\"f\":\"" + ValnonorSDKAppService.sdkVersion + "\",\"x\":\"app-1\"";
        String imei = "\"i\":\"device-1\",\"h\":\"user-1\"";
        assertEquals("{\"h\":\"android-id\"," + device + "}", request.buildDeviceParams(context).toString());
        assertEquals("{\"k\":\"android-id\"," + imei + "}", request.buildImeiParams(context).toString());
        // Once "imei" is stored, both builders send it in place of ANDROID_ID, while deviceId
        // stays at "i".
        store("imei", "imei-9");
        assertEquals("{\"h\":\"imei-9\"," + device + "}", request.buildDeviceParams(context).toString());
        assertEquals("{\"k\":\"imei-9\"," + imei + "}", request.buildImeiParams(context).toString());
    }

    @Test
    public void statsParamsCarryChannelTwoAndTheDevice() {
        assertEquals("{\"z\":\"user-1\",\"b\":2,\"c\":\"agent-1\",\"d\":\"sign-1\",\"e\":\"token-1\",\"f\":\"app-1\"," + DEVICE + "}",
                request.buildStatsParams().toString());
    }
}
