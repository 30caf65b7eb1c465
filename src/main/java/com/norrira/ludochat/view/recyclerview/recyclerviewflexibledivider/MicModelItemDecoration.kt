/*
 * Sets each item's top offset by its adapter view type. Several types are pulled upward by fixed
 * negative dp amounts so they overlap the content above them. One type pushes the first column of
 * the first two grid rows down by 44 dp. Another is placed using half the real screen height, the
 * RecyclerView's top inset, the notch status bar height and ItemMicView.DEFAULT_HEIGHT.
 */
package com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.util2.ScreenUtils
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.realScreenHeight
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import ui.FeatureFlags

class MicModelItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * This is re-evaluated on every read, using the activity held by the registry's preferences.
     */
    private val hasNotch: Boolean
        get() = ScreenUtils.hasNotch(ServiceRegistry.getInstance().getPreferences().activity)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? BaseAdapter<*>
        val layoutParam = view.layoutParams as? RecyclerView.LayoutParams
        val gridLayoutManager = parent.layoutManager as? GridLayoutManager
        // This is the layout position, not the adapter position, and it falls back to 0 when the
        // params are not RecyclerView layout params.
        val adapterPos = layoutParam?.viewLayoutPosition ?: 0
        when (adapter?.getItemViewType(adapterPos)) {
            11 -> {
                outRect.set(0, dpToPxInt((-230)), 0, 0)
            }

            13 -> {
                outRect.set(0, dpToPxInt((-250)), 0, 0)
            }

            14 -> {
                // 调试构建下要求必须是 GridLayoutManager (release builds skip the check)
                if (FeatureFlags.isDebuggable) {
                    // In debuggable builds, checkNotNull throws IllegalStateException for a
                    // non-grid layout manager. Otherwise a null manager falls through to zero
                    // offsets.
                    checkNotNull(gridLayoutManager)
                }
                // Despite its name, the pair holds the span group (row) index first and the span
                // index second.
                val spanSize = gridLayoutManager?.let {
                    val spanSize = it.spanSizeLookup.getSpanGroupIndex(adapterPos, it.spanCount)
                    val spanIndex = it.spanSizeLookup.getSpanIndex(adapterPos, it.spanCount)
                    spanSize to spanIndex
                }
                // Only items at span index 0 in rows 0 and 1 qualify. With spanCount 4 and every
                // span size 1, those are positions 0 and 4.
                if (spanSize != null && spanSize.first >= 0 && spanSize.first < 2 && spanSize.second == 0) {
                    outRect.set(0, dpToPxInt(44), 0, 0)

                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }

            15 -> {
                outRect.set(0, dpToPxInt((-344)), 0, 0)
            }

            25 -> {
                outRect.set(0, dpToPxInt((-20)), 0, 0)
            }

            30 -> {
                val screenHeight = parent.context.realScreenHeight() / 2f
                val realContainViewTop =
                    (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        parent.paddingTop + it.topMargin
                    } ?: 0
                val adjustNotch = if (hasNotch) {
                    getStatusBarHeight()
                } else 0
                // For example, a half height of 1000, 300 px for 104 dp, a top inset of 100, an
                // item height of 200 and no notch give 400 px; negative results clamp to 0.
                val space = screenHeight - dpToPxInt(104) - realContainViewTop - ItemMicView.DEFAULT_HEIGHT - adjustNotch
                val distance = space.toInt().coerceAtLeast(0)
                LogTools.logError(
                    "MicModelItemDecoration",
                ) { "convert realContainViewTop=$distance, recyclerTopOnScreen=$realContainViewTop, halfScreenHeight=$screenHeight,adjustNotch=$adjustNotch" }
                outRect.set(0, distance, 0, 0)
            }

            else -> {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

}
