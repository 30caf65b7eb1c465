/*
 * Wires this view to the video game component by launching four concurrent observers in the
 * caller's scope: game state, room state, loading state and add-video results. Loading values go
 * to the player controller, and add-video results refresh the video when one is playing.
 */
package com.norrira.ludochat.view

import androidx.lifecycle.asFlow
import app.util.log.YvTag
import com.norrira.ludochat.manager.component.game.youtube.AddVideoResult
import com.norrira.ludochat.manager.component.game.youtube.YoutubeComponent
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RoomVideoTopView : YvFrameLayout, IComponent<VideoViewComponents> {


    /**
     * As a CoroutineScope extension, each observer is a child coroutine, so cancelling the scope
     * stops them all.
     */
    private fun CoroutineScope.launchObservers(videoGameComponent: YoutubeComponent) {
        // 视频游戏状态
        launch {
            videoGameComponent.observeVideoGame(this@RoomVideoTopView)
        }

        // 房间状态
        val rankAsyn = RoomStateStore.rankLive.asFlow()
        val videoGameAsyn =
            videoGameComponent.observeGameState().map { it.isOpened() }.distinctUntilChanged()
        launch {
            videoGameComponent.observeRoomState(rankAsyn, videoGameAsyn, this@RoomVideoTopView)
        }

        // 视频加载状态
        launch {
            RoomStateStore.loadingLive.asFlow()
                .onStart {
                    // Runs loadingStartAction before the first loading value is collected.
                    loadingStartAction()
                }
                .distinctUntilChanged()
                .collectLatest {
                    // The double-bang throws if loadingLive emits null.
                    ludoYouTubePlayerController?.setLoading(it!!)
                }
        }

        // 添加视频
        launch {
            videoGameComponent.observeAddResults().collect {
                when (it) {
                    AddVideoResult.Pending -> {
                        // 视频游戏弹窗关闭时
                        if (isVideoPlaying) {
                            YvTag.logError(TAG) { "VideoWebDialogDismiss -> 如果有可以播放的视频，则刷新视频同步播放/暂停状态" }
                            refreshVideo()
                        }
                    }

                    is AddVideoResult.Closed -> {
                        // A closed result replays the video with true, while pending only resyncs
                        // it.
                        if (isVideoPlaying) {
                            //重播视频
                            refreshVideo(true)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
