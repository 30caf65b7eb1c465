/*
 * Hosts an H5 game inside a fragment. The companion's launch packs a game id and optional JSON
 * params into a Bundle, and initViews registers the game detail. initViews then obtains a
 * GameWebView from GameWebViewProvider, checks that it answers within 200 ms, and attaches it beneath
 * the loading view. Visibility from onShow/onHide and the load flag feed two StateFlows, whose
 * combination drives onResume/onPause on the web view. Once the page has loaded, back presses are
 * forwarded to it. finishWithDestroy closes the fragment, and onDestroyView then destroys or
 * recycles the web view according to the flag it set and clears the room state.
 */
package com.norrira.games.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.example.common.R
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.LoadingView
import com.norrira.games.common.view.webview.GameWebView
import com.norrira.games.common.view.webview.GameWebViewProvider
import com.norrira.games.common.view.webview.evaluateJs
import com.norrira.games.service.entity.GameInfo
import com.norrira.games.service.entity.GamePlayDetailInfo
import com.norrira.games.service.entity.GameTypeConstant
import app.core.SessionHub
import app.game.ServiceRegistry
import event.Message2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import util.Logger
import org.json.JSONObject

class WebGameFragment : BaseFragment() {

    private var webView: GameWebView? = null

    private var loadingView: LoadingView? = null

    /**
     * 是否需要清除缓存
     * true: GameWebViewProvider.destroy
     * false: GameWebViewProvider.recycle
     */
    private var destroyWebView: Boolean = false

    /**
     * Launch params as a JSON string, handed over once by consumeStartupParams and null
     * afterwards.
     */
    private var startupParams: String? = null

    /**
     * Capped at one retry, so obtainAliveWebView calls GameWebViewProvider.obtain at most twice per
     * fragment instance.
     */
    private var aliveRetryCount = 0

    fun setWebView(webView: GameWebView) {
        this.webView = webView
    }

    override fun setView() = R.layout.fragment_web_game

    /**
     * Main.immediate runs work launched from the main thread without a dispatch, and SupervisorJob
     * keeps one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Null until the first onShow or onHide, so the combine does nothing before visibility is
     * known.
     */
    private val visibleState = MutableStateFlow<Boolean?>(null)

    /**
     * Changing this re-runs the combine, so the current visibility is applied again once loading
     * completes.
     */
    private val loadedState = MutableStateFlow(false)

