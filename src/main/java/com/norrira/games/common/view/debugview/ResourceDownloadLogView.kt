/*
 * Shows a resource download log as scrollable text in an inflated layout, with a close control.
 * Text placed in initResourceDownloadLog before attachment is shown when the view attaches; later
 * showLog calls replace the text, and closing goes through ResourceDownloadLogger.hide.
 */
package com.norrira.games.common.view.debugview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.download.ResourceDownloadLogger
import com.example.common.databinding.ViewLogResDownloadBinding

class ResourceDownloadLogView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: ViewLogResDownloadBinding = ViewLogResDownloadBinding.inflate(LayoutInflater.from(context), this, true)
    var initResourceDownloadLog:String = ""

    init {
        binding.tvClose.setOnClickListener(::onCloseClick)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showLog(initResourceDownloadLog)
    }

    fun showLog(log: String) {
        binding.tvLog.text = log
        // Scrolling is posted so it runs after the new text has been laid out; scrolling right
        // away could use the old content height.
        binding.scLog.post(::scrollToBottom)
    }

    private fun scrollToBottom() {
        binding.scLog.fullScroll(FOCUS_DOWN)
    }

    private companion object {
        private fun onCloseClick(view: View) {
            ResourceDownloadLogger.hide()
        }
    }
}
