/*
 * Runs an occasional network diagnostic on a coroutine. A switch, passed in or fetched from a
 * proxy host, is combined with a per-user ten-minute throttle. When both allow it, a check config
 * is fetched and, after 3 s, NetworkDiagnosticReport builds a report and a traceroute that are
 * split into chunks and written as Sailfish custom logs. checkSwitchOpen must run first because it
 * sets the shared switchOpen flag, which startDiagnosticsIfNeeded checks again. Each upload stores
 * the current time under a user-keyed preference that isReportDue reads on later calls.
 */
package com.norrira.games.common.metrics

import android.content.Context
import app.game.ServiceRegistry
import app.util2.AppContextHolder
import app.util2.Logger2
import com.common.support.apm.Sailfish
import com.common.support.apm.utils.AppUtil
import com.common.support.apm.utils.isNetAvailable
import com.common.support.sailfish_commons.logmodels.CustomLogModel
import com.norrira.game.base.utils.Sputils
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.games.common.metrics.data.CheckConfig
import com.norrira.games.common.metrics.data.NetworkCheckConfig
import com.norrira.games.common.metrics.data.NetworkCheckConfigWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import tracking.ApiClient

object NetworkDiagnosticManager {
    // 开关 true:开启 false:关闭
    private var switchOpen = false

    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    @JvmOverloads
    fun processSwitch(switchState: Boolean? = null) {
        // Main.immediate starts the block without redispatching when already on the main thread;
        // exceptions escaping the block reach ExceptionHandler, which only logs them.
        GlobalScope.launch(Dispatchers.Main.immediate + ExceptionHandler()) {
            if (checkSwitchOpen(switchState)) {
                // 获取配置
                val config = fetchDiagnosticConfig()
                if (config != null) {
                    delay(3000)
                    val context = AppContextHolder.getContext()
                    // 开始检测
                    startDiagnosticsIfNeeded(context, check_config = config.check_config)
                }
            }
        }
    }

    private suspend fun checkSwitchOpen(switchState: Boolean?): Boolean {
        val hotOpen = try {
            // A null argument means the remote switch is fetched; any exception counts as closed.
            switchState ?: getNetSwitchConfig()
        } catch (_: Exception) {
            false
        }
        // Example: flag already true, remote now false, last report 5 minutes ago gives (true ||
        // false) && false = false, so the result is false.
        switchOpen = (switchOpen || hotOpen) && isReportDue()
        // 输出日志：开关状态
        if (switchOpen) {
            Logger2.info(TAG, "Network diagnostics switch is OPEN")
        } else {
            Logger2.debug(TAG, "Network diagnostics switch is CLOSE")
        }
        return switchOpen
    }

    private suspend fun fetchDiagnosticConfig(): NetworkCheckConfig? {
        return try {
            val apiService: Service = ApiClient.createPrimaryApi(Service::class.java)
            val response: NetworkCheckConfigWrapper = apiService.getNetworkCheckConfig()
            // A null netConfig makes processSwitch skip the diagnostic entirely.
            response.netConfig
        } catch (_: Exception) {
            null
        }
    }

    @JvmStatic
    private suspend fun startDiagnosticsIfNeeded(context: Context, check_config: CheckConfig) {
        if (!switchOpen) return
        val userId = ServiceRegistry.getInstance().userSession.userId
        // The same id goes into both uploads as report_id, so the report chunks and traceroute
        // chunks share one identifier.
        val uuid = "uuid-${UUID.randomUUID()}"
        val diagnosticReport = NetworkDiagnosticReport(context)
        val report = diagnosticReport.generate(uuid, userId.toString(), check_config)
        uploadReport(report, context, uuid)
        //TraceRoute
        val traceRouteReport = NetworkDiagnosticReport(context)
        val traceResult = traceRouteReport.generateTraceroute(check_config)
        if (traceResult != null) {
            uploadReport(traceResult, context, uuid)
        }
    }

