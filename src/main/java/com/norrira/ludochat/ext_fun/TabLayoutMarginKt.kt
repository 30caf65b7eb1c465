package com.norrira.ludochat.ext_fun

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * Sets horizontal margins to the specified [layoutParams].
 *
 * @param start The start margin in pixels.
 * @param end The end margin in pixels.
 */
fun setHorizontalMargins(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
    // Relative and absolute margins get the same values, so the result holds whether start/end or
    // left/right is read when the layout is resolved.
    layoutParams.marginStart = start
    layoutParams.marginEnd = end
    layoutParams.leftMargin = start
    layoutParams.rightMargin = end
}

/**
 * Applies spacing to all tabs within the TabLayout, following a specific pattern:
 * - [externalMargin] at the start of the first tab.
 * - [externalMargin] at the end of the last tab.
 * - [internalMargin] on the remaining sides of the tabs.
 *
 * @param externalMargin The margin to apply to the start of the first tab and the end of the last tab.
 * @param internalMargin The margin to apply between adjacent tabs.
 */
fun TabLayout.applyTabSpacing(externalMargin: Int, internalMargin: Int) {
    // Modify their margins.
    applyTabMargins(this, externalMargin, internalMargin)

    // Make the indicator (the underline) stretch across the entire width of the selected tab.
    setTabIndicatorFullWidth(true)
}

/**
 * Apply custom margins to the tabs within the TabLayout.
 *
 * @param externalMargin The margin to apply to the first and last tabs.
 * @param internalMargin The margin to apply between the internal tabs.
 */
fun applyTabMargins(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
    // The first child of the TabLayout is expected to be the strip that holds the tab views;
    // anything else leaves the tabs untouched.
    val tabStrip = tabLayout.getChildAt(0)
    if (tabStrip !is ViewGroup) return

    val tabCount = tabStrip.childCount
    for (i in 0 until tabCount) {
        val tabView = tabStrip.getChildAt(i)
        // Minimum width and horizontal padding are zeroed so the margins alone decide the gaps
        // between tabs.
        tabView.minimumWidth = 0
        tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)

        // Tabs whose params are not MarginLayoutParams still lose their padding but get no
        // margins.
        if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams

            // Branches are checked in order, so a lone tab matches 0 and is handled there as both
            // first and last tab.
            when (i) {
                0 -> {
                    // First tab: use externalMargin for start and internalMargin for end
                    // (externalMargin when it is also the last tab)
                    setHorizontalMargins(layoutParams, externalMargin, if (tabCount == 1) externalMargin else internalMargin)
                }
                tabCount - 1 -> {
                    // Last tab: use externalMargin for end and internalMargin for start
                    setHorizontalMargins(layoutParams, internalMargin, externalMargin)
                }
                else -> {
                    // Middle tabs: all use internalMargin
                    setHorizontalMargins(layoutParams, internalMargin, internalMargin)
                }
            }
        }
    }
    // Changed layout params take effect only after a new layout pass.
    tabLayout.requestLayout() // Layout the changes.
}
