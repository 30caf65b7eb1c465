/*
 * TabDrawableProvider that returns null for every position, so no page gets a tab drawable.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

object NoneTabDrawableSupport : TabDrawableProvider {
    override fun getTabDrawable(position: Int): TabDrawable? {
        return null
    }
}
