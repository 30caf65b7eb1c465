package com.common.support.apm

import android.annotation.SuppressLint
import android.util.Log

import com.common.support.apm.base.Env
import com.common.support.apm.base.SdkLogger
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.firebreak_cookie_interceptor.CookieInterceptor

/**
 * sailfishInstance 实例的配置
 * @param appId 应用 id
 * @param appKey appKey
 * @param appSecret appSecret
 * @param isMainApp 是否为主包
 * @param appVersion 版本
 * @param appChannel 渠道
 * @param deviceId 设备 id
 * @param uniqueId 唯一 id
 * @param appNameSpace 应用命名空间
 * @param appServiceName 应用服务名称
 * @param firebreakInterceptor Cookie 拦截器
 * @param config sailfishInstance 配置
 * @param meterConfigs sailfishInstance指标配置
 * @param sdkLoggable 是否输出 SDK 日志
 */
class SailfishEngineConfig internal constructor(
    @JvmField val appId: String = "",
    @JvmField val appKey: String = "",
    @JvmField val appSecret: String = "",
    @JvmField val isMainApp: Boolean = true,
    @JvmField val appVersion: String = "",
    @JvmField val appChannel: String = "",
    @JvmField var config: SailfishConfiguration,
    @JvmField val deviceId: String = "",
    @JvmField var uniqueId: String = "",
    @JvmField val appNameSpace: String = "",
    @JvmField val appServiceName: String,
    var firebreakInterceptor: CookieInterceptor? = null,
    @JvmField val meterConfigs: List<MeterConfig>? = null,
    @JvmField val sdkLoggable: Boolean = false,
) : SdkLogger {

    /**
     * This reads from the mutable config on every call, so replacing config changes the returned
     * env.
     */
    fun env(): Env = config.env()

    @SuppressLint("AvoidUsageApiCheck")
    override fun logD(tag: String, msg: () -> String) {
        // The message lambda is evaluated only after this check, so callers can build costly
        // strings without paying for them when logging is off.
        if (!sdkLoggable) return
        Log.d(tag, msg())
    }

    @SuppressLint("AvoidUsageApiCheck")
    override fun logE(tag: String, throwable: Throwable?, msg: () -> String) {
        if (!sdkLoggable) return
        // A null throwable still logs the message, just without a stack trace.
        Log.e(tag, msg(), throwable)
    }
}
