/*
 * Holds the selected and unselected drawable resources for a tab, together with their padding and
 * direction.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

import androidx.annotation.DrawableRes

data class TabDrawable(
    @DrawableRes val selectResId: Int,
    @DrawableRes val unSelectResId: Int,
    val drawablePadding: Int,
    val drawableDirection: DrawableDirection
)
