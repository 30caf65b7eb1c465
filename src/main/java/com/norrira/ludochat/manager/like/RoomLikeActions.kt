/*
 * Extension helpers on RoomLikeController that change the like area's state in a fixed order:
 * showLikeAt enters the liking phase (state 1) and resetLikeState returns it to silent (state 3).
 * isLiking calls the member function, because members take precedence over extensions.
 * getLikeStateFlow exposes the mutable state only as a read-only Flow.
 */
package com.norrira.ludochat.manager.like

import android.graphics.Point
import kotlinx.coroutines.flow.Flow

/**
 * 点赞状态操作封装
 */
internal object RoomLikeActions {

    /**
     * 设置点赞领域状态为静默时
     *
     * 执行以下动作:
     * * 隐藏点赞领域
     * * 设置点赞领域状态为静默
     */
    @JvmStatic
    fun RoomLikeController.resetLikeState() {
        setVisible(false)
        getLikeState().value = 3
    }

    /**
     * true为正在点赞阶段
     */
    @JvmStatic
    fun RoomLikeController.isLiking() = isLiking()

    /**
     * 获取点赞状态的流
     */
    @JvmStatic
    fun RoomLikeController.getLikeStateFlow(): Flow<Int> = getLikeState()

    /**
     * 进入点赞阶段：重置状态码、显示点赞领域、将状态设为 1，并记录点击位置.
     */
    @JvmStatic
    fun RoomLikeController.showLikeAt(eventPoint: Point) {
        // The status code is reset to 0 first, so each liking phase begins from a cleared status
        // before the state turns to 1.
        setStatus(0x00)
        setVisible(true)
        getLikeState().value = 1
        setEventPoint(eventPoint)
    }
}
