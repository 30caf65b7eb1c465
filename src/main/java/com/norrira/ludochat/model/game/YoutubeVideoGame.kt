package com.norrira.ludochat.model.game

import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.VideoMicModel
import com.norrira.ludochat.model.game.base.BaseStateGame
import com.norrira.ludochat.model.game.base.IThemeMicModelGame
import com.norrira.ludochat.model.game.theme.IYoutubeVideoTheme

class YoutubeVideoGame : BaseStateGame(GameType.GAME_YOUTUBE_VIDEO), IThemeMicModelGame,
    IYoutubeVideoTheme {
    /**
     * Starts in state 2 unless reassigned.
     */
    override var state: Int = 2

    /**
     * Ignores the remote model and always returns VideoMicModel.
     */
    override fun getMicModel(remoteMicModel: MicModel): MicModel {
        return VideoMicModel
    }
}
