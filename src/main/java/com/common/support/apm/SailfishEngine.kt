/*
 * Runs the monitoring SDK's core: init builds, in a fixed order, the per-app configs, the HTTP
 * client with token authentication, configuration, monitoring, sync, upload, xlog writing and the
 * OTLP SDK. It then sets isInitialized and completes initCompleted. Before that point the logger
 * methods return quietly, while monitor and track logs are held in caches and replayed after init.
 * Five metric record methods share one threshold test that decides whether a value is recorded or
 * only logged as skipped. Tracer and meter accessors come in a throwing form and an OrNull form,
 * and the OrNull form is guarded by otlpSdkInitialized.
 */
package com.common.support.apm

import android.content.Context

import com.common.support.apm.configuration.ConfigurationManager
import com.common.support.apm.configuration.specific.BlockConfig
import com.common.support.apm.configuration.specific.DomainConfig
import com.common.support.apm.configuration.specific.StartUpConfig
import com.common.support.apm.configuration.specific.TrackConfig
import com.common.support.apm.logger.Logger
import com.common.support.apm.logger.LoggerImpl
import com.common.support.apm.monitor.MonitorLogHelper
import com.common.support.apm.monitor.MonitorManager
import com.common.support.apm.monitor.entity.StatusMetricModel
import com.common.support.apm.netdiag.NetService
import com.common.support.apm.netdiag.NetSpeedServiceImpl
import com.common.support.apm.ntp.INtpTimeCache
import com.common.support.apm.ntp.NtpTime
import com.common.support.apm.otlp.NorriraOtlpSdk
import com.common.support.apm.otlp.biz.HttpTracer
import com.common.support.apm.otlp.biz.MetricAttributes
import com.common.support.apm.otlp.biz.OtlpHeaderInterceptor
import com.common.support.apm.otlp.biz.SpanAttributes
import com.common.support.apm.otlp.biz.StartUpOtlpTracer
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.entity.AppLaunchStage
import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.LaunchSpeed
import com.common.support.apm.otlp.biz.entity.PageLaunchStage
import com.common.support.apm.otlp.biz.entity.Scene
import com.common.support.apm.otlp.biz.metric.ApiRequestMetric
import com.common.support.apm.otlp.biz.metric.AppLaunchMetric
import com.common.support.apm.otlp.biz.metric.BlockMetric
import com.common.support.apm.otlp.biz.metric.PageLaunchMetric
import com.common.support.apm.otlp.biz.metric.RoomMetric
import com.common.support.apm.otlp.biz.metric.SocketMetric
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.sailfishhttp.HttpClient
import com.common.support.apm.sailfishhttp.TokenApi
import com.common.support.apm.sailfishhttp.TokenAuthenticator
import com.common.support.apm.sailfishhttp.convertor.SysServerConvertor
import com.common.support.apm.sailfishhttp.cookie.TokenManager
import com.common.support.apm.sailfishhttp.updateHosts
import com.common.support.apm.sync.SyncManager
import com.common.support.apm.track.TrackLogHelper
import com.common.support.apm.uploader.UploadService
import com.common.support.apm.utils.AppUtil
import com.common.support.apm.utils.deleteOnlyFiles
import com.common.support.apm.xlog.XlogCacheManager
import com.common.support.apm.xlog.XlogType
import com.common.support.apm.xlog.XlogWriter
import com.common.support.apm.xlog.migrate.XlogMigrateManager
import com.common.support.applifecycle.AppLifecycleManager
import com.common.support.firebreak_cookie_interceptor.CookieInterceptor
import com.common.support.sailfish_commons.logmodels.CustomLogModel
import com.common.support.sailfish_commons.logmodels.NetModel
import com.common.support.sailfish_commons.logmodels.SecModel
import com.common.support.sailfish_commons.logmodels.SecTouchModel
import com.common.support.sailfish_commons.logmodels.TrackModel

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.metrics.MeterBuilder
import io.opentelemetry.api.metrics.MeterProvider
import io.opentelemetry.api.trace.TracerBuilder

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED")
class SailfishEngine : Logger {
    /**
     * Serialises writeTrackLog and writeTrackLogFromCache, so adding, draining and writing track
     * logs never interleave between threads.
     */
    private val lock = Any()

    /**
     * These three are assigned only inside init. Reading any of them earlier throws
     * UninitializedPropertyAccessException, which is why the public methods check isInitialized
     * first.
     */
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var xlogWriter: XlogWriter
    private lateinit var loggerImpl: LoggerImpl

