/*
 * Collects a snapshot of the device and its network and serialises it to JSON. generate turns a
 * CheckConfig into host lists and check URLs, and may first install custom DNS servers. It then
 * runs the diagnostics, pings, system-DNS and custom-DNS health checks, a test upload and a signal
 * reading as parallel coroutines. These are merged with synchronous device and network readings
 * into one Report. generateTraceroute builds a report holding only traceroute diagnostics, and
 * only when the config lists that method. Several helper coroutine classes receive this instance.
 */
package com.norrira.games.common.metrics

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import app.codec3.StringResolver
import app.dns.DnsHostMap
import app.game.ServiceRegistry
import app.session.UserManager
import app.util2.DeviceInfo2
import app.util2.JsonUtils
import app.util2.Logger2
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.games.common.metrics.data.ApiHealthCheck
import com.norrira.games.common.metrics.data.CellularInfo
import com.norrira.games.common.metrics.data.CheckConfig
import com.norrira.games.common.metrics.data.DeviceInfo
import com.norrira.games.common.metrics.data.IpInfo
import com.norrira.games.common.metrics.data.Meta
import com.norrira.games.common.metrics.data.NetworkStatus
import com.norrira.games.common.metrics.data.ProxyStatus
import com.norrira.games.common.metrics.data.Qiniu
import com.norrira.games.common.metrics.data.Report
import com.norrira.games.common.metrics.data.WifiInfo
import com.norrira.games.common.metrics.diagnostics.Diagnostics
import com.norrira.games.common.metrics.http.HttpMetricsCollector
import com.norrira.yallagames.network.ApiService
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tracking.ApiClient

/**
 * Builds the network diagnostic report of this device: who and when (meta), the device, the
 * network it is on, the configured diagnostics, a test upload and the API health checks.
 */
internal class NetworkDiagnosticReport(val context: Context) {

    /**
     * The main report as JSON. The configured diagnostics, the pings of the configured DNS
     * servers, the health checks by system and by custom DNS, the test upload and the cellular
     * reading run side by side.
     */
    suspend fun generate(reportId: String, userId: String, config: CheckConfig): String {
        val appDomain = appDomains(config)
        // Pending URLs that yield no host are dropped here, but the full URLs are kept below for
        // the health checks.
        val otherDomain = config.pending_urls.mapNotNull { it.hostOf() }
        val appCheckList = appCheckUrls(config)
        val otherCheckList = config.pending_urls
        // This holds zero or one URL: a missing file_path or a null download gives an empty list.
        val ossCheckList = listOfNotNull(config.file_path?.download)
        // The servers are set before any parallel work starts. With an empty dns list, DnsHostMap
        // is not touched by this method.
        if (config.dns.isNotEmpty()) {
            DnsHostMap.setServers(config.dns)
        }
        // coroutineScope returns only after every async child finishes. If one child throws, the
        // others are cancelled and the exception leaves generate.
        val report = coroutineScope {
            val diagnostics = async { ConfiguredDiagnosticsCoroutine(config, this@NetworkDiagnosticReport, appDomain, otherDomain)() }
            // With no configured DNS servers, the pings are skipped and add an empty map to the
            // diagnostics.
            val pings = async { if (config.dns.isEmpty()) emptyMap() else PingDiagnosticsCoroutine(config.dns)() }
            val systemChecks = async { systemDnsMetrics(appCheckList, otherCheckList, ossCheckList) }
            val customChecks = async {
                if (config.dns.isEmpty()) emptyList()
                else CustomDnsMetricsCoroutine(appCheckList, otherCheckList, ossCheckList, config.dns)()
            }
            val qiniu = async { OssDiagnosticsCoroutine(this@NetworkDiagnosticReport)() }
            val signal = async { CellularInfoCoroutine(this@NetworkDiagnosticReport)() }
            // deviceInfo runs while the async children are still working. networkStatus starts
            // only after the signal reading has been awaited.
            Report(
                meta = Meta(
                    report_id = reportId,
                    user_id = userId,
                    timestamp = System.currentTimeMillis(),
                    application_version = ServiceRegistry.getInstance().preferences.versionName,
                    domain = appDomain + otherDomain
                ),
                device_info = deviceInfo(),
                network_status = networkStatus(signal.await()),
                diagnostics = diagnostics.await() + pings.await(),
                qiniu = qiniu.await(),
                api_health_check = systemChecks.await() + customChecks.await()
            )
        }
        return JsonUtils.toJson(report)
    }

