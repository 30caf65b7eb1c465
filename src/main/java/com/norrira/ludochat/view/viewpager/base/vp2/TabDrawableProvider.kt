/*
 * Returns an optional TabDrawable for a given tab position.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

interface TabDrawableProvider {
    fun getTabDrawable(position: Int): TabDrawable?
}
