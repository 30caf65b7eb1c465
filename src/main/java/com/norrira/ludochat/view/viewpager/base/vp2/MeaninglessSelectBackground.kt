package com.norrira.ludochat.view.viewpager.base.vp2

/**
 * 没有意义的一个背景
 */
object MeaninglessSelectBackground : SelectBackground(-1)
