/*
 * Creates, configures, caches and tears down game WebViews keyed by gameId, all held in one
 * process-wide object. preload and recycle put instances into webViewCache, and obtain takes one
 * out atomically and points it at the host context. When there is nothing to reuse, obtain builds
 * a fresh instance through createWebView, and that instance stays out of the cache until recycle
 * is called. Each instance created here wraps applicationContext in a MutableContextWrapper, so
 * rebindContext can switch it between a host and the application without rebuilding it. The asset
 * client and the memory callback are shared across the process and created lazily under a lock,
 * and user or language changes and memory trim events empty the cache through destroyAll.
 */
package com.norrira.games.common.view.webview

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.MutableContextWrapper
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import app.game.ServiceRegistry
import app.session.UserManager
import app.util2.AppContextHolder
import app.util2.LocaleUtils
import app.util2.Logger2
import app.util2.NetworkMonitor
import app.util2.ScreenUtils
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.games.user.data.GameUser
import androidx.webkit.WebViewAssetLoader
import java.util.concurrent.ConcurrentHashMap

/**
 * 游戏 [GameWebView] 统一供应器。
 *
 * · 生命周期归属供应器：按 gameId 缓存、进程级资产加载器、用户/语言切换销毁、回收
 * · 用 [webViewCache] 缓存已加载过的 WebView，每个游戏（gameId）对应一个实例
 * · WebView 不允许带着多个 gameId 复用
 *
 */
object GameWebViewProvider {

    /** gameId -> WebView，按 gameId 维护 WebView 实例。WebView 不允许带着多个 gameId 复用 */
    private val webViewCache = ConcurrentHashMap<Int, GameWebView>()

    /** 按屏幕宽度分档：宽度 720 及以下走 low 入口，否则走 high */
    private val qualityTier: String =
            if (ScreenUtils.getScreenWidth(AppContextHolder.getContext()) <= 720) "low" else "high"

    /** gameId -> H5 入口 URL。 */
    private val entryUrls: Map<Int, String> =
            mapOf(
                    GameTypeConstant.GameType.JUMP_JUMP.id to
                            "https://appassets.androidplatform.net/assets/jump_jump/index.html?tier=${qualityTier}"
            )

    /** 进程级复用的 assets WebViewClient，首次使用时创建。 */
    @Volatile private var assetLoader: AssetWebViewClient? = null

    /** 进程级内存回调只注册一次。 */
    @Volatile private var callbacksRegistered = false

    /**
     * Language index at first use; compared and refreshed in onUserChanged to detect a
     * language switch.
     */
    private var language: Int = LocaleUtils.getCurrentLanguageIndex()

    /**
     * User idx at first use; compared and refreshed in onUserChanged to detect a user
     * switch.
     */
    private var userIdx = ServiceRegistry.getInstance().userSession.me.idx

    /**
     * Registered once, on first access to this object; the language and userIdx values above are
     * captured at the same moment and are the baseline that onUserChanged compares against.
     */
    init {
        // 监听用户信息变化：用户或语言切换时销毁全部缓存 WebView。
        UserManager.getInstance().addListener(UserChangeListener())
    }