    /**
     * Built in step 4 for the caller's appId. It is internal so other classes in the module can
     * read it.
     */
    internal lateinit var tokenManager: TokenManager
    private lateinit var syncManager: SyncManager
    internal lateinit var norriraOtlpSdk: NorriraOtlpSdk
    internal lateinit var uploadService: UploadService
    internal lateinit var engineConfig: SailfishEngineConfig
    internal lateinit var monitorManager: MonitorManager
    /**
     * Completed once, from a coroutine launched at the end of init. setUniqueId awaits it, so the
     * reload and reInit it schedules never run against objects init has not built yet.
     */
    private val initCompleted = CompletableDeferred<Unit>()
    /**
     * Stays null until techMetricAttributesProvider(...) registers a function. Each registration
     * replaces the previous one.
     */
    internal var techMetricAttributesProvider: (() -> MetricAttributes)? = null
    /**
     * Stays null until httpTracerSpanAttributesProvider(...) registers a function that takes the
     * request method. Each registration replaces the previous one.
     */
    internal var httpTracerSpanAttributesProvider: ((String) -> SpanAttributes)? = null
    internal lateinit var configurationManager: ConfigurationManager
    /**
     * Computed once per engine instance at construction, not at init. It is the current
     * millisecond count, a dash, and a random UUID with its four dashes removed, leaving 32 hex
     * characters.
     */
    internal val sessionId: String = run {
        val timestamp = System.currentTimeMillis()
        val uuid = UUID.randomUUID().toString().replace("-", "")
        "$timestamp-$uuid"
    }

    /**
     * Holds the latest job launched by setUniqueId, so a newer call can cancel an older job that
     * is still waiting for init.
     */
    private var setUniqueIdJob: Job? = null

    /**
     * An empty deviceId means the value comes from DeviceIDManager.get for this appId. A non-empty
     * one is first handed to DeviceIDManager.save and then returned unchanged.
     */
    private fun getDeviceId(appContext: Context, appId: String, deviceId: String): String {
        return if (deviceId.isEmpty()) {
            DeviceIDManager.get(appContext, appId)
        } else {
            DeviceIDManager.save(appContext, appId, deviceId)
            deviceId
        }
    }

    /**
     * Volatile so that the write in init is seen by guard checks and coroutines on other threads
     * without locking. It is only ever set to true, once, at the end of init.
     */
    @Volatile
    private var isInitialized: Boolean = false

    /**
     * Buffers monitor logs that arrive before init. Only writeMonitorLog drains it, on its first
     * call after init.
     */
    private var monitorCache: MonitorLogHelper = MonitorLogHelper()

    /**
     * These start with an empty appId. initConfig binds them to the real appId, so before init the
     * isXxxEnable queries answer from the unbound instances.
     */
    private var startUpConfig: StartUpConfig = StartUpConfig("")
    private var blockConfig: BlockConfig = BlockConfig("")
    private var trackConfig: TrackConfig = TrackConfig("")
    /**
     * Buffers track models that arrive before init. It is only touched while holding lock.
     */
    private var trackLogCache: TrackLogHelper = TrackLogHelper()


    /**
     * Must run after engineConfig is assigned, because it reads engineConfig.appId.
     */
    private fun initConfig() {
        startUpConfig.update(engineConfig.appId)
        blockConfig.update(engineConfig.appId)
        trackConfig.update(engineConfig.appId)
    }

    fun isStartUpAnalysisEnable(): Boolean {
        return startUpConfig.isStartUpAnalysisEnable()
    }

    fun isTrackEnable(): Boolean {
        return trackConfig.isTrackEnable()
    }

    fun isSampleBlock(): Boolean {
        return blockConfig.isSampleBlock()
    }

    /**
     * Returns BlockConfig's lag threshold under the name minDropCostTimeMs.
     */
    fun minDropCostTimeMs(): Long {
        return blockConfig.lagThresholdTimeConsumeMs()
    }

    /**
     * Reads the lateinit engineConfig, so calling it before init throws.
     */
    fun isMainApp(): Boolean {
        return engineConfig.isMainApp
    }

