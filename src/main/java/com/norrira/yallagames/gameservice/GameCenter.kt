/*
 * Wraps Play Games Services for the app: it initializes the SDK, signs the player in, queues
 * achievement updates, and sends server auth codes to the backend for login, device binding and a
 * keep-alive heartbeat. All asynchronous work runs as coroutines in GameScope. checkAuth is the
 * shared gate: it launches the work, refreshes the cached authenticated flag and passes the result
 * to a suspend action. initialize must run first, since checkAuth reports false until initialized
 * is true, and a successful signIn completes loginCompleted, which releases the login task started
 * by notifyUserLogin.
 */
package com.norrira.yallagames.gameservice

import android.app.Activity
import android.content.Context
import app.game.ServiceRegistry
import app.state.ActivityStack
import app.util2.DeviceInfo2
import app.util2.LocaleUtils
import app.util2.Logger2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesSdk
import com.norrira.game.base.utils.Sputils
import com.norrira.games.common.entity.ApiResult
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.games.user.data.LoginInfo
import com.norrira.yallagames.GameNavigator
import com.norrira.yallagames.network.ApiServiceKt
import tracking.EventReporter
import tracking.ApiClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

object GameCenter {

    private const val TAG = "GameCenter"

    private const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Created lazily, so the API client is built on its first network call rather than when the
     * object loads.
     */
    private val apiService: ApiServiceKt by lazy { ApiClient.createPrimaryApi(ApiServiceKt::class.java) }

    object GameScope : CoroutineScope {

        /**
         * Main.immediate runs callbacks on the main thread without a redispatch when already
         * there. SupervisorJob keeps one failed child from cancelling the others, and the handler
         * reports and logs any uncaught exception instead of crashing.
         */
        override val coroutineContext =
            Dispatchers.Main.immediate + SupervisorJob() + CoroutineExceptionHandler { ctx, throwable ->
                // 捕获协程中的未处理异常
                EventReporter.reportEvent(
                    "GameCenter",
                    mapOf("error" to "FATAL EXCEPTION in $ctx: ${throwable.message}")
                )
                app.util2.Logger2.error("GameCenter", "FATAL EXCEPTION in $ctx: ${throwable.message}")
            }
    }

    /**
     * buffered queue, producers only use trySend and never suspend
     */
    private val achievementChannel = Channel<AchievementInfo>(Channel.BUFFERED)

    /**
     * Set while a sign-in attempt runs; it is reset under the pendingSignIn lock together with
     * draining that list.
     */
    private val signingIn = AtomicBoolean(false)
    /**
     * Holds callbacks from signIn calls made while an attempt is running; they are answered with
     * that attempt's result.
     */
    private val pendingSignIn = mutableListOf<(Boolean) -> Unit>()
    /**
     * Completed once, on the first successful sign-in, and never reset, so later awaits return
     * immediately.
     */
    private val loginCompleted = CompletableDeferred<Unit>()
    /**
     * Serializes requestServerSideAccess calls across bind, heartbeat and login flows.
     */
    private val authMutex = Mutex()

    /**
     * Loaded from preferences when the object is created and later overwritten by getPGSBlackStat.
     * Only init and initialize read it, so a new value applies on a later initialize call or in
     * the next process.
     */
    private var pgsDisabled: Boolean =
        Sputils.getValue("pgs_sdk_disable", false) as? Boolean ?: false
    /**
     * Read at each keep-alive start and each code request, so a change takes effect on the next
     * request.
     */
    private var authCodeDisabled: Boolean =
        Sputils.getValue("pgs_auth_code_disable", false) as? Boolean ?: false

    /**
     * Null until initialize runs. enqueueAchievement drops items only when this is false, so items
     * queued before initialize are kept.
     */
    private var initialized: Boolean? = null
    /**
     * Null until the first checkAuth on an initialized instance; the achievement consumer blocks
     * while it is null.
     */
    private var authenticated: Boolean? = null

    fun isInitialized() = initialized.isTrue2

    /**
     * A child of GameScope. Cancelling it also cancels the heartbeat and bind coroutines launched
     * under it.
     */
    private var loginJob: kotlinx.coroutines.Job? = null

