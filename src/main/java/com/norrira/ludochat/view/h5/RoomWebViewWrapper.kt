/*
 * Holds a room web game view and its loading overlay, and switches between showing the overlay and
 * showing the web view. showLoading(true) hides the web view and makes the wrapper visible, while
 * showWebView() does the reverse. isNoAnim reads the anim query parameter of the loaded URL.
 */
package com.norrira.ludochat.view.h5

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomWebviewWrapperBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView

class RoomWebViewWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val bind =
        RoomWebviewWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // An empty click listener makes the overlay clickable, so it consumes taps instead of
        // passing them to views beneath it.
        bind.roomWebGameLoading.setOnClickListener { }
    }

    fun isNoAnim(): Boolean {
        LogTools.logDebug("RoomWebViewWrapper"){ "roomWebGame.url: ${bind.roomWebGame.url}" }
        return try {
            // Returns true only when the URL has anim=1; a null URL or a parse exception gives
            // false.
            bind.roomWebGame.url?.let { Uri.parse(it) }?.getQueryParameter("anim") == "1"
        } catch (e: Exception) {
            return false
        }

    }

    fun showLoading(isShow: Boolean = true) {
        // showLoading(false) only hides the overlay and leaves the web view and wrapper visibility
        // unchanged.
        bind.roomWebGameLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            if (bind.roomWebGame.isVisible) {
                bind.roomWebGame.hideView()
            }
            if (this@RoomWebViewWrapper.isVisible) {
                return
            }
            showView()
        }
    }

    fun showWebView() {
        if(!isVisible) showView()
        bind.roomWebGame.showView()
        bind.roomWebGameLoading.hideView()
    }
}