    /**
     * Synchronized on the engine, so two init calls never interleave their steps. IOException is
     * declared for callers.
     */
    @Synchronized
    @Throws(IOException::class)
    fun init(
        context: Context,
        appId: String,
        appKey: String,
        appSecret: String,
        isMainApp: Boolean,
        appChannel: String = "",
        config: SailfishConfiguration,
        deviceId: String = "",
        uniqueId: String = "",
        appNameSpace: String = "",
        appServiceName: String,
        firebreakInterceptor: CookieInterceptor? = null,
        meterConfigs: List<MeterConfig>? = null,
        sdkLoggable: Boolean = false
    ) {
        // Paired with endInitTs to report how long init took. For example, a start of 1000 and an
        // end of 1250 reports 250 ms.
        val beginInitTs = System.currentTimeMillis()
        // The application context is what the version and device id lookups receive.
        val appContext = context.applicationContext
        val appVersion = AppUtil.getVersionName(appContext)
        // If the caller passes a deviceId, it is stored and used. If the caller passes an empty
        // one, the stored id is used instead.
        val newDeviceId = getDeviceId(appContext, appId, deviceId)
        val newUniqueId = if (uniqueId.isEmpty()) "" else uniqueId
        // Assigned before any other step, because every later step reads engineConfig. config and
        // newDeviceId are passed by position, so their order in the constructor call matters.
        this.engineConfig = SailfishEngineConfig(
            appId = appId,
            appKey = appKey,
            appSecret = appSecret,
            isMainApp = isMainApp,
            appVersion = appVersion,
            appChannel = appChannel,
            config,
            newDeviceId,
            uniqueId = newUniqueId,
            appNameSpace = appNameSpace,
            appServiceName = appServiceName,
            firebreakInterceptor = firebreakInterceptor,
            meterConfigs = meterConfigs,
            sdkLoggable = sdkLoggable
        )

        // Step1: 根据业务传入的appId、appKey、appSecret，创建对应的config
        initConfig()

        // Step2: 初始化 DomainConfig
        DomainConfig.init(context)

        // Step3: 初始化AppForeground，来判断应用前后台状态
        AppLifecycleManager.init()

        // Step4: 初始化 TokenManager
        tokenManager = TokenManager(appId)

        // Step5: 初始化 HttpClient
        HttpClient.init(
            engineConfig,
            executorService = config.executorService(),
            sslSocketFactory = config.sslSocketFactory(),
            trustManager = config.trustManager()
        )

        // Step6: 初始化 ConfigurationManager
        val tokenAuthenticator = TokenAuthenticator(engineConfig)
        // Built now, but it only receives the network client later, in configurationManager.init
        // after the OkHttpClient exists.
        configurationManager = ConfigurationManager(context, engineConfig)
        // The client is built with the app's domain list, the token authenticator and an OTLP
        // header interceptor. At this point the authenticator has no tokenApi yet, because
        // TokenApi needs this built client.
        okHttpClient = HttpClient.createOkHttpClientBuilder(
            config = engineConfig,
            DomainConfig.getDomains(
                engineConfig.appId,
                engineConfig.env()
            ).toTypedArray(),
            tokenAuthenticator,
            OtlpHeaderInterceptor(engineConfig.appId)
        ).build()

        // The first domain serves as the token endpoint. If getDomains returns an empty list, [0]
        // throws IndexOutOfBoundsException and init stops here.
        val tokenDomain = DomainConfig.getDomains(
            engineConfig.appId,
            engineConfig.env()
        )[0]
        // Closes the cycle between the authenticator and the client it is installed in. Before
        // this assignment, the authenticator's tokenApi is unset.
        tokenAuthenticator.tokenApi =
            TokenApi(engineConfig, okHttpClient, tokenDomain, SysServerConvertor())

        // Step7: 初始化 MonitorManager
        monitorManager = MonitorManager(engineConfig, okHttpClient = okHttpClient)
        // Started before configuration loads, so that the init metric written at the end of this
        // method has a running manager.
        monitorManager.start()

        // Hands the shared client to the configuration manager. The listener added below relies on
        // its change events.
        configurationManager.init(okHttpClient = okHttpClient)

        //订阅配置变化事件，埋点服务端域名变更后okHttpClient支持根据最新域名做域名更换
        configurationManager.addOnConfigChangeListener {
            // Every configuration change re-points the shared client at the current domain list,
            // because domains can change once a new config is loaded.
            updateHosts(
                okHttpClient, *DomainConfig.getDomains(
                    engineConfig.appId,
                    engineConfig.env()
                ).toTypedArray()
            )
        }

        // Step8: 初始化同步
        syncManager = SyncManager(
            engineConfig,
            okHttpClient,
            onConfigChangedAction = { configurationManager.reloadConfig() },
            ClockInfoHandler
        )

        // Step9: 初始化 UploadService
        val endpoint = DomainConfig.getDomains(
            engineConfig.appId,
            engineConfig.env()
        )[0]
        // Uploads go to the same first domain used for tokens, read again after configuration
        // setup.
        uploadService = UploadService(engineConfig, okHttpClient, endpoint)

        //Step10: 初始化Xlog
        xlogWriter = XlogWriter(engineConfig, config.fileLogConfig())

        // The writer must exist first, because the logger writes through it and XlogMigrateManager
        // below receives xlogWriter.xlog.
        loggerImpl = LoggerImpl(engineConfig, xlogWriter)
        norriraOtlpSdk = NorriraOtlpSdk(engineConfig, loggerImpl)
        // LoggerImpl and NorriraOtlpSdk refer to each other, so the SDK is built with the logger and
        // this assignment closes the loop. Any logger call that reaches the SDK before this line
        // finds no SDK.
        loggerImpl.norriraOtlpSdk = norriraOtlpSdk
        // Step11: sync sailfish self-info
        syncManager.syncFromServer(NtpTime.getNtpT1())

        // Step12: 初始化 XlogMigrateManager 迁移管理器
        val currentEnv = engineConfig.env()

        // Receives the writer's xlog instance and the file log config. migrate() must follow this
        // call.
        XlogMigrateManager.init(
            engineConfig.appId,
            engineConfig,
            currentEnv,
            xlogWriter.xlog,
            engineConfig.config.fileLogConfig()
        )

        // Step13: 开始迁移
        XlogMigrateManager.migrate()

        // Step14: 初始化成功
        XlogCacheManager.start()
        // Set only after every lateinit field above has been assigned, so the guards let calls
        // through only once their delegates exist.
        isInitialized = true

        // The completion runs in sailfishScope rather than inline. Jobs waiting in setUniqueId
        // resume from there.
        Sailfish.sailfishScope.launch {
            // 唤起挂起的server请求
            initCompleted.complete(Unit)
        }
        // Measured after isInitialized is set. The difference from beginInitTs is passed as the
        // init duration.
        val endInitTs = System.currentTimeMillis()

        val metricModel = StatusMetricModel(1, 0)
        monitorManager.writeMonitorLogForInit(metricModel, endInitTs - beginInitTs)
    }

