/*
 * Collects the component's video state stream into a PlayerStateCollector bound to this view,
 * suspending until collection ends.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.manager.component.game.youtube.YoutubeComponent

/**
 * 使用 [PlayerStateCollector] 收集播放器状态
 */
internal suspend fun RoomVideoTopView.collectVideoState(videoGameComponent: YoutubeComponent) {
    videoGameComponent.observeVideoState().collect(PlayerStateCollector(this))
}
