/*
 * Decides whether a web URL may be opened by matching its host and path against a domain
 * whitelist, and keeps that whitelist fresh. The list lives in memory and falls back to the copy
 * stored in RoomPrefs. updateWhitelistIfNeeded replaces it by fetching from the server once the
 * gateway login settles, then saves up to 500 entries. Per-URL verdicts are cached in verifiedUrls
 * and cleared whenever the list is replaced. Extension helpers normalize URLs and paths and read
 * schemes, and a separate throttled check records low-memory state and tells the room (168).
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.ext_fun.getContext4
import com.norrira.ludochat.network.HostConfig2

import app.util2.JsonUtils
import app.eventbus.EventBus2
import com.norrira.ludochat.network.fromThrowable
import android.os.SystemClock
import com.norrira.ludochat.network.needsGatewayRetry
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import debug.DebugFlags
import com.norrira.ludochat.model.GetLinkwhitelistModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import app.domain.config.CachePrefs
import app.room.RoomRepo
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.norrira.ludochat.network.gatewayCompleteState

object WebDomainWhitelist {

    private const val TAG = "-SafeWebDialog-"
    // 白名单缓存（包含所有顶级域名配置）
    @Volatile private var whitelist: List<GetLinkwhitelistModel>? = null
    /**
     * Elapsed-realtime timestamp of the last successful server refresh, compared against
     * CACHE_DURATION; it stays 0 until the first refresh.
     */
    private var lastUpdateTime: Long = 0
    private const val CACHE_DURATION = 5 * 60 * 1000 // 5分钟缓存
    /**
     * Caps only what is written to preferences; the in-memory list keeps every entry the server
     * returned.
     */
    private const val MAX_SHARE_WHITELIST_SIZE = 500
    /** 对于已经验证过的url是否合法，使用缓存Map优化 */
    private val verifiedUrls = mutableMapOf<String, Boolean>()
    /**
     * Set only when a check finds low memory; a new check starts only once this is more than a
     * minute old.
     */
    @Volatile
    private var lastLowMemoryCheckTime: Long = 0
    private const val LOW_MEMORY_CHECK_INTERVAL = 60 * 1000 // 1分钟
    @Volatile
    private var isLowMemory = false
    /**
     * Keeps two low-memory checks from running at the same time.
     */
    private val isUpdating = AtomicBoolean(false)


    /**
     * Starts at most one background memory check, and only when the last low-memory finding is
     * over a minute old or none has been recorded yet.
     */
    fun updateIsLowMemory() {
        val curTimeStamp = SystemClock.elapsedRealtime()
        if (curTimeStamp - lastLowMemoryCheckTime > LOW_MEMORY_CHECK_INTERVAL) {
            if (isUpdating.compareAndSet(false, true)) {  //检查isUpdating字段的值是否等于false，如果为false则，将其设置为true
                // The check runs in the current room's lifecycle scope on the Default dispatcher.
                // Without a room, the flag is released at once and a later call tries again.
                RoomRepo.platform?.lifecycleScope?.launch(Dispatchers.Default) {
                    try {
                        if (with(MemoryUtils) { getContext4().isLowMemory() }) {
                            isLowMemory = true
                            lastLowMemoryCheckTime = SystemClock.elapsedRealtime()
                            EventBus2.observeRoom("168").post(1)
                        } else {
                            isLowMemory = false
                        }
                    } catch (exception: Exception) {
                        AppLogger.warn(TAG) { "updateIsLowMemoryTask: ${exception.stackTraceToString()}" }
                    } finally {
                        isUpdating.set(false)
                    }
                } ?: run {
                    isUpdating.set(false)
                }
            }
        }
    }

    /**
     * The check started here is asynchronous, so this returns what earlier checks recorded, not
     * the result of this call.
     */
    fun isLowMemory(): Boolean {
        updateIsLowMemory()
        return isLowMemory
    }

    // 主要的 URL 校验函数
    fun String?.isAllowed(): Boolean {
        // Null or blank input is rejected before any cache lookup and is never cached.
        if (isNullOrBlank()) return false
        //是主应用自己域名（H5 主机）直接返回true
        if (this == HostConfig2.host1004) {
            return true
        }
        //验证过的 本地缓存验证
        if (verifiedUrls.containsKey(this)) {
            return verifiedUrls[this] == true
        }

        // 解析 URL
        try {
            // toHttpUrlOrNull accepts only http and https, so other schemes are rejected here
            // without a cached verdict.
            val urlObj = toHttpUrlOrNull() ?: return false
            val domain = urlObj.host.lowercase()
            // The path is normalized like the configured sub-paths so prefix tests compare whole
            // segments. For example, /api/x becomes /api/x/ and matches /api/, while /apix becomes
            // /apix/ and does not.
            val encodePath = urlObj.encodedPath.normalizePath()
            // 获取白名单
            val list = if (!whitelist.isNullOrEmpty()) {
                whitelist
            } else {
                val whiteListStr = CachePrefs.webWhiteListSp
                val listFromJson = JsonUtils.parseList(whiteListStr, GetLinkwhitelistModel::class.java)
                verifiedUrls.clear()
                whitelist = listFromJson
                listFromJson
            }
            LogTools.logDebug(TAG) {
                " WebDomainWhitelist isAllowed domain:$domain encodePath:$encodePath url:$this verifiedUrllist:${JsonUtils.toJson(verifiedUrls)}"
            }
            list?.forEach { sub ->
                val domainLink = sub.link.lowercase()
                // A link of example.com matches host example.com and a.example.com but not
                // badexample.com, since subdomains need the leading dot.
                if (domain == domainLink || domain.endsWith(".$domainLink")) {
                    // If path matching is off or no sub-paths are configured, the whole domain and
                    // all its subdomains pass.
                    if (sub.isMatch == 0 || sub.subLink.isEmpty()) {
                        verifiedUrls[this] = true
                        return true  // 域名匹配，未开启子路径匹配或子路径为空时通过（允许所有子路径）
                    }
                    //检查子路径列表
                    val subPaths = sub.subLink.split(",")
                    if (subPaths.isEmpty()) {
                        return@forEach  //配置错误，继续循环
                    }
                    // Sub-paths are comma-separated and each is normalized, so api, /api and /api/
                    // all test as /api/.
                    subPaths.forEach {
                        if (it.isEmpty()) return@forEach
                        val subPath = it.normalizePath()
                        if (encodePath.startsWith(subPath)) {
                            verifiedUrls[this] = true
                            return true  // 域名+路径匹配，通过
                        }
                    }       // 域名和 subPath 都匹配不上，继续循环
                }
            }   // 白名单都没匹配不上，域名验证不通过
            // Reached only when no entry matched. The rejection stays cached until the list is
            // next replaced.
            verifiedUrls[this] = false
            return false
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Returns early only when not forced, the list is non-empty, and the last refresh was at most
     * five minutes ago. A call four minutes after a refresh does nothing; a call six minutes
     * after, or any call with an empty list, fetches again.
     */
    suspend fun updateWhitelistIfNeeded(force: Boolean = false) {
        val now = SystemClock.elapsedRealtime()
        if ((!force && !whitelist.isNullOrEmpty()) && now - lastUpdateTime <= CACHE_DURATION) {
            return
        }
        // A failed request leaves the current list, the verdict cache and the stored copy
        // unchanged.
        val serverList = requestWhitelistFromServer() ?: return
        // 更新白名单内存缓存，清空 URL 判定缓存
        verifiedUrls.clear()
        whitelist = serverList
        lastUpdateTime = SystemClock.elapsedRealtime()
        // 限制保存的数据大小
        val listToSave = if (serverList.size > MAX_SHARE_WHITELIST_SIZE) {
            serverList.take(MAX_SHARE_WHITELIST_SIZE)
        } else {
            serverList
        }
        // 序列化为 JSON 并写入 SP
        val whiteListJson = JsonUtils.toJson(listToSave)
        CachePrefs.webWhiteListSp = whiteListJson
    }
    // 网络请求
    private suspend fun requestWhitelistFromServer(): List<GetLinkwhitelistModel>? {
        // Returns the server list on success, an empty list when success carries no data, and null
        // on any failure.
        val config = FetchPolicy.RetryCountPolicy()
        val loginOnFailure = false
        val forceRefresh = true
        //等待网关登录完成状态，最多 10 秒
        val loginState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        val response: ApiResponse<List<GetLinkwhitelistModel>> = run {
            // Authenticated or cancelled logins end with a loading response, which is not a
            // success. A failed login ends with its own error unless the failure was a
            // cancellation, in which case the request goes ahead.
            when (loginState) {
                is GatewayLoginOperate.LoadingState,
                GatewayLoginOperate.IdleState -> return@run ApiResponse.empty()
                is GatewayLoginOperate.SuccessState -> Unit
                is GatewayLoginOperate.ErrorState -> {
                    //登录失败直接返回，失败原因
                    if (!loginOnFailure && !loginState.errorResponse.isCancellationException) {
                        val failure = loginState.errorResponse
                        return@run ApiResponse<List<GetLinkwhitelistModel>>(
                            code = failure.code,
                            message = failure.message,
                            data = null,
                        ).apply {
                            apiError = failure.apiError
                        }
                    }
                }
                null -> if (!loginOnFailure) return@run ApiResponse.timeout()
            }
            //未登录则先进行网关登录
            if (AccountManager.getGatewayLoginModel() == null) {
                // With no current user, one gateway login is attempted first, and its failure
                // becomes the result.
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess) {
                    return@run ApiResponse<List<GetLinkwhitelistModel>>(
                        code = loginResponse.code,
                        message = loginResponse.message,
                        data = null,
                    ).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            val request: suspend () -> ApiResponse<List<GetLinkwhitelistModel>> = {
                withContext(Dispatchers.IO) {
                    // The retry counter is reset on each call because the same handler is reused
                    // across the outer attempts.
                    errorHandler.currentRetryCount = 0
                    var lastException: Exception? = null
                    var apiResponse: ApiResponse<List<GetLinkwhitelistModel>>? = null
                    if (forceRefresh) {
                        // forceRefresh is always true here, so every call waits 500 ms before the
                        // first request.
                        delay(500)
                    }
                    // Repeats the call only after an exception, and only while the handler allows
                    // another try within config.retryCount.
                    do {
                        try {
                            apiResponse = RoomGatewayProtoRepository.getLinkwhitelist()
                        } catch (e: Exception) {
                            lastException = e
                            errorHandler.currentRetryCount++
                        }
                    } while (apiResponse == null && errorHandler.shouldRetry(lastException as Throwable, config.retryCount))
                    apiResponse ?: fromThrowable(lastException as Throwable)
                }
            }
            var result: ApiResponse<List<GetLinkwhitelistModel>> = ApiResponse.empty()
            var attempt = 0
            // Makes at most two calls. The gateway login is refreshed between them, and only when
            // needsGatewayRetry treats the first result as retryable.
            while (attempt < 2) {
                result = request()
                // 只针对可恢复错误再试一次
                if (!needsGatewayRetry(result)) {
                    break
                }
                attempt++
                if (attempt != 2) {
                    // 重试前重新完成网关登录
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            result
        }

        LogTools.logDebug(TAG) {
            " WebDomainWhitelist requestWhitelistFromServer isSuccess:${response.isSuccess} data:${response.data?.let { JsonUtils.toJson(it) }}"
        }
        if (response.isSuccess) {
            return response.data.orEmpty()
        }
        return null
    }

    /**
     * 标准化 URL
     * "http://www.google.com" -> "https://www.google.com"
     */
    fun String.normalizeUrl(): String {
        if (isBlank()) return this
        val trimmed = trim()
        return try {
            val uri = when {
                trimmed.startsWith("//") -> "https:$trimmed".toUri()
                !trimmed.contains("://") -> "https://$trimmed".toUri()
                else -> trimmed.toUri()
            }
            val result = uri.buildUpon()
                .scheme("https")  //强制改为 https
                .build()
                .toString()
            if (!result.startsWith("https://")) "https://$trimmed" else result
        } catch (e: Exception) {
            // 如果最坏的情况，手动字符串替换
            var s = trimmed
            if (!s.contains("://")) {
                s = "https://$s"
            } else {
                if (s.startsWith("http://")) {
                    s = s.replace("http://", "https://")
                }
            }
            s
        }
    }
    /**
     * java.net.URL rejects unknown protocols, so those go through Uri parsing; input without any
     * scheme gives null.
     */
    fun String.getScheme2(): String? {
        return try {
            URL(this).protocol
        } catch (ex: MalformedURLException) {
            // 兜底：尝试用 Android Uri 解析
            try {
                toUri().scheme
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 是否为 http 协议（忽略大小写）
     */
    fun String.isHttp(): Boolean {
        // True only for a case-insensitive http scheme; https, other schemes or no scheme give
        // false.
        return getScheme2()?.equals("http",true) ?: false
    }

    /**
     * 路径归一化：统一开头结尾的 '/'
     */
    fun String.normalizePath(): String {
        // Empty or / gives /; api gives /api/; /api/ is returned unchanged.
        if (isEmpty() || this == "/") return "/"
        return buildString {
            if (!this@normalizePath.startsWith("/")) append("/")
            append(this@normalizePath)
            if (!this@normalizePath.endsWith("/")) append("/")
        }
    }

}