    /**
     * Before init the action is dropped, not queued, so callers must register after init.
     */
    fun addOnConfigChangeAction(action: () -> Unit) {
        if (!isInitialized) return
        configurationManager.addOnConfigChangeListener(action)
    }

    /**
     * Reads the lateinit engineConfig and okHttpClient, so it needs init first. The target is the
     * first configured domain, else the first default domain for the environment. first() throws
     * if both lists are empty.
     */
    fun netDiagService(context: Context): NetService {
        val engineConfig = engineConfig
        val targetDomain = DomainConfig.getDomains(engineConfig.appId, engineConfig.env()).firstOrNull()
            ?: DomainConfig.getDefaultDomains(engineConfig.env()).first()
        return NetSpeedServiceImpl(
            context = context,
            engineConfig = engineConfig,
            okHttpClient = okHttpClient,
            targetDomain = targetDomain,
        )
    }

    /**
     * Deletion runs on the IO dispatcher. runCatching swallows any failure, so a failed delete
     * does not reach the caller or the scope.
     */
    fun cleanCache() {
        if (!isInitialized) return
        Sailfish.sailfishScope.launch(Dispatchers.IO) {
            runCatching {
                val cacheDir = xlogWriter.logCacheDir()
                File(cacheDir).apply {
                    deleteOnlyFiles(this)
                }
            }
        }
    }

    /**
     * Each Logger override from here to writeSecLog has the same shape: it drops the call before
     * init and otherwise delegates to loggerImpl.
     */
    override fun writeCustomLog(
        otlpContext: io.opentelemetry.context.Context?,
        logModel: CustomLogModel,
        level: Int
    ) {
        if (!isInitialized) return
        loggerImpl.writeCustomLog(otlpContext, logModel, level)
    }

    override fun writeInternalCustomLog(logModel: CustomLogModel, level: Int) {
        if (!isInitialized) return
        loggerImpl.writeInternalCustomLog(logModel, level)
    }

    override fun customLog(log: String, level: Int) {
        if (!isInitialized) return
        loggerImpl.customLog(log, level)
    }

    override fun logF(log: String) {
        if (!isInitialized) return
        loggerImpl.logF(log)
    }

    override fun logE(log: String) {
        if (!isInitialized) return
        loggerImpl.logE(log)
    }

    override fun logW(log: String) {
        if (!isInitialized) return
        loggerImpl.logW(log)
    }

    override fun logI(log: String) {
        if (!isInitialized) return
        loggerImpl.logI(log)
    }

    override fun logD(log: String) {
        if (!isInitialized) return
        loggerImpl.logD(log)
    }

    override fun logV(log: String) {
        if (!isInitialized) return
        loggerImpl.logV(log)
    }

    override fun writeNetLog(netModel: NetModel) {
        if (!isInitialized) return
        loggerImpl.writeNetLog(netModel)
    }

    override fun writeSecLog(secModel: SecModel) {
        if (!isInitialized) return
        loggerImpl.writeSecLog(secModel)
    }

    /**
     * Unlike the other writers, it hands the work to a coroutine so the caller does not wait. Its
     * order relative to logs written directly is not fixed.
     */
    override fun writeSecTouchLog(secTouchModel: SecTouchModel) {
        if (!isInitialized) return
        Sailfish.sailfishScope.launch {
            loggerImpl.writeSecTouchLog(secTouchModel)
        }
    }

    /**
     * The incoming log is written before the cached ones are replayed. Before init, each log is
     * appended to monitorCache, which stays filled until a monitor log arrives after init.
     */
    override fun writeMonitorLog(customLogModel: CustomLogModel, level: Int) {
        if (isInitialized) {
            loggerImpl.writeMonitorLog(customLogModel, level)
            if (!monitorCache.isEmpty()) {
                val allAndClear = monitorCache.getAllAndClear()
                allAndClear.forEach { monitorModel ->
                    loggerImpl.writeMonitorLog(monitorModel, level)
                }
            }
        } else {
            monitorCache.add(customLogModel)
        }
    }

