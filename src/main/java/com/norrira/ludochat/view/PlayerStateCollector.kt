/*
 * Forwards each YouTube player state to the view, logging it, applying it to the video UI, then
 * recording it as current.
 */
package com.norrira.ludochat.view

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.manager.component.game.youtube.VideoState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集YouTube播放器状态：记录日志、更新视频 UI 并保存当前播放状态
 */
class PlayerStateCollector(
    private val view: RoomVideoTopView
) : FlowCollector<VideoState> {

    override suspend fun emit(value: VideoState) {
        LogTools.logError(view.TAG) {
            "playerState collect:$value " +
                    "\n播放器是否就绪 isReady: ${view.ludoYouTubePlayerController?.isReady()}" +
                    "，播放状态发生变化 -> 更新视频 UI"
        }
        // applyPlayerState runs before currentPlayerState is assigned, so during that call the
        // view still holds the previous state.
        view.applyPlayerState(value)
        view.currentPlayerState = value
    }
}