    private fun uploadReport(
        report: String,
        context: Context,
        uuid: String
    ) {
        // Example: a 20000-char report gives 3 chunks, sent with report_sort 0, 1, 2 and
        // report_sortnum 3; a single chunk is sent as 0 and 0.
        val stringList = report.chunked(9000)
        if (stringList.size == 1) {
            writeLog(context, "LudoNetCheck", stringList[0], 0, 0, uuid)
        } else {
            stringList.forEachIndexed { index, s ->
                writeLog(context, "LudoNetCheck", s, index, stringList.size, uuid)
            }
        }
        // The timestamp is written even when writeLog found no Sailfish instance, so the throttle
        // still applies.
        val userId = ServiceRegistry.getInstance().userSession.userId
        Sputils.putEncodedApply(
            "$LAST_NET_TIMESTAMP_$userId",
            System.currentTimeMillis()
        )
    }

    private fun isReportDue(): Boolean {
        val userId = ServiceRegistry.getInstance().userSession.userId
        // A missing or non-Long value is read as 0, which makes the first check for a user due.
        val lastTimestamp: Long = Sputils.getValue("$LAST_NET_TIMESTAMP_$userId", 0L) as? Long ?: 0L
        // Due once at least 600000 ms have passed since the last upload.
        return (System.currentTimeMillis() - lastTimestamp) >= REPORT_INTERVAL_MS
    }

    private suspend fun getNetSwitchConfig(): Boolean {
        return try {
            val url =
                ProxyHostManager.getInstance().getProxyHost(6000) + GET_NET_CHECK_SWITCH
            val service = ApiClient.createService(Service::class.java)
            val response: SwitchResponse = service.getDiagnosticSwitch(url)
            response.isOpen()
        } catch (_: Exception) {
            // 网络错误时返回 false
            false
        }
    }

    /**
     * Attached to the launch in processSwitch; it records only the exception message.
     */
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.error(TAG, "Network diagnostics FATAL ERROR!!!: ${exception.message}")
        }
    }

    private interface Service {
        @GET
        suspend fun getDiagnosticSwitch(@Url url: String): SwitchResponse

        @POST("api/LudoSundryRpcApiProxy/GetNetworkCheckConfig")
        suspend fun getNetworkCheckConfig(): NetworkCheckConfigWrapper
    }

    data class SwitchResponse(
        val code: Int,
        val data: Boolean
    ) : java.io.Serializable {
        /**
         * Only data decides the result; code is not checked.
         */
        fun isOpen(): Boolean = data
    }

    // 单位：毫秒
    private const val REPORT_INTERVAL_MS = 10 * 60 * 1000

    private const val LAST_NET_TIMESTAMP_ = "sp_last_net_diagnostic_timestamp_"

    private const val TAG = "NetworkDiagnosticReport"

    private const val GET_NET_CHECK_SWITCH = "/getNetCheckSwitch"

    private fun buildLogModel(
        context: Context,
        tag: String,
        log: String,
        order: Int,
        orderSum: Int,
        reportId: String
    ): CustomLogModel {
        // Produces local time with millisecond precision and a numeric zone offset, such as +0800.
        val sf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        val logModel = CustomLogModel()
        logModel.message = log
        logModel.tag = tag
        val time = sf.format(Date())
        logModel.time = time
        val versionName = AppUtil.getVersionName(context)
        logModel.appVersion = versionName
        logModel.isNetworkAvailable = isNetAvailable(context)
        logModel.level = "Info"
        logModel.addParams("report_id", reportId)
        logModel.addParams("report_sort", order.toString())
        logModel.addParams("report_sortnum", orderSum.toString())
        return logModel
    }

    private fun writeLog(
        context: Context,
        tag: String,
        log: String,
        order: Int,
        orderSum: Int,
        reportId: String
    ) {
        // sailfishAppId selects the Sailfish instance; if it is null, !! throws and the coroutine
        // ends in ExceptionHandler, and if no instance exists the chunk is dropped.
        val userId = ServiceRegistry.getInstance().preferences.sailfishAppId
        val sf = Sailfish.getInstanceOrNull(userId!!)
        sf?.writeCustomLog(
            null,
            buildLogModel(context, tag, log, order, orderSum, reportId),
            3
        )
    }

}