    /**
     * 获取 [gameId] 对应游戏的 [GameWebView]：WebView 不允许带着多个 gameId 复用，
     *
     * · 有缓存且可用 → 直接复用（秒开）
     * · 否则新建并加载入口页（不放入缓存）
     *
     * @param context 当前宿主上下文，重绑到 WebView 的 MutableContextWrapper
     */
    @JvmStatic
    fun obtain(gameId: Int, context: Context): GameWebView {
        // 有缓存且可用 → 按 gameId 复用，再重绑宿主并恢复前台
        val cached = webViewCache[gameId]
        // Reuse needs an instance that is still alive and detached; a destroyed or still-attached
        // entry falls through to creating a new instance and is left in the map.
        if (cached != null && !cached.isDestroyed && cached.parent == null) {
            // 原子取走，避免并发同 gameId obtain 时两者拿到同一实例。
            if (webViewCache.remove(gameId, cached)) {
                // Switches the wrapper from applicationContext, set by recycle, to the caller's
                // host; the onResume that follows pairs with the onPause done in recycle.
                rebindContext(cached, context)
                cached.onResume()
                Logger2.info("GameWebViewProvider", "obtain: reuse cached webView, gameId=$gameId")
                return cached
            }
            // 被并发取走 → 走下面新建兜底
            Logger2.info(
                    "GameWebViewProvider",
                    "obtain: cached webView raced away, create new, gameId=$gameId"
            )
        }
        // 新建（已 MutableContextWrapper + applicationContext，绑 gameId）
        val webView = createWebView(context)
        // The gameId is set before the instance is handed out because recycle and destroy key the
        // cache by it.
        webView.gameId = gameId
        rebindContext(webView, context)

        // For example, on the high tier with language index 2 the URL ends in ?tier=high&lang=2.
        // With no entry URL, meaning any gameId not in entryUrls, the blank instance is still
        // returned, and it is not cached here.
        getEntryUrl(gameId)?.let {
            webView.loadUrl(it)
            Logger2.info(
                    "GameWebViewProvider",
                    "obtain: create new webView and load, gameId=$gameId, url=$it"
            )
        }
                ?: Logger2.error(
                        "GameWebViewProvider",
                        "obtain: no entry url for gameId=$gameId, webView won't load"
                )
        return webView
    }

    /**
     * 用户或语言变化时：销毁全部 WebView。
     *
     * 用户变化优先处理，本次不再检查语言。
     */
    @JvmStatic
    fun onUserChanged(user: GameUser) {
        // The user check runs first and returns early, so language is not refreshed on this path;
        // if the language changed too, the next call still sees the old value and destroys the
        // cache again.
        if (userIdx != ServiceRegistry.getInstance().userSession.me.idx) {
            Logger2.debug("GameWebViewProvider", "user changed, destroyed all cached webViews")
            destroyAll()
            userIdx = ServiceRegistry.getInstance().userSession.me.idx
            return
        }

        if (language != LocaleUtils.getCurrentLanguageIndex()) {
            Logger2.debug("GameWebViewProvider", "language changed, destroyed all cached webViews")
            destroyAll()
            language = LocaleUtils.getCurrentLanguageIndex()
        }
    }

    /**
     * 创建并配置 [GameWebView]。
     *
     *   - assets 路由：/assets/ 路径由 applicationContext 的 AssetPathHandler 处理
     *   - assets 供应器：进程级单例（见 [assetLoader]），跨 WebView 复用
     *   - JsBridge：以名称 "android" 注入，H5 通过 window.android 调用
     */
    @JvmStatic
    fun createWebView(context: Context): GameWebView {
        // 注册进程级内存回调（幂等，只注册一次）。
        registerMemoryCallbacks(context)

        // Wrapping applicationContext rather than the host means a fresh WebView holds no Activity
        // until rebindContext swaps one in; the caller's context is used only for its
        // applicationContext and the network check.
        val webView = GameWebView(MutableContextWrapper(context.applicationContext))
        webView.autoDestroy = false  // 生命周期由本供应器托管，见 GameWebView.autoDestroy

        // 关键 WebView 设置
        webView.settings.apply {
            mediaPlaybackRequiresUserGesture = false   // 允许 H5 自动播放
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Cache mode is set once, from connectivity at creation time, so a reused instance
            // keeps the mode it started with.
            cacheMode =
                    if (NetworkMonitor.isNetworkConnected(context)) {
                        WebSettings.LOAD_DEFAULT // 网络可用：走默认缓存策略
                    } else {
                        WebSettings.LOAD_CACHE_ELSE_NETWORK // 网断兜底
                    }
        }
        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // assets 路由供应器：进程级单例
        webView.webViewClient = getAssetLoader(context)

        // JsBridge 注入
        val bridge = JsBridgeInterface(webView)
        webView.addJavascriptInterface(bridge, "android")
        // 记下实例，供回收/销毁时释放
        webView.jsHandler = bridge

        return webView
    }

