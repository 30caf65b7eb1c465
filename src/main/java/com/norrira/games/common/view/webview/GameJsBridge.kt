/*
 * Serves the game page's bridge calls: each public method parses the raw message with
 * parseJsRequest, then acts on app services, the hosting fragment or the network. Calls that need
 * the fragment first hop to the main thread with onMain and build their answer there, while the
 * other calls answer straight from the calling thread through respond. State shared across calls
 * is the hosting fragment, the in-game flag passed on to the primary handler, the page's stored
 * info and the current socket with its last URL. Before setGameFragment and after release,
 * fragment-backed calls do nothing or answer with empty values.
 */
package com.norrira.games.common.view.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import app.util2.ScreenUtils
import com.norrira.games.common.dialog.PlayerProfileDialog
import com.norrira.games.common.dialog.WebGameFragment
import com.norrira.games.common.manager.ProxyDomainManager
import com.norrira.games.service.entity.Player
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import tracking.ApiClient
import tracking.FileDownloader
import tracking.SoundManager
import tracking.ToastUtil
import util.Logger

/**
 * Carries out what an H5 game's script asks through window.android (JsBridgeInterface hands each
 * call on). Script calls arrive on a WebView background thread, so work on views, dialogs and the
 * fragment is posted to the main thread through [WebViewTask]. Answers go back to the page's
 * JsBridge.<method>(json) under the name of the call, echoing the request's tag. The game's own
 * socket is one WebSocket per page; its events reach the page as onSocketOpen, onSocketMessage
 * and onSocketDisconnect.
 */
class GameJsBridge(private val webView: GameWebView) {

    /**
     * Volatile because setGameFragment and release write it while bridge threads and main-thread
     * posts read it.
     */
    @Volatile
    private var fragment: WebGameFragment? = null

    /**
     * Holds the last value handed to setPlaying; setInGame and clearGameState are its only
     * writers.
     */
    @Volatile
    private var inGame = false

    /**
     * Only openSocket and closeSocket replace it, both synchronized; listener callbacks compare
     * against it so that events from a replaced socket are dropped.
     */
    private var socket: WebSocket? = null

    /**
     * Kept after closeSocket, so sendNetReConnect reopens the last URL even after the page closed
     * the socket.
     */
    private var socketUrl: String? = null

    /** Values the page stored with setSystemInfo; getSystemInfo answers them back. */
    private val pageInfo = JSONObject()

    /**
     * Null detaches the fragment but, unlike release, leaves the socket open.
     */
    fun setGameFragment(fragment: WebGameFragment?) {
        this.fragment = fragment
    }

    /** Drops the fragment and closes the socket; the page's later calls find no host. */
    fun release() {
        // Later fragment?. calls, including main-thread posts already queued, then find no host
        // and do nothing.
        fragment = null
        closeSocket()
    }

    /**
     * Read on each use, so it always follows the WebView's current context.
     */
    private val context: Context get() = webView.context

    /**
     * Posts action through a WebViewTask built for this request, so the work and any answer it
     * sends run on the main thread.
     */
    private fun onMain(request: JsRequest, action: () -> Unit) = WebViewTask(webView, request).post { action() }

    /**
     * block fills the JSON object that JsResponse sends back under the method name.
     */
    private fun respond(method: String, request: JsRequest, block: JSONObject.() -> Unit) =
        JsResponse(webView, method, request).respond(block)

    fun successLoad(msg: String?) {
        // Set at once on the bridge thread, before showWebView runs on the main thread.
        webView.successLoaded = true
        onMain(parseJsRequest(msg)) { fragment?.showWebView() }
    }

    fun exitGame(msg: String?) {
        onMain(parseJsRequest(msg)) { fragment?.finishWithDestroy(false) }
    }

    fun getStartupParams(msg: String?) {
        val request = parseJsRequest(msg)
        onMain(request) {
            val params = fragment?.consumeStartupParams()
            // org.json drops a key put with null, so "params" is missing when there is no fragment
            // or no params; any value present is parsed as JSON object text.
            respond("getStartupParams", request) { put("params", params?.let { JSONObject(it) }) }
        }
    }

    fun isGameActive(msg: String?) {
        val request = parseJsRequest(msg)
        onMain(request) {
            // isVisible is read on the main thread; with no fragment the answer is false.
            respond("isGameActive", request) { put("active", fragment?.isVisible == true) }
        }
    }

    fun setInGame(msg: String?) {
        // The handler is told on the bridge thread, without a hop to the main thread.
        inGame = parseJsRequest(msg).getBoolean("inGame")
        ServiceRegistry.getInstance().primaryHandler?.setPlaying(inGame)
    }

