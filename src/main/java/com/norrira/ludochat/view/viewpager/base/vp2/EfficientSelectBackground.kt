/*
 * Background setting that passes one fixed drawable resource id on to SelectBackground.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

class EfficientSelectBackground(backgroundDrawableResId: Int) : SelectBackground(backgroundDrawableResId)