    /**
     * Drains the whole cache in one pass. Models drained while tracking is disabled are dropped,
     * not kept. Re-entering lock from writeTrackLog works because JVM monitors are reentrant.
     */
    private fun writeTrackLogFromCache() {
        synchronized(lock) {
            if (!trackLogCache.isEmpty()) {
                val allAndClear = trackLogCache.getAllAndClear()
                allAndClear.forEach { trackModel ->
                    if (trackConfig.isTrackEnable()) {
                        loggerImpl.writeTrackLog(trackModel)
                    }
                }
            }
        }
    }

    /**
     * After init, cached models are flushed before the new one, so earlier models are written
     * first. Before init, every call schedules its own replay. For example, two early calls start
     * two coroutines: the first to run after init drains the cache, and the second finds it empty.
     */
    override fun writeTrackLog(trackModel: TrackModel) {
        synchronized(lock) {
            if (isInitialized) {
                writeTrackLogFromCache()
                if (trackConfig.isTrackEnable()) {
                    loggerImpl.writeTrackLog(trackModel)
                }
            } else {
                trackLogCache.add(trackModel)
                Sailfish.sailfishScope.launch {
                    // If init has still not finished after these 3000 ms, the models stay cached
                    // until the next writeTrackLog after init.
                    delay(3000)
                    if (isInitialized) {
                        writeTrackLogFromCache()
                    }
                }
            }
        }
    }

    /**
     * Has no body, so calling it has no effect. The flushXxxLog methods below do the flushing.
     */
    @Deprecated("Unused method")
    fun flush() {
    }

    /**
     * Like the other three flush methods, it is ignored before init, because xlogWriter is
     * lateinit.
     */
    fun flushNetLog() {
        if (!isInitialized) return
        xlogWriter.flush(XlogType.Net)
    }

    fun flushSecLog() {
        if (!isInitialized) return
        xlogWriter.flush(XlogType.Sec)
    }

    fun flushCustomLog() {
        if (!isInitialized) return
        xlogWriter.flushCustomLog()
    }

    fun flushTrackLog() {
        if (!isInitialized) return
        xlogWriter.flush(XlogType.Track)
    }

    /**
     * Has no isInitialized guard. The answer comes from AppLifecycleManager, which init starts in
     * step 3.
     */
    fun isAppForeground(): Boolean {
        return AppLifecycleManager.isAppForeground()
    }

    /**
     * Reads the lateinit configurationManager, so reading ip before init throws.
     */
    internal val ip: String get() = configurationManager.logConfigData.ip

    /**
     * Clears the stored state of five managers through the given context. It does not touch the
     * in-memory fields of this engine.
     */
    @Suppress("unused")
    fun cleanSharedPreferencesCache(context: Context) {
        DeviceIDManager.clear(context)
        ConfigurationManager.clear(context)
        INtpTimeCache.clear(context)
        TokenManager.clear(context)
        DomainConfig.clear(context)
    }

    /**
     * A null threshold records unconditionally. Otherwise the value is recorded only if it passes
     * the threshold, and is logged as skipped if not. For example, GreaterThan with value 500
     * records 800 and skips 500.
     */
    fun recordAppLaunchMetric(
        value: Int,
        appLaunchStage: AppLaunchStage,
        launchSpeed: LaunchSpeed,
        preload: Boolean,
        threshold: Threshold<Int>? = null
    ) {
        if (threshold == null) {
            appLaunchMetric.record(
                value = value,
                stage = appLaunchStage,
                launchSpeed = launchSpeed,
                preload = preload,
            )
        } else {
            // The range variants also require min < max. A BetweenInclusive with min 300 and max
            // 300 therefore rejects every value. Exclusive with min 100 and max 200 records 50 and
            // 250 and skips 150. Because the when has no else branch, adding a Threshold subtype
            // breaks compilation in all five record methods.
            val cond = when (threshold) {
                is Threshold.GreaterThan<Int> -> value > threshold.value
                is Threshold.GreaterThanOrEqual<Int> -> value >= threshold.value
                is Threshold.LessThan<Int> -> value < threshold.value
                is Threshold.LessThanOrEqual<Int> -> value <= threshold.value
                is Threshold.BetweenInclusive<Int> -> threshold.min < threshold.max && value >= threshold.min && value <= threshold.max
                is Threshold.GreaterThanOrEqualMinAndLessThanMax<Int> -> threshold.min < threshold.max && value >= threshold.min && value < threshold.max
                is Threshold.GreaterThanMinAndLessThanOrEqualMax<Int> -> threshold.min < threshold.max && value > threshold.min && value <= threshold.max
                is Threshold.Exclusive<Int> -> threshold.min < threshold.max && (value < threshold.min || value > threshold.max)
            }
            if (cond) {
                appLaunchMetric.record(
                    value = value,
                    stage = appLaunchStage,
                    launchSpeed = launchSpeed,
                    preload = preload,
                )
            } else {
                // A skipped value is only logged through engineConfig.logD and is never recorded.
                engineConfig.logD {
                    "recordAppLaunchMetric skipped, value: $value, threshold: $threshold"
                }
            }
        }
    }