    /** 销毁全部缓存实例，用于重置。 */
    @JvmStatic
    fun destroyAll() {
        // 先取快照再清空缓存，避免遍历时并发修改。
        val snapshot = webViewCache.values.toList()
        // Only instances in the map are destroyed; ones handed out by obtain and not yet recycled
        // are not in it and are left alone.
        webViewCache.clear()
        if (snapshot.isEmpty()) {
            Logger2.info("GameWebViewProvider", "destroyAll: no cached webViews to destroy")
            return
        }
        snapshot.forEach(::destroyWebView)
        Logger2.info("GameWebViewProvider", "destroyed all cached webViews, size=${snapshot.size}")
    }

    /** 销毁单个 WebView 实例并从缓存摘除。 */
    @JvmStatic
    fun destroy(webView: GameWebView?) {
        // Null and already-destroyed instances are ignored, so a second destroy call on the same
        // instance does nothing.
        if (webView == null || webView.isDestroyed) return
        val gameId = webView.gameId
        // Removes the entry only if it maps to this instance, so destroying a stale instance
        // leaves a newer cached one for the same gameId in place.
        webViewCache.remove(gameId, webView)
        // 释放 JsBridge 实例。
        webView.jsHandler?.release()
        (webView.parent as? ViewGroup)?.removeView(webView)
        destroyWebView(webView)
        Logger2.info("GameWebViewProvider", "destroyed webView instance, gameId=$gameId")
    }

    /**
     * 取 [gameId] 对应游戏的 H5 入口 URL，空表示无入口。
     *
     * URL 携带当前语言参数 lang。
     */
    @JvmStatic
    fun getEntryUrl(gameId: Int): String? =
            entryUrls[gameId]?.let { Uri.parse(it) }?.buildUpon()?.appendQueryParameter(
                            "lang",
                            LocaleUtils.getCurrentLanguageIndex().toString()
                    )
                    ?.build()
                    ?.toString()

    /**
     * 预加载：提前创建、缓存并加载，之后 obtain 可直接复用。
     *
     * 幂等：已有该 [gameId] 未销毁的缓存实例则跳过。
     */
    @JvmStatic
    fun preload(gameId: Int, context: Context) {
        val cached = webViewCache[gameId]
        // Only a live cached instance blocks preloading; a destroyed entry is replaced, and
        // cacheWebView then passes it to destroyWebView again inside runCatching.
        if (cached != null && !cached.isDestroyed) {
            Logger2.info(
                    "GameWebViewProvider",
                    "preload skipped, already cached, gameId=$gameId"
            )
            return
        }
        val nativeWebView = createWebView(context)
        nativeWebView.gameId = gameId
        rebindContext(nativeWebView, context)
        // 提前放入缓存，obtain 直接复用
        cacheWebView(gameId, nativeWebView)
        getEntryUrl(gameId)?.let {
            nativeWebView.loadUrl(it)
            Logger2.info("GameWebViewProvider", "preload: create and cache, gameId=$gameId, url=$it")
        }
                ?: Logger2.error("GameWebViewProvider", "preload: no entry url for gameId=$gameId")
    }

    /**
     * 回收 WebView：卸下父视图、切回 applicationContext、暂停后放入缓存，不销毁。
     */
    @JvmStatic
    fun recycle(webView: GameWebView?) {
        // Null and destroyed instances are skipped, so they never re-enter the cache.
        if (webView == null || webView.isDestroyed) return
        val gameId = webView.gameId
        // 释放 JsBridge 实例。
        webView.jsHandler?.release()
        // 从父视图卸下
        (webView.parent as? ViewGroup)?.removeView(webView)
        // 切回 applicationContext，不再持有宿主
        rebindContext(webView, webView.context.applicationContext)
        // 停止加载并暂停，但不销毁，供复用
        webView.stopLoading()
        // Rebinding to applicationContext first means the host Activity is no longer referenced
        // while the paused instance waits in the cache for obtain.
        webView.onPause()
        // 入缓存等复用，保留 gameId
        cacheWebView(gameId, webView)
        Logger2.info("GameWebViewProvider", "recycled webView, gameId=$gameId")
    }