    fun clearGameState(msg: String?) {
        inGame = false
        ServiceRegistry.getInstance().primaryHandler?.setPlaying(false)
        synchronized(pageInfo) {
            // Keys are copied to a list first so the object is not changed while its key iterator
            // is in use; the lock is shared with getSystemInfo and setSystemInfo.
            pageInfo.keys().asSequence().toList().forEach { pageInfo.remove(it) }
        }
    }

    /** Answers synchronously: the player the page plays as. */
    fun getInfo(msg: String?): String? {
        // With no session the script gets null rather than JSON.
        val session = ServiceRegistry.getInstance().userSession ?: return null
        return JSONObject().apply {
            // The tag is put in by hand because this answer is returned, not sent through respond.
            put("tag", parseJsRequest(msg).tag)
            put("userId", session.userId)
            put("nickName", session.nickName)
            put("headImage", session.headImage)
            put("country", session.country)
            put("language", LocaleUtils.getCurrentLanguageIndex())
        }.toString()
    }

    fun getSystemInfo(msg: String?) {
        val request = parseJsRequest(msg)
        // Built on the calling bridge thread, not posted.
        respond("getSystemInfo", request) {
            put("platform", "android")
            put("systemVersion", Build.VERSION.RELEASE)
            put("model", Build.MODEL)
            put("screenWidth", ScreenUtils.getScreenWidth(context))
            put("screenHeight", ScreenUtils.getScreenHeight(context))
            put("language", LocaleUtils.getCurrentLanguageIndex())
            put("appVersion", ServiceRegistry.getInstance().preferences?.versionName)
            synchronized(pageInfo) {
                // Page values are copied after the fixed fields, so a stored key such as
                // "language" overrides the app's own value.
                pageInfo.keys().forEach { put(it, pageInfo.opt(it)) }
            }
        }
    }

    fun setSystemInfo(msg: String?) {
        val params = parseJsRequest(msg).params
        synchronized(pageInfo) {
            // "tag" is skipped so that one request's tag is not echoed by every later
            // getSystemInfo; other keys overwrite earlier values and stay until clearGameState.
            params.keys().forEach { if (it != "tag") pageInfo.put(it, params.opt(it)) }
        }
    }

    fun getDomainName(msg: String?) {
        val request = parseJsRequest(msg)
        respond("getDomainName", request) {
            // bizType defaults to 3000 when the page sends none.
            put("domain", ProxyDomainManager.getInstance().getHostUrl(request.getInt("bizType", 3000)))
        }
    }

    fun getBadgeData(msg: String?) = answerPlayer("getBadgeData", msg)

    fun getHeadFrameData(msg: String?) = answerPlayer("getHeadFrameData", msg)

    fun loadProfileInfo(msg: String?) = answerPlayer("loadProfileInfo", msg)

    /** The own player, or a friend's by idx, as the page's JSON of that player. */
    private fun answerPlayer(method: String, msg: String?) {
        val request = parseJsRequest(msg)
        val idx = request.getIntOrNull("idx")
        val me = ServiceRegistry.getInstance().userSession?.me
        // A missing idx or the own idx answers with the own player; any other, for example 42, is
        // looked up with getFriendPlayer(42).
        val player = if (idx == null || idx == me?.idx) me else app.session.UserManager.getInstance().getFriendPlayer(idx)
        respond(method, request) {
            // When no player is found the requested idx is echoed, nickName and faceUrl are
            // dropped as null puts, and the numbers fall back to 0.
            put("idx", player?.idx ?: idx)
            put("nickName", player?.nickName)
            put("faceUrl", player?.faceUrl)
            put("level", player?.level ?: 0)
            put("vipLevel", player?.vipLevel ?: 0)
            put("chatFrame", player?.chatFrame ?: 0)
        }
    }

    fun showUserProfile(msg: String?) = openProfile(msg)

    fun profilePage(msg: String?) = openProfile(msg)

    private fun openProfile(msg: String?) {
        val request = parseJsRequest(msg)
        // Without idx nothing opens and the page gets no answer.
        val idx = request.getIntOrNull("idx") ?: return
        onMain(request) {
            // With no fragment or no attached activity the post does nothing.
            val activity = fragment?.activity ?: return@onMain
            PlayerProfileDialog.showProfile(activity, Player().apply { this.idx = idx }, false)
        }
    }

    /** The profile and invite screens close with the page's own view: the page is told it is back. */
    fun closeUserProfile(msg: String?) = respond("closeUserProfile", parseJsRequest(msg)) {}

    /**
     * Answers with an empty body, like closeUserProfile.
     */
    fun closeInviteFriends(msg: String?) = respond("closeInviteFriends", parseJsRequest(msg)) {}

    fun matchGarreVo(msg: String?) {
        val request = parseJsRequest(msg)
        respond("matchGarreVo", request) { put("gameId", webView.gameId) }
    }

