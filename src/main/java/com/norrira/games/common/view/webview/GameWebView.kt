package com.norrira.games.common.view.webview

import android.content.Context
import android.util.AttributeSet
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fields are volatile so writes made on one thread are visible on others.
 */
class GameWebView : BaseWebView {
    @Volatile
    internal var gameId = -1

    @Volatile
    var successLoaded = false

    @Volatile
    var isDestroyed = false
        private set

    internal var jsHandler: JsBridgeInterface? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /** Tells the page it is shown again: JsBridge.onShow(). */
    fun onWebViewShow() = evaluateJs("onShow", "")

    /** Tells the page it is hidden: JsBridge.onHide(). */
    fun onWebViewHide() = evaluateJs("onHide", "")

    /**
     * True once the page's script answers a trivial evaluation, so its JavaScript context is still
     * running; a caller bounds the wait with a timeout. Call on the main thread.
     */
    suspend fun probeAlive(): Boolean = suspendCancellableCoroutine { cont ->
        evaluateJavascript("1") { value -> if (cont.isActive) cont.resume(value == "1") }
    }

    /**
     * Clears state before super.destroy(). isDestroyed never goes back to false, and the bridge
     * handler is released once and then dropped.
     */
    override fun destroy() {
        isDestroyed = true
        successLoaded = false
        gameId = -1
        jsHandler?.release()
        jsHandler = null
        super.destroy()
    }
}
