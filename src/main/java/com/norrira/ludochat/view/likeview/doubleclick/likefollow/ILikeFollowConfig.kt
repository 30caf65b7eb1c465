/*
 * Describes a like animation style: its icon size, its vertical offset, and factories that build
 * the main, quick-exit and count animator sets for a view.
 */
package com.norrira.ludochat.view.likeview.doubleclick.likefollow

import android.animation.AnimatorSet
import android.view.View

interface ILikeFollowConfig {
    val iconSize: Int

    val yOffset: Int

    /**
     * 主流程动画
     */
    fun getMainAnimatorSet(view: View): AnimatorSet

    /**
     * 快速离开动画
     */
    fun getShortLeaveAnim(view: View): AnimatorSet

    fun getLikeCountAnimatorSet(view: View): AnimatorSet
}