    /** 进程级 assets 代理供应器：双检锁，首次调用创建后全程复用。 */
    private fun getAssetLoader(context: Context): AssetWebViewClient {
        // Lock-free fast path; @Volatile on assetLoader makes the value set inside the lock
        // visible here, and the first caller's applicationContext builds the handler that every
        // later WebView shares.
        assetLoader?.let { return it }
        return synchronized(this) {
            assetLoader
                    ?: AssetWebViewClient(
                                    // /assets/ 路径从 applicationContext 的 assets 读取。
                                    WebViewAssetLoader.Builder()
                                            .addPathHandler(
                                                    "/assets/",
                                                    WebViewAssetLoader.AssetsPathHandler(
                                                            context.applicationContext
                                                    )
                                            )
                                            .build()
                            )
                            .also { assetLoader = it }
        }
    }

    /**
     * 销毁 WebView，销毁前先脱离父视图；失败只记录日志。
     */
    private fun destroyWebView(webView: WebView) {
        // runCatching covers both steps, so a failure is logged and destroyAll moves on to the
        // next instance.
        runCatching {
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    webView.destroy()
                }
                .onFailure { Logger2.error("GameWebViewProvider", "destroy webView failed: ${it.message}") }
    }

    /** 按 [gameId] 缓存 GameWebView；替换的旧实例闲置则一并销毁，仍在使用则保留。 */
    private fun cacheWebView(gameId: Int, webView: GameWebView) {
        // put returns the previous mapping; re-caching the same instance, as recycle can, is not
        // treated as a replacement.
        val old = webViewCache.put(gameId, webView)
        if (old != null && old !== webView) {
            // An attached previous instance is still in a view hierarchy, so it is only dropped
            // from the cache, not destroyed.
            if (old.parent == null) {
                destroyWebView(old)
                Logger2.info("GameWebViewProvider", "put: replaced and destroyed idle webView, gameId=$gameId")
            } else {
                Logger2.info("GameWebViewProvider", "put: replaced webView still in use, keep it, gameId=$gameId")
            }
        }
    }

    /** 重绑 WebView（MutableContextWrapper）的宿主上下文。 */
    private fun rebindContext(webView: GameWebView, ctx: Context?) {
        (webView.context as? MutableContextWrapper)?.baseContext = ctx
    }

    /** 在 applicationContext 上注册进程级内存回调，只注册一次。 */
    private fun registerMemoryCallbacks(context: Context) {
        // The unlocked check skips the lock once registered; the second check inside stops two
        // first callers from both registering.
        if (callbacksRegistered) return
        synchronized(this) {
            if (callbacksRegistered) return
            // Registering on applicationContext ties the callback to the whole process rather than
            // to one screen.
            context.applicationContext.registerComponentCallbacks(MemoryTrimCallback())
            callbacksRegistered = true
        }
    }

    /** 进程级内存兜底：低内存或后台级别的内存整理时销毁全部缓存实例。 */
    private class MemoryTrimCallback : ComponentCallbacks2 {

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() {
            destroyAll()
        }

        @Suppress("DEPRECATION")
        override fun onTrimMemory(level: Int) {
            // TRIM_MEMORY_BACKGROUND and the higher MODERATE and COMPLETE levels empty the cache;
            // UI_HIDDEN and the running-state levels are lower and keep it, while onLowMemory
            // always empties it.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) destroyAll()
        }

        override fun onConfigurationChanged(newConfig: Configuration) {}
    }
}
