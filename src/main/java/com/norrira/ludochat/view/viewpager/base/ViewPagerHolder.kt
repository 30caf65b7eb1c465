/*
 * Deprecated page holder: CommonViewPagerAdapter calls createView for each page, then onBind with
 * that page's item.
 */
package com.norrira.ludochat.view.viewpager.base

import android.content.Context
import android.view.View

@Deprecated("弃用")
interface ViewPagerHolder<T> {
    fun createView(context: Context): View
    fun onBind(context: Context, view: View, position: Int, data: T)
}