    init {
        // The consumer is started only if PGS was not disabled at creation; otherwise queued items
        // are never read.
        if (pgsDisabled.not()) {
            // 创建成就处理协程
            GameScope.launch(Dispatchers.IO) {
                for (item in achievementChannel) {
                    // wait until the auth state is known
                    while (authenticated == null) {
                        Logger2.debug(TAG, "waiting for authorization...")
                        delay(1000)
                    }

                    Logger2.info(TAG, "dispatch achievement:${item.id}")

                    // Unlock takes precedence. An item without unlock and with increase of zero or
                    // less is consumed and dropped.
                    if (item.unlock) {
                        unlockAchievements(item.id)
                    } else if (item.increase > 0) {
                        increaseAchievements(item.id, item.increase)
                    }
                }
            }
        }
    }

    // 将成就项加入队列
    fun enqueueAchievement(achievementInfo: AchievementInfo) {
        // not init,skip the info
        if (initialized.isFalse2) return
        // trySend never suspends. When the buffer is full its result is ignored here, so the item
        // is lost.
        achievementChannel.trySend(achievementInfo)
    }

    /**
     * Call this before anything else. On either failure path initialized becomes false, so
     * enqueueAchievement drops items and checkAuth reports false.
     */
    fun initialize(context: Context) {
        // 首次使用按照服务端给的开关生效
        if (pgsDisabled) {
            Logger2.error(TAG, "this device or account is not allowed to use PGS.")
            initialized = false
            return
        }

        //检查是否支持PGS
        val isPGSAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        if (!isPGSAvailable) {
            Logger2.error(TAG, "Google Play Services is not available.")
            initialized = false
            return
        }


        //初始化 Play Games Sdk
        PlayGamesSdk.initialize(context)
        initialized = true
    }

    /**
     * login PGS,auto sign in or not
     *
     * @param callback
     */
    @JvmOverloads
    fun signIn(autoSignIn: Boolean, callback: (Boolean) -> Unit = { _ -> }) {
        // the atomic flag allows only one sign in at a time
        if (signingIn.compareAndSet(false, true)) {
            // autoSignIn true only checks existing authentication silently; false forces the
            // interactive client.signIn flow.
            Logger2.info(TAG, "start signIn, auto: $autoSignIn")
            val startTime = System.currentTimeMillis()
            checkAuth(GameScope, forceSignIn = autoSignIn.not()) { _, isAuthenticated ->
                val waiting = synchronized(pendingSignIn) {
                    signingIn.set(false)
                    pendingSignIn.toList().also { pendingSignIn.clear() }
                }

                callback(isAuthenticated)
                waiting.forEach { it(isAuthenticated) }
                Logger2.info(
                    TAG,
                    "signIn: authenticated:$isAuthenticated cost:${System.currentTimeMillis() - startTime}ms"
                )
                if (isAuthenticated) {
                    // complete is a no-op after the first success.
                    loginCompleted.complete(Unit)
                }
            }
        } else {
            // a sign in is already running, so wait for its result
            val queued = synchronized(pendingSignIn) { signingIn.get() && pendingSignIn.add(callback) }
            if (!queued) signIn(autoSignIn, callback)
        }
    }

    /**
     * Launches in the given scope and passes the launched coroutine's scope to action, so work
     * started from action becomes a child that cancels along with the caller.
     */
    private fun checkAuth(
        scope: CoroutineScope,
        forceSignIn: Boolean = false,
        action: suspend (CoroutineScope, Boolean) -> Unit
    ) {
        scope.launch {
            if (initialized.isTrue2.not()) {
                Logger2.error(TAG, "not initialized,skip checkAuth")
                // authenticated is left unchanged here, so it stays null if initialize never
                // succeeded.
                action(this, false)
            } else {
                val startTime = System.currentTimeMillis()
                val client = PlayGames.getGamesSignInClient(currentActivity)
                if (forceSignIn.not()) {
                    val isAuth =
                        client.isAuthenticated().awaitResultOrLog2("isAuthenticated")?.isAuthenticated
                            .isTrue2
                    authenticated = isAuth

                    Logger2.debug(TAG, "check auth ${if (isAuth) "success" else "fail"},cost:${System.currentTimeMillis() - startTime}ms")
                    action(this, isAuth)
                } else {
                    // try signIn
                    val isAuth =
                        client.signIn().awaitResultOrLog2("signIn")?.isAuthenticated.isTrue2
                    authenticated = isAuth

                    Logger2.debug(TAG, "check auth fail,and signIn:$isAuth,cost:${System.currentTimeMillis() - startTime}ms")
                    action(this, isAuth)
                }
            }
        }
    }

