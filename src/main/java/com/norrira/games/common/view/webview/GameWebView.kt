package com.norrira.games.common.view.webview

import android.content.Context
import android.util.AttributeSet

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