    /**
     * An empty urlPath is rejected before the threshold is consulted, so nothing is recorded even
     * with a null threshold. The nullable hostName is passed through as given.
     */
    fun recordApiRequestMetric(
        value: Int,
        errorCode: ErrorCode,
        urlPath: String,
        hostName: String? = null,
        threshold: Threshold<Int>? = null
    ) {
        if (urlPath.isEmpty()) {
            engineConfig.logD {
                "recordApiRequestMetric skipped, value: $value, urlPath: $urlPath, threshold: $threshold"
            }
            return
        }

        if (threshold == null) {
            apiRequestMetric.record(
                value = value,
                errorCode = errorCode,
                urlPath = urlPath,
                hostName = hostName,
            )
        } else {
            val cond = when (threshold) {
                is Threshold.GreaterThan<Int> -> value > threshold.value
                is Threshold.GreaterThanOrEqual<Int> -> value >= threshold.value
                is Threshold.LessThan<Int> -> value < threshold.value
                is Threshold.LessThanOrEqual<Int> -> value <= threshold.value
                is Threshold.BetweenInclusive<Int> -> threshold.min < threshold.max && value >= threshold.min && value <= threshold.max
                is Threshold.GreaterThanOrEqualMinAndLessThanMax<Int> -> threshold.min < threshold.max && value >= threshold.min && value < threshold.max
                is Threshold.GreaterThanMinAndLessThanOrEqualMax<Int> -> threshold.min < threshold.max && value > threshold.min && value <= threshold.max
                is Threshold.Exclusive<Int> -> threshold.min < threshold.max && (value < threshold.min || value > threshold.max)
            }
            if (cond) {
                apiRequestMetric.record(
                    value = value,
                    errorCode = errorCode,
                    urlPath = urlPath,
                    hostName = hostName,
                )
            } else {
                engineConfig.logD {
                    "recordApiRequestMetric skipped, value: $value, urlPath: $urlPath, threshold: $threshold"
                }
            }
        }
    }

    /**
     * An empty pageName is rejected before the threshold is consulted, so nothing is recorded.
     * Otherwise it applies the same threshold test as recordAppLaunchMetric.
     */
    fun recordPageLaunchMetric(
        value: Int,
        pageLaunchStage: PageLaunchStage,
        pageName: String,
        threshold: Threshold<Int>? = null
    ) {
        if (pageName.isEmpty()) {
            engineConfig.logD {
                "recordPageLaunchMetric skipped, value: $value, pageName: $pageName, threshold: $threshold"
            }
            return
        }

        if (threshold == null) {
            pageLaunchMetric.record(
                value = value,
                stage = pageLaunchStage,
                pageName = pageName,
            )
        } else {
            val cond = when (threshold) {
                is Threshold.GreaterThan<Int> -> value > threshold.value
                is Threshold.GreaterThanOrEqual<Int> -> value >= threshold.value
                is Threshold.LessThan<Int> -> value < threshold.value
                is Threshold.LessThanOrEqual<Int> -> value <= threshold.value
                is Threshold.BetweenInclusive<Int> -> threshold.min < threshold.max && value >= threshold.min && value <= threshold.max
                is Threshold.GreaterThanOrEqualMinAndLessThanMax<Int> -> threshold.min < threshold.max && value >= threshold.min && value < threshold.max
                is Threshold.GreaterThanMinAndLessThanOrEqualMax<Int> -> threshold.min < threshold.max && value > threshold.min && value <= threshold.max
                is Threshold.Exclusive<Int> -> threshold.min < threshold.max && (value < threshold.min || value > threshold.max)
            }
            if (cond) {
                pageLaunchMetric.record(
                    value = value,
                    stage = pageLaunchStage,
                    pageName = pageName,
                )
            } else {
                engineConfig.logD {
                    "recordPageLaunchMetric skipped, value: $value, pageName: $pageName, threshold: $threshold"
                }
            }
        }
    }