    fun isAuthenticated() = authenticated.isTrue2

    /**
     * Posts a fresh auth code, then runs a heartbeat until cancelled, reposting the code whenever
     * the server reports status 2.
     */
    private fun startKeepServerAccess(scope: CoroutineScope) {
        if (authCodeDisabled) {
            Logger2.warn(TAG, "skip startKeepServerAccess, server auth code disabled")
            return
        }

        scope.launch(Dispatchers.IO) {
            // Passing this makes the heartbeat loop a child of this IO coroutine and of the
            // caller's scope, such as loginJob, so cancelling that scope ends the loop.
            checkAuth(this, forceSignIn = false) { scope, isAuthenticated ->
                if (isAuthenticated.not()) return@checkAuth

                //启动认证码获取任务
                postAuthCodeToServer(scope)

                Logger2.debug(TAG, "start heartbeat")
                // start keep access alive,every 40 to 55 minutes
                while (true) {
                    val time = randomKeepAliveDelay()
                    delay(time)

                    Logger2.debug(TAG, "send heartbeat to server")
                    // Network errors are swallowed; a null heartbeat simply waits for the next
                    // interval.
                    val heartbeat = runCatching { apiService.heartbeat() }.getOrNull()
                    if (heartbeat?.status == 2) {
                        Logger2.info(TAG, "server auth code expire,post new auth code")
                        postAuthCodeToServer(scope)
                    }
                }
            }
        }
    }

    /**
     * An empty or null code, or a failed post, is ignored without retrying.
     */
    private fun postAuthCodeToServer(scope: CoroutineScope) {
        requestServerSideAccessCode(scope, true) { authCode ->
            if (authCode.isNullOrEmpty().not()) {
                runCatching {
                    apiService.postServerSideAccessCode(authCode!!)
                }
            }
        }
    }

    /**
     * The range is inclusive, from 2,400,000 to 3,300,000 ms, and a new value is drawn for each
     * heartbeat.
     */
    private fun randomKeepAliveDelay() = (40.minutes.inWholeMilliseconds..55.minutes.inWholeMilliseconds).random()

    /**
     * callback always runs once per call: with null when disabled or on timeout, otherwise with
     * the task's auth code or null.
     */
    private fun requestServerSideAccessCode(
        scope: CoroutineScope,
        forceRefreshToken: Boolean = true,
        callback: suspend (String?) -> Unit,
    ) {
        scope.launch {
            if (authCodeDisabled) {
                Logger2.warn(TAG, "server auth code disabled")
                callback(null)
                return@launch
            }

            // The lock is held through the whole request, so concurrent callers queue. The 60,000
            // ms timeout releases the lock if the task never finishes.
            val authCode = authMutex.withLock {
                withTimeoutOrNull(1.minutes.inWholeMilliseconds) {
                    // 序列化调用
                    val client = PlayGames.getGamesSignInClient(currentActivity)
                    val pending = client.requestServerSideAccess(
                        WEB_CLIENT_ID,
                        forceRefreshToken,
                        emptyList()
                    )
                    pending.awaitResultOrLog2("requestServerSideAccess")?.authCode
                }
            }

            Logger2.debug(TAG, "fetch server auth code, empty:${authCode.isNullOrEmpty()}")
            // pass null if timeout
            callback(authCode)
        }
    }

    /**
     * Read fresh on every use, so each client is bound to whichever activity is on top of
     * ActivityStack at that moment.
     */
    private val currentActivity: Activity
        get() = ActivityStack.getInstance().peek()

    /**
     * Binds the device to PGS on the backend using a freshly refreshed auth code; failures are
     * swallowed.
     */
    private fun bindPGS(scope: CoroutineScope) {
        checkAuth(scope, forceSignIn = false) { scope, isAuthenticated ->
            if (isAuthenticated) {
                requestServerSideAccessCode(scope, forceRefreshToken = true) { authCode ->
                    if (authCode.isNullOrEmpty().not()) {
                        // 绑定设备与PGS
                        runCatching { apiService.bindPGS(authCode!!) }
                    }
                }
            }
        }
    }

