/*
 * Retrofit callback for a response that wraps a string. On a response it logs the body, loads the
 * body's text into the handler's WebView through loadUrl, logs it again, posts a null event on one
 * EventBus channel and sets ScreenShotRegistry's mode to 56, in that order.
 */
package com.norrira.ludochat.ui.frag

import util.Logger
import com.norrira.games.support.state.ScreenShotRegistry
import com.norrira.games.support.state.bus.EventBus
import com.norrira.ludochat.base.YlApiBean
import com.norrira.yallagames.StringDecoder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BarWageGetCallback(private val handler: WebFragment.JavaScriptHandler) : Callback<YlApiBean<String?>?> {
    override fun onResponse(
        call: Call<YlApiBean<String?>?>,
        response: Response<YlApiBean<String?>?>
    ) {
        val str = response.body()?.data
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + response.body().toString())
        // The body's toString is placed between two decoded pieces and loaded as a URL. If the
        // WebView is null, only the load is skipped: the logging, the bus post and the mode change
        // still run.
        if (handler.mWebView != null) handler.mWebView!!.loadUrl(
            StringDecoder.decode(
                ""
            ) + response.body().toString() + StringDecoder.decode("")
        )
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + response.body().toString())
        // The payload is null, so subscribers receive only the signal on this channel and no data.
        EventBus.defaultBus.channel(StringDecoder.decode("")).post(null)
        ScreenShotRegistry.setMode(56)
    }

    override fun onFailure(call: Call<YlApiBean<String?>?>, t: Throwable) {}
}