    fun connectSocket(msg: String?) {
        // Without url nothing changes and any current socket stays open.
        val url = parseJsRequest(msg).getStringOrNull("url") ?: return
        openSocket(url)
    }

    fun sendNetMsg(msg: String?) {
        val data = parseJsRequest(msg).getString("data")
        // With no socket the data is dropped without notice.
        socket?.send(data)
    }

    fun sendNetClose() = closeSocket()

    fun sendNetReConnect() {
        // Does nothing if no socket was ever opened.
        socketUrl?.let { openSocket(it) }
    }

    @Synchronized
    private fun openSocket(url: String) {
        // The old socket is cancelled without a close handshake; its later callbacks fail the
        // identity check, so the page gets no disconnect for it.
        socket?.cancel()
        socketUrl = url
        socket = ApiClient.getPlainClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (webSocket === socket) webView.evaluateJs("onSocketOpen", "")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Quoted so the text reaches the page as a JavaScript string literal.
                if (webSocket === socket) webView.evaluateJs("onSocketMessage", JSONObject.quote(text))
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket === socket) webView.evaluateJs("onSocketDisconnect", "")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // Logged even for a replaced socket, whose failure is not passed to the page.
                Logger.e(TAG, "socket failure: $t")
                if (webSocket === socket) webView.evaluateJs("onSocketDisconnect", "")
            }
        })
    }

    @Synchronized
    private fun closeSocket() {
        // 1000 is the WebSocket normal-closure code.
        socket?.close(1000, null)
        // Cleared right after close, so this socket's onClosed fails the identity check and the
        // page gets no onSocketDisconnect from sendNetClose.
        socket = null
    }

    fun sendHttpRequest(msg: String?) {
        val request = parseJsRequest(msg)
        // Without url the page gets no answer.
        val url = request.getStringOrNull("url") ?: return
        val builder = Request.Builder().url(url)
        // A body makes the call a JSON POST; without one OkHttp sends a GET.
        request.getStringOrNull("body")?.let {
            builder.post(it.toRequestBody("application/json".toMediaTypeOrNull()))
        }
        // Runs asynchronously; both callbacks answer from an OkHttp thread.
        ApiClient.getDefaultClient().newCall(builder.build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
                // A failed call answers with only "error".
                respond("sendHttpRequest", request) { put("error", e.toString()) }
            }

            override fun onResponse(call: okhttp3.Call, response: Response) {
                // Non-2xx replies are still answered, with their code and the whole body read as a
                // string.
                val body = response.body?.string()
                respond("sendHttpRequest", request) {
                    put("code", response.code)
                    put("data", body)
                }
            }
        })
    }

    fun downloadFileByUrl(msg: String?) = download("downloadFileByUrl", msg, "files")

    fun downloadImgByUrl(msg: String?) = download("downloadImgByUrl", msg, "images")

    /** Saved under the app's files, in a folder per game; the page gets the path it will be at. */
    private fun download(method: String, msg: String?, kind: String) {
        val request = parseJsRequest(msg)
        val url = request.getStringOrNull("url") ?: return
        // One folder per game id and kind, "files" or "images".
        val dir = File(context.filesDir, "web_game/${webView.gameId}/$kind")
        val name = request.getStringOrNull("name") ?: url.substringAfterLast('/').substringBefore('?')
        // Names leaving the folder are refused with no answer: "../x" resolves outside it, and an
        // empty name (a URL ending in '/') resolves to the folder itself, which lacks the trailing
        // separator.
        if (!File(dir, name).canonicalPath.startsWith(dir.canonicalPath + File.separator)) return
        FileDownloader.download(url, dir.path, name, null)
        respond(method, request) { put("path", File(dir, name).path) }
    }

    fun shareToSystem(msg: String?) {
        val request = parseJsRequest(msg)
        val text = request.getString("text")
        onMain(request) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            val chooser = Intent.createChooser(send, null)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (fragment?.activity == null) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            (fragment?.activity ?: context).startActivity(chooser)
        }
    }

    fun showNativeToast(msg: String?) {
        ToastUtil.showShort(parseJsRequest(msg).getString("text"))
    }

    fun phoneVibrate(msg: String?) {
        // Duration in milliseconds, 50 when absent.
        val millis = parseJsRequest(msg).getLong("duration", 50)
        // No vibrator service means no vibration and no error.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun playClick(msg: String?) {
        SoundManager.playClick()
    }

    fun writeLog(msg: String?) {
        // The raw, unparsed message is logged.
        Logger.i(TAG, "page log: $msg")
    }

    fun clogDBAmsg(msg: String?) {
        Logger.d(TAG, "page debug: $msg")
    }

    companion object {
        private const val TAG = "GameJsBridge"
    }
}