    /**
     * Each code in code_list is looked up through ProxyHostManager. A code with no host list
     * contributes nothing, and duplicate hosts across codes are kept.
     */
    private fun appDomains(config: CheckConfig): List<String> {
        val appDomain: MutableList<String> = mutableListOf()
        for (code in config.code_list) {
            val hosts = ProxyHostManager.getInstance().getHostUrls(code.toInt())
            appDomain += hosts?.mapNotNull { it.hostOf() }.orEmpty()
        }
        return appDomain
    }

    /**
     * The health-check path on every host of the target codes.
     */
    private fun appCheckUrls(config: CheckConfig): List<String> {
        // Only target_codes are used here, not code_list.
        val check = config.api_health_check_config
        val urls = mutableListOf<String>()
        for (code in check.target_codes) {
            // A target code with no host list is skipped by continue.
            val hosts = ProxyHostManager.getInstance().getHostUrls(code) ?: continue
            // Trimming both sides leaves exactly one slash at the join: a host ending "x/" with
            // path "/status" becomes "x/status".
            hosts.forEach { urls.add(it.trimEnd('/') + "/" + check.path.trimStart('/')) }
        }
        return urls
    }

    private fun deviceInfo(): DeviceInfo {
        // Registering a null receiver for this sticky broadcast returns the last battery intent
        // without keeping a receiver registered.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        // Both values default to -1 when there is no battery intent, which makes battery_level -1f
        // below.
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        val stat = StatFs(Environment.getDataDirectory().path)
        val versionName = ServiceRegistry.getInstance().preferences.versionName
        // battery_level is a fraction, not a percent: level 45 with scale 100 gives 0.45. Disk
        // space is reported in whole megabytes by integer division, so 1572864000 available bytes
        // gives "1500MB". Root is judged only by whether one of three su paths exists.
        return DeviceInfo(
            platform = "Android",
            os_version = Build.VERSION.RELEASE ?: "",
            device_model = Build.MODEL ?: "",
            app_version = versionName ?: "",
            build_number = ServiceRegistry.getInstance().preferences.appVersion.toString(),
            is_rooted = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() },
            battery_level = if (level >= 0 && scale > 0) level / scale.toFloat() else -1f,
            is_low_power_mode = power?.isPowerSaveMode ?: false,
            disk_free_space = "${stat.availableBytes / (1024 * 1024)}MB",
            region = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkCountryIso
        )
    }

    /**
     * The signal pair comes from the caller and is used only when the current network has a
     * cellular transport.
     */
    private fun networkStatus(signal: Pair<Int, Int>): NetworkStatus {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val caps = cm.currentNetworkCapabilities
        // Without capabilities, both flags are false and the connection type falls through to
        // "none".
        val isWifi = caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        val isCellular = caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        val proxy = cm.currentLinkProperties?.httpProxy
        val wifi = if (isWifi) {
            @Suppress("DEPRECATION")
            (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.connectionInfo?.let {
                // A frequency above 4900 MHz is labelled 5GHz: 5180 gives "5GHz" and 2437 gives
                // "2.4GHz".
                WifiInfo(it.ssid, it.bssid, it.rssi, if (it.frequency > 4900) "5GHz" else "2.4GHz")
            }
        } else null
        // When a network reports both Wi‑Fi and cellular transports, the cellular details are
        // still filled in, but connection_type says "wifi" because that branch is tested first.
        val cellular = if (isCellular) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            CellularInfo(
                carrier_name = tm?.networkOperatorName,
                radio_technology = null,
                mcc_mnc = tm?.networkOperator,
                signal_dbm = signal.first.takeIf { it != Int.MAX_VALUE },
                signal_level = signal.second
            )
        } else null
        // public_ip is always null. The local IP comes from the device's interfaces, not from the
        // active network.
        return NetworkStatus(
            connection_type = when {
                isWifi -> "wifi"
                isCellular -> "cellular"
                // This branch is reached only when the manager is null or returns no capabilities.
                caps == null -> "none"
                else -> "other"
            },
            proxy_status = ProxyStatus(
                is_vpn_active = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true,
                is_proxy_configured = proxy != null,
                proxy_address = proxy?.let { "${it.host}:${it.port}" }
            ),
            wifi_info = wifi,
            cellular_info = cellular,
            ip_info = IpInfo(
                public_ip = null,
                local_ip = localIpAddress,
                gateway = cm.gatewayAddress,
                dns_servers = cm.dnsServers
            )
        )
    }

    /**
     * The cellular signal as (dBm, level); (Int.MAX_VALUE, 0) when there is no telephony.
     */
    suspend fun fetchSignalStrength(): Pair<Int, Int> {
        // With no telephony service, the sentinel pair is returned without starting
        // SignalStrengthCoroutine.
        if (context.getSystemService(Context.TELEPHONY_SERVICE) == null) {
            return Pair(Int.MAX_VALUE, 0)
        }
        return SignalStrengthCoroutine(this)()
    }

    /**
     * Uploads the bundled test image with a test-upload token, as the network check page does,
     * and reports the status and the time it took.
     */
    suspend fun uploadTestImage(): Qiniu {
        // The measured duration covers the asset read, the token request and the upload.
        val startTime = System.currentTimeMillis()
        // The asset read and the blocking execute() call both run on the IO dispatcher.
        val bytes = withContext(Dispatchers.IO) {
            context.assets.open(StringResolver.lookup(-379027856796L)).use { it.readBytes() }
        }
        // An empty body or missing data returns early with only an error entry. An exception from
        // execute() propagates to the caller.
        val info = withContext(Dispatchers.IO) {
            ApiClient.createPrimaryApi(ApiService::class.java).getFileUploadTokenInfoByDeviceId(
                DeviceInfo2.loadDeviceId(),
                UserManager.getInstance().basicInfo.prettyId.toString(), 1,
                StringResolver.lookup(-6254543117724L), 0, 0
            ).execute().body()?.data
        } ?: return Qiniu(mapOf("error" to "no upload token"))
        // The coroutine suspends until the continuation given to the helper objects is resumed. A
        // null result is handled below.
        val response: ResponseInfo? = suspendCancellableCoroutine { cont ->
            UploadManager().put(
                bytes, info.fileUpAddr, info.fileUploadToken, UploadCompletionResumer(cont),
                UploadOptions(null, null, UploadCancellationChecker(cont))
            )
        }
        // A null response is reported as ResponseInfo.NetworkError with empty error and host. The
        // size is the length of the asset that was read.
        return Qiniu(
            mapOf(
                "status_code" to (response?.statusCode ?: ResponseInfo.NetworkError),
                "error" to (response?.error ?: ""),
                "host" to (response?.host ?: ""),
                "size" to bytes.size,
                "duration_ms" to System.currentTimeMillis() - startTime
            )
        )
    }

    companion object {
        /**
         * (dBm, level) of the first cell signal; dBm is Int.MAX_VALUE when none is reported.
         */
        fun calculateSignalStrength(ss: SignalStrength): Pair<Int, Int> {
            // Per-cell readings are only read from API 29 (Q) on. Below that, and when the list is
            // empty, dBm stays Int.MAX_VALUE while the level still comes from ss.level.
            val dbm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ss.cellSignalStrengths.firstOrNull()?.dbm ?: Int.MAX_VALUE
            } else {
                Int.MAX_VALUE
            }
            return Pair(dbm, ss.level)
        }
    }


    /**
     * The system-DNS health checks run over every URL list in order: app, then pending, then
     * download. Duplicate URLs are not removed.
     */
    suspend fun systemDnsMetrics(
        appCheckList: List<String>,
        otherCheckList: List<String>,
        ossCheckList: List<String>
    ): List<ApiHealthCheck> {
        val metricsCollector = HttpMetricsCollector()
        val allChecks = appCheckList + otherCheckList + ossCheckList

        val apiHealthCheck = metricsCollector.collect(allChecks)
        Logger2.info("NetworkDiagnosticReport", "Completed API health checks by system DNS")
        return apiHealthCheck
    }

    private suspend fun configuredDiagnostics(
        appDomain: List<String>,
        otherDomain: List<String>,
        methods: List<String>,
    ): Map<String, List<*>> {
        // App hosts come first, then pending-URL hosts. The same host can appear more than once.
        val mergedList = appDomain + otherDomain
        val diagnosticsResult = buildDiagnostics(
            hosts = mergedList,
            methods = methods,
        )
        Logger2.info("NetworkDiagnosticReport", "Completed configured diagnostics")
        return diagnosticsResult
    }

    /**
     * Runs each named method over the hosts; names that match no method are skipped.
     */
    suspend fun buildDiagnostics(hosts: List<String>, methods: List<String>): Map<String, List<*>> {
        // Each method's map is merged with putAll, so a key produced by a later method replaces
        // the same key from an earlier one.
        val result = mutableMapOf<String, List<*>>()
        for (method in methods) {
            val diagnostics = Diagnostics.of(method) ?: continue
            result.putAll(diagnostics.build(hosts))
        }
        return result
    }

    /**
     * Returns null unless the config's methods include the traceroute method. Only that one method
     * is then run, whatever else is configured.
     */
    suspend fun generateTraceroute(config: CheckConfig): String? {
        val configuredMethods = config.methods
        if (!configuredMethods.contains(Diagnostics.TRACEROUTE.method)) {
            return null
        }
        val methods = listOf(Diagnostics.TRACEROUTE.method)
        val startTime = System.currentTimeMillis()
        Logger2.debug("NetworkDiagnosticReport", "Starting traceroute diagnostics...")

        // Hosts are gathered the same way as in appDomains: codes with no host list add nothing.
        val appDomain: MutableList<String> = mutableListOf()
        for (code in config.code_list) {
            val hosts = ProxyHostManager.getInstance().getHostUrls(code.toInt())
            appDomain += hosts?.mapNotNull { it.hostOf() }.orEmpty()
        }

        val otherDomain = mutableListOf<String>()
        for (url in config.pending_urls) {
            val host = url.hostOf()
            if (host != null) {
                otherDomain.add(host)
            }
        }

        // The single async child is awaited at once, so the diagnostics finish before the report
        // is built.
        val data: Map<String, List<*>> = coroutineScope {
            async {
                configuredDiagnostics(appDomain, otherDomain, methods)
            }.await()
        }
        // Only the diagnostics section is filled; every other section is null.
        val report = Report(
            meta = null,
            device_info = null,
            network_status = null,
            diagnostics = data,
            qiniu = null,
            api_health_check = null
        )

        // The elapsed time includes the host lookups as well as the traceroute run.
        val elapsedTime = System.currentTimeMillis() - startTime
        Logger2.info("NetworkDiagnosticReport", "Traceroute diagnostic report generated in $elapsedTime ms")
        return JsonUtils.toJson(report)
    }

    /**
     * Any exception from parsing becomes null. A string with no scheme, such as a bare host,
     * parses with no host, so it is dropped too.
     */
    private fun String.hostOf(): String? =
        runCatching { Uri.parse(this).host }.getOrNull()
}
