package com.valnonor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 * 读写SDK自己的偏好设置文件
 */
public class SpHelper {

    private final SharedPreferences preferences;

    private SpHelper(Context context) {
        preferences = context.getSharedPreferences("valnonor_sdk", Context.MODE_PRIVATE);
    }

    /**
     * 获取实例（不缓存在静态字段中，偏好设置始终取自传入的上下文）
     *
     * @param context 上下文对象
     * @return SpHelper实例
     */
    public static SpHelper getInstance(Context context) {
        // A new instance is made on each call, so no context is held statically; all instances
        // share the "valnonor_sdk" preferences file.
        return new SpHelper(context);
    }

    /**
     * 读取字符串
     *
     * @param key 键
     * @return 保存的值，未保存时为空字符串
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * 删除键
     *
     * @param key 键
     */
    public void remove(String key) {
        // apply removes the value in memory at once and writes to disk asynchronously.
        preferences.edit().remove(key).apply();
    }
}
