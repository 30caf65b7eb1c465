package com.norrira.ludochat.ext_fun

import android.widget.LinearLayout.HORIZONTAL
import android.widget.LinearLayout.VERTICAL
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

public fun RecyclerView.cleanItemAnimation() {
    itemAnimator?.apply {
        addDuration = 0L
        changeDuration = 0L
        moveDuration = 0L
        removeDuration = 0L
    }
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * orientation -> [LinearLayoutManager.HORIZONTAL] OR [LinearLayoutManager.VERTICAL]
 */
fun RecyclerView.setItemDivider(size: Int, color: Int, orientation: Int = VERTICAL) {
    val drawable = if (orientation == HORIZONTAL) { //horizontal
        DividerColorDrawable(color, size, 0)
    } else { //vertical
        DividerColorDrawable(color, 0, size)
    }
    addItemDecoration(DividerItemDecoration(context, orientation).apply {
        setDrawable(drawable)
    })
}

/** Scrolls a list with a linear layout so that [position] sits [offset] px from its start. */
fun RecyclerView.scrollToPositionWithOffset(position: Int, offset: Int) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}

/**
 * Clears what an earlier setup left on the list (its decorations, adapter and layout manager),
 * so that setting it up again does not stack a second decoration on the first.
 */
fun RecyclerView.resetRecyclerView() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    adapter = null
    layoutManager = null
}

/** The list bases' setting once the adapter is bound: a changed item redraws in place instead of cross-fading. */
fun RecyclerView.applyDefaultSettings() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