    /**
     * Lack of authentication, an empty auth code or a failed PGSLogin call is reported through
     * callback as a failed Result rather than thrown.
     */
    fun fetchLoginInfo(callback: (Result<ApiResult<LoginInfo>>) -> Unit) {
        checkAuth(GameScope, false) { scope, isAuthenticated ->
            if (isAuthenticated) {
                // 获取auth code
                requestServerSideAccessCode(scope, true) { authCode ->
                    if (authCode.isNullOrEmpty()) {
                        // This also covers the cases where the auth code flow is disabled or timed
                        // out, since both pass null.
                        callback(Result.failure<ApiResult<LoginInfo>>(PGSAuthException("authCode is null or empty")))
                        return@requestServerSideAccessCode
                    }
                    val imei = DeviceInfo2.getDeviceId()
                    val sysConfig = ServiceRegistry.getInstance().preferences.clientType
                    val languageIndex = LocaleUtils.getLanguageIndex()
                    val proxyHosts = ProxyHostManager.getInstance().hostJson
                    val riskInfo = GameNavigator.getInstance().buildRiskInfoJson(0)
                    val result = runCatching {
                        apiService.PGSLogin(
                            authCode,
                            imei,
                            2,
                            sysConfig,
                            languageIndex,
                            proxyHosts,
                            riskInfo,
                            true
                        )
                    }
                    callback(result)
                }
            } else {
                Logger2.error(TAG, "not authenticated,fetchLoginInfo failed")
                callback(Result.failure<ApiResult<LoginInfo>>(PGSAuthException("not authenticated")))
            }
        }
    }

    fun notifyUserLogin() {
        loginJob?.cancel()
        loginJob = GameScope.launch {
            // Launched as a child and not awaited, so the flags it updates may change after the
            // checks below have run.
            getPGSBlackStat(this)
            if (initialized.isFalse2) {
                return@launch
            }
            // make sure signed in
            loginCompleted.await()
            Logger2.debug(TAG, "start login task...")
            startKeepServerAccess(this)
            bindPGS(this)
        }
    }

    fun cancelLoginJob() {
        loginJob?.cancel()
        loginJob = null
    }

    /**
     * An empty id is ignored. When the player is not authenticated the call is skipped silently,
     * and onSuccess runs only if the task succeeds.
     */
    fun unlockAchievements(achievementId: String, onSuccess: (() -> Unit) = {}) {
        if (achievementId.isEmpty()) return
        checkAuth(GameScope, false) { _, isAuthenticated ->
            if (isAuthenticated.not()) return@checkAuth

            val startTime = System.currentTimeMillis()
            val task = PlayGames.getAchievementsClient(currentActivity)
                .unlockImmediate(achievementId)

            val success = task.awaitCompletion()
            Logger2.info(TAG, "unlockAchievements:$achievementId success:$success cost:${System.currentTimeMillis() - startTime}ms")
            if (success) {
                onSuccess()
            }
        }
    }

    /**
     * Works like unlockAchievements but adds step to the achievement's progress.
     */
    fun increaseAchievements(
        achievementId: String,
        step: Int,
        onSuccess: (() -> Unit) = {}
    ) {
        if (achievementId.isEmpty()) return
        checkAuth(GameScope, false) { _, isAuthenticated ->
            if (isAuthenticated.not()) return@checkAuth

            val startTime = System.currentTimeMillis()
            val task = PlayGames.getAchievementsClient(currentActivity)
                .incrementImmediate(achievementId, step)

            val success = task.awaitCompletion()
            Logger2.info(TAG, "unlockAchievements:$achievementId step:$step success:$success cost:${System.currentTimeMillis() - startTime}ms")
            if (success) {
                onSuccess()
            }
        }
    }

    /**
     * Fetches the server switches and persists them. On an exception or null data, the current
     * values are kept.
     */
    private fun getPGSBlackStat(scope: CoroutineScope) {
        scope.launch {
            try {
                val data = apiService.pgsBlackStat().data
                if (data != null) {
                    // achieve controls the whole SDK and bind controls only the auth code flow;
                    // both are saved so the next object creation reads them.
                    pgsDisabled = data.achieve
                    Sputils.putEncodedApply("pgs_sdk_disable", pgsDisabled)
                    authCodeDisabled = data.bind
                    Sputils.putEncodedApply("pgs_auth_code_disable", authCodeDisabled)
                }
            } catch (e: Exception) {
                Logger2.error(TAG, "getPGSBlackStat failed, ${e.message}")
            }
        }
    }
}