    override fun onEventMainThread(msg: Message2<*>?) {
        super.onEventMainThread(msg)
        when (msg?.what) {
            20 -> {
                //断网了, js hook
                webView?.evaluateJs("onSocketDisconnect", "")
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Falls back to -1 when the argument is absent and passes it to getGameType unchanged.
        val gameId = arguments?.getInt(GAME_ID) ?: -1
        startupParams = arguments?.getString(PARAMS)

        val gamePlayDetailInfo = GamePlayDetailInfo().apply {
            gameInfo = GameInfo().apply {
                type = GameTypeConstant.GameType.getGameType(gameId)
            }
            isWebGame = true
        }
        // Registers a detail carrying only the game type and isWebGame, and onDestroyView clears
        // it again.
        SessionHub.getInstance().roomManager.setGameDetail(gamePlayDetailInfo)

        loadingView = findViewById(R.id.iv_loading) as LoadingView?
        scope.launch {
            // Null means both attempts failed, so the fragment finishes and asks onDestroyView to
            // destroy the view rather than recycle it.
            val webView = obtainAliveWebView(gameId, requireContext()) ?: run {
                launch(Dispatchers.Main) {
                    finishWithDestroy(true)
                }
                return@launch
            }
            setWebView(webView)
            (webView.parent as? ViewGroup)?.removeView(webView)
            // Index 0 places the web view below the loading view in drawing order.
            addView(
                webView,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            webView.jsHandler?.bindFragment(this@WebGameFragment)
            // A view that has already loaded is shown at once; otherwise it stays hidden behind
            // the loading view until showWebView is called.
            if (webView.successLoaded) {
                showWebView()
            } else {
                if (webView.visibility != View.GONE) webView.visibility = View.GONE
                if (loadingView?.visibility != View.VISIBLE) loadingView?.visibility = View.VISIBLE
            }
            // collect never returns while the scope lives, so it must stay last in this block. For
            // example, onHide before loading gives (false, false) and calls onPause, and
            // showWebView later gives (false, true) and calls onPause again.
            visibleState.combine(loadedState) { target, _ ->
                if (target == null) {
                    return@combine
                }
                if (target) {
                    webView.onWebViewShow()
                    webView.onResume()
                } else {
                    webView.onWebViewHide()
                    webView.onPause()
                }
            }.collect()
        }
    }

    /**
     * 获取一个可用的 WebView，如果无法获取存活的 WebView，则重试一次。
     *
     * @param gameId 游戏 ID
     * @param context Android 上下文
     * @return 可用的 WebView，如果无法获取则返回 null
     */
    private suspend fun obtainAliveWebView(gameId: Int, context: Context): GameWebView? {
        val obtainWebView = GameWebViewProvider.obtain(gameId, context)

        // 检查 WebView 是否成功加载并且存活
        return if (!obtainWebView.successLoaded || checkAliveWithTimeout(obtainWebView)) {
            Logger.i(TAG, "Obtained WebView for gameId: $gameId")
            obtainWebView
        } else if (aliveRetryCount < 1) {
            Logger.w(TAG, "Obtained WebView is not alive, retrying... Attempt: ${aliveRetryCount + 1}")
            aliveRetryCount++
            GameWebViewProvider.destroy(obtainWebView)
            obtainAliveWebView(gameId, context)
        } else {
            Logger.e(TAG, "Failed to obtain alive WebView after 2 attempts.")
            GameWebViewProvider.destroy(obtainWebView)
            null
        }
    }

    /**
     * 带超时检测的JS通信检测
     */
    private suspend fun checkAliveWithTimeout(webView: GameWebView): Boolean {
        return try {
            // A probe that takes longer than 200 ms is cancelled and treated as not alive, while
            // other exceptions propagate to the caller.
            withTimeout(200.milliseconds) { webView.probeAlive() }
        } catch (e: TimeoutCancellationException) {
            Logger.e(TAG, "isJsAlive timeout: $e")
            false
        }
    }

    override fun onHide() {
        super.onHide()
        visibleState.value = false
    }

    override fun onShow() {
        super.onShow()
        visibleState.value = true
    }

    override fun needReceiveNotice(): Boolean {
        return false
    }

    override fun isCanPlayBgMusic(): Boolean {
        return false
    }

    override fun onSwitchToThis() {
        super.onSwitchToThis()
        SessionHub.getInstance().settingsController.setReady(true)
    }

    override fun finish() {
        webView?.let { webView ->
            if (webView.successLoaded) {
                webView.evaluateJs("onBackPressed", "")
                return
            }
        }
        super.finish()
    }

    fun finishWithDestroy(destroyWebView: Boolean) {
        this.destroyWebView = destroyWebView
        // Calls the base finish directly so the back-press forwarding in this class's finish is
        // skipped.
        super.finish()
    }

    companion object {
        private const val GAME_ID = "game_id"
        private const val PARAMS = "params"

        private const val TAG = "WebGameFragment"

        @JvmOverloads
        @JvmStatic
        fun launch(gameId: Int, params: Map<String, Any> = emptyMap()) {
            SessionHub.getInstance().lobbyView.navigateWithArgs(WebGameFragment::class.java, Bundle().apply {
                putInt(GAME_ID, gameId)
                // An empty map stores no PARAMS key, so startupParams stays null.
                if (params.isNotEmpty()) {
                    putString(PARAMS, JSONObject(params).toString())
                }
            })
        }
    }

    /**
     * Only the first call returns the params, and later calls get null.
     */
    fun consumeStartupParams(): String? {
        val params = startupParams
        startupParams = null
        Logger.d(TAG, "start up params consumed by H5")
        return params
    }

    fun showWebView() {
        // Set before the view is revealed so the combine immediately reapplies the current
        // visibility to the web view.
        loadedState.value = true
        // 直接展示WebView
        if (webView?.visibility != View.VISIBLE) webView?.visibility = View.VISIBLE
        // 隐藏loading
        loadingView?.apply {
            if (visibility == View.GONE) return
            visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope.coroutineContext.cancelChildren()
        // False unless finishWithDestroy(true) ran, so a normal close recycles the view instead of
        // destroying it.
        if (destroyWebView) {
            GameWebViewProvider.destroy(webView)
        } else {
            GameWebViewProvider.recycle(webView)
        }
        webView = null
        // Reset so the next view created starts in the not-loaded state.
        loadedState.value = false
        SessionHub.getInstance().avatarController.destroy()
        ServiceRegistry.getInstance().primaryHandler.setPlaying(false)
        SessionHub.getInstance().roomManager.setGameDetail(null)
    }
}