    /**
     * The threshold test is the same as for the Int metrics, applied to Double values. roomId and
     * gameId default to empty strings and are passed through as they are.
     */
    fun recordRoomMetric(
        value: Double,
        scene: Scene,
        errorCode: ErrorCode,
        roomId: String = "",
        gameId: String = "",
        threshold: Threshold<Double>? = null
    ) {
        if (threshold == null) {
            roomMetric.record(
                value = value,
                scene = scene,
                errorCode = errorCode,
                roomId = roomId,
                gameId = gameId,
            )
        } else {
            val cond = when (threshold) {
                is Threshold.GreaterThan<Double> -> value > threshold.value
                is Threshold.GreaterThanOrEqual<Double> -> value >= threshold.value
                is Threshold.LessThan<Double> -> value < threshold.value
                is Threshold.LessThanOrEqual<Double> -> value <= threshold.value
                is Threshold.BetweenInclusive<Double> -> threshold.min < threshold.max && value >= threshold.min && value <= threshold.max
                is Threshold.GreaterThanOrEqualMinAndLessThanMax<Double> -> threshold.min < threshold.max && value >= threshold.min && value < threshold.max
                is Threshold.GreaterThanMinAndLessThanOrEqualMax<Double> -> threshold.min < threshold.max && value > threshold.min && value <= threshold.max
                is Threshold.Exclusive<Double> -> threshold.min < threshold.max && (value < threshold.min || value > threshold.max)
            }
            if (cond) {
                roomMetric.record(
                    value = value,
                    scene = scene,
                    errorCode = errorCode,
                    roomId = roomId,
                    gameId = gameId,
                )
            } else {
                engineConfig.logD {
                    "recordRoomMetric skipped, value: $value, threshold: $threshold"
                }
            }
        }
    }

    /**
     * Applies the same threshold test as recordAppLaunchMetric. A null hostName is passed through
     * to the metric.
     */
    fun recordSocketMetric(
        value: Int,
        scene: Scene,
        errorCode: ErrorCode,
        hostName: String? = null,
        threshold: Threshold<Int>? = null
    ) {
        if (threshold == null) {
            socketMetric.record(
                value = value,
                scene = scene,
                errorCode = errorCode,
                hostName = hostName,
            )
        } else {
            val cond = when (threshold) {
                is Threshold.GreaterThan<Int> -> value > threshold.value
                is Threshold.GreaterThanOrEqual<Int> -> value >= threshold.value
                is Threshold.LessThan<Int> -> value < threshold.value
                is Threshold.LessThanOrEqual<Int> -> value <= threshold.value
                is Threshold.BetweenInclusive<Int> -> threshold.min < threshold.max && value >= threshold.min && value <= threshold.max
                is Threshold.GreaterThanOrEqualMinAndLessThanMax<Int> -> threshold.min < threshold.max && value >= threshold.min && value < threshold.max
                is Threshold.GreaterThanMinAndLessThanOrEqualMax<Int> -> threshold.min < threshold.max && value > threshold.min && value <= threshold.max
                is Threshold.Exclusive<Int> -> threshold.min < threshold.max && (value < threshold.min || value > threshold.max)
            }
            if (cond) {
                socketMetric.record(
                    value = value,
                    scene = scene,
                    errorCode = errorCode,
                    hostName = hostName,
                )
            } else {
                engineConfig.logD {
                    "recordSocketMetric skipped, value: $value, threshold: $threshold"
                }
            }
        }
    }

    /**
     * The metric instances are created lazily on first record. If the first record happens before
     * init, reading engineConfig.appId throws. Kotlin's lazy does not cache that failure, so the
     * next access tries again.
     */
    private val socketMetric: SocketMetric by lazy { SocketMetric(engineConfig.appId) }

    private val apiRequestMetric: ApiRequestMetric by lazy { ApiRequestMetric(engineConfig.appId) }

    private val appLaunchMetric: AppLaunchMetric by lazy { AppLaunchMetric(engineConfig.appId) }

    private val pageLaunchMetric: PageLaunchMetric by lazy { PageLaunchMetric(engineConfig.appId) }

    private val roomMetric: RoomMetric by lazy { RoomMetric(engineConfig.appId) }

    /**
     * Unlike the lazy metrics above, each call builds a new BlockMetric.
     */
    fun blockMetric() = BlockMetric(engineConfig.appId)

    /**
     * Reads engineConfig directly, so it throws before init. createStartUpTracerOrNull returns
     * null instead.
     */
    fun createStartUpTracer(): StartUpOtlpTracer = StartUpOtlpTracer(engineConfig.appId, engineConfig)
    fun createStartUpTracerOrNull(): StartUpOtlpTracer? {
        return if (otlpSdkInitialized()) {
            StartUpOtlpTracer(engineConfig.appId, engineConfig)
        } else {
            null
        }
    }

    /**
     * An unchanged id returns early. A new id updates engineConfig at once, cancels any pending
     * job, and defers the reload until init has finished. The first line reads the lateinit
     * engineConfig, so the call needs init to have assigned it.
     */
    fun setUniqueId(uniqueId: String) {
        if (engineConfig.uniqueId == uniqueId) return
        engineConfig.uniqueId = uniqueId
        setUniqueIdJob?.cancel()
        setUniqueIdJob = Sailfish.sailfishScope.launch {
            if (!isInitialized) {
                initCompleted.await()
            }
            // This check guards against a configurationManager that was never assigned, even after
            // initCompleted has been awaited.
            if (::configurationManager.isInitialized) {
                configurationManager.reloadConfig()
            }
            if (otlpSdkInitialized()) {
                norriraOtlpSdk.reInit()
            }
        }
    }

