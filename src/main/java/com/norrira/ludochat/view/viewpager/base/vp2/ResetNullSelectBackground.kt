package com.norrira.ludochat.view.viewpager.base.vp2

/**
 * 重置为null
 */
object ResetNullSelectBackground : SelectBackground(0)
