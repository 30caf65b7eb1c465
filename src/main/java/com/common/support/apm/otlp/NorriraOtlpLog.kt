/*
 * Routes OtlpLog messages to Sailfish, passing the app id with every message; methods without a
 * tag argument use the tag "Sailfish".
 */
package com.common.support.apm.otlp

import com.common.support.apm.Sailfish
import io.opentelemetry.OtlpLog

class NorriraOtlpLog(private val appId: String): OtlpLog {

  override fun logD(msg: String) {
    Sailfish.logD(appId, "Sailfish") { msg }
  }

  fun logE(tag: String, throwable: Throwable?, msg: String) {
    Sailfish.logE(appId, tag, throwable) { msg }
  }

  fun logD(tag: String, msg: String) {
    Sailfish.logD(appId, tag) { msg }
  }

  fun logE(throwable: Throwable?, msg: String) {
    Sailfish.logE(appId, "Sailfish", throwable) { msg }
  }
}
