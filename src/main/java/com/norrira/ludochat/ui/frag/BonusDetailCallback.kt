/*
 * Retrofit callback for a WageDetail response that loads the body's text into the handler's
 * WebView through loadUrl and then logs the same text.
 */
package com.norrira.ludochat.ui.frag

import util.Logger
import com.norrira.games.common.entity.WageDetail
import com.norrira.ludochat.base.YlApiBean
import com.norrira.yallagames.StringDecoder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BonusDetailCallback(private val handler: WebFragment.JavaScriptHandler) : Callback<YlApiBean<WageDetail?>?> {
    override fun onResponse(
        call: Call<YlApiBean<WageDetail?>?>,
        response: Response<YlApiBean<WageDetail?>?>
    ) {
        // Skipped when the WebView is null. A null body still goes through toString, which in
        // Kotlin gives the text "null", so the load and the log both still happen.
        if (handler.mWebView != null) handler.mWebView!!.loadUrl(
            StringDecoder.decode(
                ""
            ) + response.body().toString() + StringDecoder.decode("")
        )
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + response.body().toString())
    }

    override fun onFailure(call: Call<YlApiBean<WageDetail?>?>, t: Throwable) {}
}
