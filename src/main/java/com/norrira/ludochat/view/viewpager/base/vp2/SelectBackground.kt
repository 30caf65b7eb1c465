package com.norrira.ludochat.view.viewpager.base.vp2

/**
 * 背景的配置
 */
sealed class SelectBackground(
    /**
     * 要改变的背景的 drawable id
     */
    val backgroundDrawableResId: Int
)
