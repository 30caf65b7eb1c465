/*
 * Keeps one SailfishEngine per appId and offers shared logging and network helpers. init checks
 * the appId against the registry, stores the application context and log flag, and sets up the
 * OpenTelemetry manager and NtpTime. It then creates, registers and initializes the engine and
 * schedules a delayed preference cleanup. The registry, context and log flag are shared by all
 * engines, and init is synchronized so that registrations do not interleave.
 */
package com.common.support.apm

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.common.support.apm.ntp.NtpTime
import com.common.support.apm.otlp.NorriraOtlpSdkCompat
import com.common.support.apm.otlp.NorriraOtlpTime
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.utils.isNetAvailable
import com.common.support.firebreak_cookie_interceptor.CookieInterceptor

import io.opentelemetry.OtlpSdkManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Sailfish {

  /**
   * Keyed by appId; init adds entries and nothing here removes them.
   */
  private val instanceMap: MutableMap<String, SailfishEngine> = mutableMapOf()

  /**
   * Each init call sets this, so the most recent call decides whether the appId-less logD and logE
   * print.
   */
  internal var globalSdkLoggable: Boolean = false

  /**
   * Empty until the first init, so isNetAvailable returns false and the cleanup is skipped.
   */
  internal var contextRef = WeakReference<Context>(null)

  internal val sailfishScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Throws rather than returning: it rejects a registered appId and a second main app; with one
   * main app registered, isMainApp true fails and isMainApp false passes.
   */
  private fun isIntegrationValid(appId: String, isMainApp: Boolean) {
    // 不能重复注册
    if (instanceMap.containsKey(appId)) {
      throw IllegalArgumentException("The appId has registered!")
    }

    // MainApp只能有一个
    val mainAppCount = instanceMap.takeIf { it.isNotEmpty() }?.count {
      it.value.engineConfig.isMainApp
    } ?: 0
    if (mainAppCount > 1) {
      throw IllegalArgumentException("The 'Main App' count must only one, but the count is: $mainAppCount!")
    }
    if (mainAppCount == 1 && isMainApp) {
      throw IllegalArgumentException("The 'Main App' count must only one, but appId: $appId and isMainApp: $isMainApp!")
    }
  }

  @Synchronized
  fun init(
    context: Context,
    appId: String,
    appKey: String,
    appSecret: String,
    isMainApp: Boolean = true,
    appChannel: String = "",
    config: SailfishConfiguration,
    deviceId: String = "",
    uniqueId: String = "",
    appNameSpace: String = "",
    appServiceName: String,
    firebreakInterceptor: CookieInterceptor? = null,
    meterConfigs: List<MeterConfig>? = null,
    sdkLoggable: Boolean = false,
  ): SailfishEngine {
    isIntegrationValid(appId, isMainApp)

    contextRef = WeakReference(context.applicationContext)
    globalSdkLoggable = sdkLoggable
    OtlpSdkManager.getInstance().setSdkCompat(NorriraOtlpSdkCompat())
    OtlpSdkManager.getInstance().setTime(NorriraOtlpTime())
    NtpTime.init(context)

    val engine = SailfishEngine()
    // The engine is registered before engine.init runs, so if that call throws, the appId stays
    // taken and a retry with it is rejected.
    instanceMap[appId] = engine
    engine.init(
      context,
      appId,
      appKey,
      appSecret,
      isMainApp,
      appChannel,
      config,
      deviceId,
      uniqueId,
      appNameSpace,
      appServiceName,
      firebreakInterceptor,
      meterConfigs,
      sdkLoggable
    )

    migrateSharedPreferences()
    return engine
  }

  private fun migrateSharedPreferences() {
    sailfishScope.launch {
      // Waits one minute (60 × 1000 ms) after init before deleting the "sailfish_sp" preferences;
      // any error is swallowed so the cleanup never reaches the caller.
      delay(60 * 1000L)
      try {
        contextRef.get()?.let {
          deleteSharedPreferences(it, "sailfish_sp")
        }
      } catch (t: Throwable) {

      }
    }
  }

  fun getInstance(appId: String): SailfishEngine {
    // Throws NullPointerException for an appId init has not registered; getInstanceOrNull returns
    // null instead.
    return instanceMap[appId]!!
  }

  fun getInstanceOrNull(appId: String): SailfishEngine? {
    return instanceMap[appId]
  }

  fun isNetAvailable(): Boolean {
    return contextRef.get()?.run {
      isNetAvailable(this)
    } ?: false
  }

  fun isSdkLoggable(appId: String): Boolean {
    return Sailfish(appId).engineConfig.sdkLoggable
  }

  fun logD(appId: String, tag: String = "Sailfish", msg: () -> String) {
    Sailfish(appId).engineConfig.logD(tag, msg)
  }

  fun logE(appId: String, tag: String = "Sailfish", throwable: Throwable? = null, msg: () -> String) {
    Sailfish(appId).engineConfig.logE(tag, throwable, msg)
  }

  @SuppressLint("AvoidUsageApiCheck")
  fun logD(tag: String = "Sailfish", msg: () -> String) {
    // Returns before calling msg, so the message is only built when logging is enabled.
    if(!globalSdkLoggable) return
    Log.d(tag, msg())
  }

  @SuppressLint("AvoidUsageApiCheck")
  fun logE(tag: String = "Sailfish", throwable: Throwable? = null, msg: () -> String) {
    if (!globalSdkLoggable) return
    Log.e(tag, msg(), throwable)
  }

}
