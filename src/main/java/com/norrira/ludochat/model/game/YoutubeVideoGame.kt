/*
 * Describes a room video game that pairs BaseStateGame's response and state handling with a video
 * theme and a video mic model. Each override below names the supertype whose implementation it
 * forwards to.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.VideoMicModel
import com.norrira.ludochat.model.game.base.BaseStateGame
import com.norrira.ludochat.model.game.base.IThemeMicModelGame
import com.norrira.ludochat.model.game.theme.IYoutubeVideoTheme

class YoutubeVideoGame : BaseStateGame(GameType.GAME_YOUTUBE_VIDEO), IThemeMicModelGame,
    IYoutubeVideoTheme {

    // The response members are BaseGame's, the same as the mic model game's.
    override val responseCode: Int
        get() = super<BaseStateGame>.responseCode

    override val uuid: String?
        get() = super<BaseStateGame>.uuid

    override val isCodeSuccess: Boolean
        get() = super<BaseStateGame>.isCodeSuccess

    // The theme members come from the game's own theme.
    override fun transformThemeModel() = super<IYoutubeVideoTheme>.transformThemeModel()

    override val resLocalBackgroundVideo: String
        get() = super<IYoutubeVideoTheme>.resLocalBackgroundVideo
    /**
     * Starts in state 2.
     */
    override var state: Int = 2

    /**
     * Ignores the remote mic model and always returns the VideoMicModel object.
     */
    override fun getMicModel(remoteMicModel: MicModel): MicModel {
        return VideoMicModel
    }
}
