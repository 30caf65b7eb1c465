/*
 * Contract between the UI and the like feature. It covers visibility, status code, state flow and
 * touch point for the like animation, and it exposes like-count updates, remote likes, rank
 * achievements and a scope-destroyed flag as flows. Only onLikeAction and cancelLikeJobs have
 * default bodies, and both delegate to RoomLikeActions, which moves the state between 1 (liking)
 * and 3 (silent). Implementers must supply every other member.
 */
package com.norrira.ludochat.manager.like

import android.graphics.Point
import com.norrira.ludochat.manager.like.RoomLikeActions.resetLikeState
import com.norrira.ludochat.manager.like.RoomLikeActions.showLikeAt
import com.norrira.ludochat.model.RoomLikeHourRankModel
import com.norrira.ludochat.model.UserLikeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 房间点赞展示控制接口（UI层控制器）
 *
 * 提供对点赞展示状态的访问和控制：
 * - 点赞动画的显示/隐藏控制
 * - 点赞状态的实时观察
 * - 点击位置的设置
 */
interface RoomLikeController {
    /**
     * 是否正处于点赞阶段
     */
    fun isLiking(): Boolean

    /**
     * 设置点赞状态码
     */
    fun setStatus(status: Int)

    /**
     * 点赞状态（1-点赞中，3-静默）
     */
    fun getLikeState(): MutableStateFlow<Int>

    /**
     * 设置点赞的点击位置
     */
    fun setEventPoint(eventPoint: Point)

    /**
     * 设置点赞领域的可见状态
     */
    fun setVisible(visible: Boolean)

    /**
     * 进入点赞阶段（见 [RoomLikeActions.showLikeAt]）
     */
    fun onLikeAction(eventPoint: Point) {
        // The default sets status 0, makes the area visible, sets state 1 and then records the
        // point; an override replaces this whole sequence.
        showLikeAt(eventPoint)
    }

    /**
     * 点赞领域转为静默（见 [RoomLikeActions.resetLikeState]）
     */
    fun cancelLikeJobs() {
        // The default cancels no job itself; it only hides the area and sets the state to 3.
        resetLikeState()
    }

    fun performOnceLike(eventPoint: Point)

    fun likeActionDown(eventPoint: Point)

    fun getLikeCount(): Int

    fun getLikeCountFlow(): SharedFlow<RoomLikeCount2>

    fun initRoomLikeCount(likeCount: Long, day: Long, serviceTs: Long)

    fun updateRoomLikeCount(userId: Long, day: Long, ts: Long, likeCount: Long)

    fun resetRoomLikeCountZero()

    fun getRemoteLikeFlow(): Flow<UserLikeModel>

    fun getRankAchieveFlow(): Flow<RoomLikeHourRankModel>

    fun getScopeDestroyFlow(): StateFlow<Boolean>
}
