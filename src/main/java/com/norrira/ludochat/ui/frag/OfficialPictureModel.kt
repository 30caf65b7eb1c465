/*
 * Holds an image entry with its source size and a selection flag, and derives a display height
 * that keeps its proportions at a given view width.
 */
package com.norrira.ludochat.ui.frag

import android.view.ViewGroup

import com.norrira.proto.ActivityNoticeTagOutputRly

data class OfficialPictureModel(
    val fTitle: String,
    val fImageUrl: String,
    val fID: Long,
    val fWidth: Int,
    val fHeight: Int,
    var activityNoticeTag: ActivityNoticeTagOutputRly
) {
    var selected = false

    fun heightForWidth(viewWidth: Int): Int {
        // A non-positive view width yields WRAP_CONTENT, so the layout sizes the view itself.
        return if (viewWidth <= 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Zero or negative source sizes fall back to 2.3. For example, source width 1000 over
            // height 400 gives ratio 2.5, so a 500-wide view gets height 200.
            val ratio = if (fWidth > 0 && fHeight > 0) {
                aspectRatio()
            } else {
                defaultRatio()
            }
            (viewWidth / ratio).toInt()
        }
    }

    fun defaultRatio(): Float {
        return DEFAULT_RATIO
    }

    fun aspectRatio(): Float {
        return fWidth.toFloat() / fHeight.toFloat()
    }

    companion object {
        private const val DEFAULT_RATIO = 2.3f
    }
}
