/*
 * Runs after a layout pass and shows or hides the "view more" label, depending on whether the
 * announcement text is truncated. The view's tag must still equal the tag captured when the
 * runnable was made, so a runnable queued for earlier text does nothing. Each branch logs its
 * decision through the small function-object message classes.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import android.widget.TextView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isTextTruncated
import com.norrira.ludochat.ext_fun.showView

internal class ViewMoreUpdater(
    private val view: View,
    private val expectedTag: String,
    private val fragment: RoomProfileFragment,
    private val textView: TextView,
    private val viewMoreTextView: TextView
) : Runnable {
    override fun run() {
        val currentTag = view.getTag(R.id.room_anno_text_tag)
        // The tag must be a String equal to the expected one; a missing or changed tag skips all
        // work.
        if (currentTag is String && currentTag == expectedTag) {
            // Only debug builds wrap the check in runCatching, so an exception there is swallowed;
            // release builds let it propagate to the caller of run.
            if (isDebugBuild()) {
                runCatching {
                    val hasEllipsize = textView.isTextTruncated()
                    LogTools.logDebug(fragment.logTag, HasEllipsizeLogger(hasEllipsize))
                    if (hasEllipsize) {
                        LogTools.logDebug(fragment.logTag, ViewMoreVisibleLog)
                        viewMoreTextView.showView()
                    } else {
                        LogTools.logDebug(fragment.logTag, ViewMoreGoneLog)
                        viewMoreTextView.hideView()
                    }
                }
            } else {
                val hasEllipsize = textView.isTextTruncated()
                LogTools.logDebug(fragment.logTag, HasEllipsizeLogger(hasEllipsize))
                // For example, text cut off at its line limit gives true and shows the label; text
                // that fits fully gives false and hides it.
                if (hasEllipsize) {
                    LogTools.logDebug(fragment.logTag, ViewMoreVisibleLog)
                    viewMoreTextView.showView()
                } else {
                    LogTools.logDebug(fragment.logTag, ViewMoreGoneLog)
                    viewMoreTextView.hideView()
                }
            }
        }
    }
}
