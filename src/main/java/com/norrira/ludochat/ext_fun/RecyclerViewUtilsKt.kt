/*
 * RecyclerView helpers that turn off item animations, center a position in a LinearLayoutManager
 * list and test for the last adapter position. smoothScrollToPositionCentered checks the position,
 * gets the pixel distance to a centered target from getScrollOffsetToPosition, and animates
 * smoothScrollBy over that distance. When the distance can't be computed or the duration is not
 * positive, it falls back to scrollToPositionCentered, which jumps using an offset. Both centering
 * paths assume every item has the first visible item's height.
 */
package com.norrira.ludochat.ext_fun

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 关闭所有默认的 RecyclerView item 动画。
 */
fun RecyclerView.disableItemAnimations() {
    itemAnimator?.apply {
        addDuration = 0L
        changeDuration = 0L
        moveDuration = 0L
        removeDuration = 0L
    }
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

private fun RecyclerView.getScrollOffsetToPosition(
    lm: LinearLayoutManager,
    position: Int,
): Int? {
    val rvHeight = height
    // Returns null before layout (zero height), with no visible item, or when the item height is
    // unknown, so the caller falls back to a jump.
    if (rvHeight <= 0) {
        return null
    }

    val firstVisiblePos = lm.findFirstVisibleItemPosition()
    if (firstVisiblePos == RecyclerView.NO_POSITION) {
        return null
    }

    val firstView = lm.findViewByPosition(firstVisiblePos) ?: return null
    val baseItemHeight =
        firstView.height
            .takeIf { it > 0 } ?: return null

    // Example: a height of 1000, item height 100 and position 20 give a target of 2000 - 450 =
    // 1550. With the first visible item at position 5 and top -30, the current offset is 500 + 30
    // = 530, so dy is 1020.
    val targetOffsetY = (position * baseItemHeight) - ((rvHeight - baseItemHeight) / 2)
    val currentOffsetY = (firstVisiblePos * baseItemHeight) - firstView.top
    return targetOffsetY - currentOffsetY
}

/**
 * 滚动到指定位置并居中显示，优先使用当前 item 高度，缺失时回退到默认高度。
 */
private fun RecyclerView.scrollToPositionCentered(
    lm: LinearLayoutManager,
    position: Int,
    defaultItemHeight: Int,
) {
    val rvHeight = height
    if (rvHeight <= 0) {
        lm.scrollToPosition(position)
        return
    }

    val firstVisiblePos = lm.findFirstVisibleItemPosition()
    val baseItemHeight =
        firstVisiblePos
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.let { lm.findViewByPosition(it)?.height }
            ?.takeIf { it > 0 }
            ?: defaultItemHeight

    // Places the item's top so that the item sits mid-viewport. For example, (1000 - 100) / 2 =
    // 450 pixels down.
    val offset = (rvHeight - baseItemHeight) / 2
    lm.scrollToPositionWithOffset(position, offset)
}

/**
 * 平滑滚动到指定位置并居中显示，若提供持续时间则使用 [smoothScrollBy] 实现动画。
 */
fun RecyclerView.smoothScrollToPositionCentered(
    position: Int,
    defaultItemHeight: Int,
    durationMs: Int = 350,
) {
    val lm = layoutManager as? LinearLayoutManager ?: return
    // A missing adapter counts as zero items, so every position returns without scrolling.
    if (position < 0 || position >= (adapter?.itemCount ?: 0)) {
        return
    }

    val dyToTarget = getScrollOffsetToPosition(lm, position)
    if (durationMs <= 0 || dyToTarget == null) {
        scrollToPositionCentered(lm, position, defaultItemHeight)
        return
    }
    // 已经居中时无需滚动
    if (dyToTarget != 0) {
        smoothScrollBy(0, dyToTarget, null, durationMs)
    }
}

/**
 * 判断指定位置是否是最后一个位置。
 */
fun RecyclerView?.isLastPosition(position: Int): Boolean {
    if (this == null) return false
    if (position < 0) return false
    val adapterSize = adapter?.itemCount ?: 0
    // An empty adapter makes the last index -1, so any non-negative position returns false.
    return position == adapterSize - 1
}
