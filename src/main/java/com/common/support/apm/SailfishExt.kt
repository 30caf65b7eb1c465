/*
 * Top-level helpers that resolve the engine for an appId through Sailfish.getInstance and return
 * one of its managers, its session id or its config, so every lookup for the same id goes through
 * that single accessor. A separate helper removes a named SharedPreferences file, with a fallback
 * for older Android releases.
 */
package com.common.support.apm

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import com.common.support.apm.configuration.ConfigurationManager
import com.common.support.apm.monitor.MonitorManager
import com.common.support.apm.sailfishhttp.cookie.TokenManager
import com.common.support.apm.uploader.UploadService

import java.io.File

@SuppressLint("CodeNameCheck")
fun ConfigurationManager(appId: String): ConfigurationManager =
    Sailfish(appId).configurationManager

@SuppressLint("CodeNameCheck")
fun MonitorManager(appId: String): MonitorManager =
    Sailfish(appId).monitorManager

@SuppressLint("CodeNameCheck")
fun Sailfish(appId: String): SailfishEngine =
    Sailfish.getInstance(appId)

@SuppressLint("CodeNameCheck")
fun TokenManager(appId: String): TokenManager =
    Sailfish(appId).tokenManager

@SuppressLint("CodeNameCheck")
internal fun UploadService(appId: String): UploadService =
    Sailfish(appId).uploadService

fun deleteSharedPreferences(context: Context, name: String): Boolean {
    // On API 24 and above the platform call does the removal; below that, the entries are cleared
    // and committed first, then the XML file under dataDir/shared_prefs is deleted, and only that
    // delete result is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.deleteSharedPreferences(name)
    } else {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()

        val dir = File(context.applicationInfo.dataDir, "shared_prefs")
        File(dir, "$name.xml").delete()
    }
}

fun getSessionId(appId: String): String =
    Sailfish(appId).sessionId

fun sailfishConfig(appId: String): SailfishEngineConfig =
    Sailfish(appId).engineConfig
