package com.valnonor.sdk.domain;

import java.util.List;

/**
 * 回调接口类
 * 定义请求结果处理回调的接口，用于处理异步请求完成后的成功或失败情况
 */
public interface ResultCallback {

    /**
     * 请求失败回调方法
     * 当请求执行失败时，此方法会被调用
     */
    void onFailure();

    /**
     * 请求成功回调方法
     * 当请求执行成功时，此方法会被调用，并传入处理结果数据
     * 
     * @param data 请求成功返回的数据列表
     */
    void onSuccess(List data);
}