    /**
     * Passes false as the third argument. internalHttpTracer is otherwise the same call and passes
     * true.
     */
    fun httpTracer(requestUrl: String, requestMethod: String): HttpTracer =
        HttpTracer(
            engineConfig.appId,
            engineConfig.appServiceName,
            false,
            requestUrl,
            requestMethod
        )

    /**
     * Returns null until both the engine and the OTLP SDK report initialized. Otherwise it builds
     * the same tracer as httpTracer.
     */
    fun httpTracerOrNull(requestUrl: String, requestMethod: String): HttpTracer? {
        return if (otlpSdkInitialized()) {
            httpTracer(requestUrl, requestMethod)
        } else {
            null
        }
    }

    internal fun internalHttpTracer(requestUrl: String, requestMethod: String): HttpTracer =
        HttpTracer(
            engineConfig.appId,
            engineConfig.appServiceName,
            true,
            requestUrl,
            requestMethod
        )

    internal fun internalHttpTracerOrNull(requestUrl: String, requestMethod: String): HttpTracer? {
        return if (otlpSdkInitialized()) {
            internalHttpTracer(requestUrl, requestMethod)
        } else {
            null
        }
    }

    /**
     * Each registration replaces the previous provider held in the internal field of the same
     * name.
     */
    fun httpTracerSpanAttributesProvider(httpTracerSpanAttributesProvider: (requestMethod: String) -> SpanAttributes) {
        this.httpTracerSpanAttributesProvider = httpTracerSpanAttributesProvider
    }

    /**
     * Reads the lateinit norriraOtlpSdk, so it throws before init.
     */
    internal val meterProvider: MeterProvider get() = norriraOtlpSdk.getMeterProvider()

    /**
     * Throws before init because norriraOtlpSdk is lateinit. Use meterBuilderOrNull when init may
     * not have run.
     */
    fun meterBuilder(name: String): MeterBuilder {
        return norriraOtlpSdk.getMeterProvider().meterBuilder(name)
    }

    /**
     * Returns null until otlpSdkInitialized() is true, so it is callable at any time.
     */
    fun meterBuilderOrNull(name: String): MeterBuilder? {
        return if (otlpSdkInitialized()) {
            norriraOtlpSdk.getMeterProvider().meterBuilder(name)
        } else {
            null
        }
    }

    /**
     * Reads the lateinit norriraOtlpSdk, so it throws before init.
     */
    internal val openTelemetrySdk: OpenTelemetry get() = norriraOtlpSdk.getOpenTelemetrySdk()

    /**
     * Throws before init because norriraOtlpSdk is lateinit. Use tracerBuilderOrNull when init may
     * not have run.
     */
    fun tracerBuilder(name: String): TracerBuilder {
        return norriraOtlpSdk.getOpenTelemetrySdk().tracerBuilder(name)
    }

    /**
     * Returns null until otlpSdkInitialized() is true, so it is callable at any time.
     */
    fun tracerBuilderOrNull(name: String): TracerBuilder? {
        return if (otlpSdkInitialized()) {
            norriraOtlpSdk.getOpenTelemetrySdk().tracerBuilder(name)
        } else {
            null
        }
    }

    /**
     * Each registration replaces the previous provider held in the internal field of the same
     * name.
     */
    fun techMetricAttributesProvider(techMetricAttributesProvider: () -> MetricAttributes) {
        this.techMetricAttributesProvider = techMetricAttributesProvider
    }

    /**
     * The order matters: isInitialized is checked first so the lateinit norriraOtlpSdk is never read
     * before init assigns it, which would throw.
     */
    fun otlpSdkInitialized() =
        isInitialized && norriraOtlpSdk.isInitialized()

    /**
     * Only the main app applies host updates. Blank entries are dropped, so ["a", " ", ""] becomes
     * ["a"], and a list of only blank entries returns early. Before init, the && short-circuits,
     * so DomainConfig is not updated either.
     */
    fun updateHosts(hosts: List<String>) {
        if (!engineConfig.isMainApp) return
        if (hosts.isEmpty()) return
        val mutableList = mutableListOf<String>()
        val filter = hosts.filterTo(mutableList) {
            it.isNotBlank()
        }
        if (filter.isEmpty()) return

        if (isInitialized && DomainConfig.updateExternalDomains(filter)) {
            // Resolves to the imported top-level updateHosts, which takes the client and a vararg
            // of hosts. It runs only when updateExternalDomains returned true.
            updateHosts(okHttpClient, *filter.toTypedArray())
        }
    }
}
