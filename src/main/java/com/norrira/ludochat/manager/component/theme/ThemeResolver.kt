/*
 * Builds a LoginCaseTheme from the room background, background video and topic suit values,
 * letting the mic model shape it when it can.
 */
package com.norrira.ludochat.manager.component.theme

import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.game.base.IMicModelTheme
import com.norrira.ludochat.service.LoginCaseTheme

object ThemeResolver {

    fun transformTheme(micModel: MicModel, roomBackground: String, roomBackgroundVideo: String, isTopicSuit: Int): LoginCaseTheme {
        // Mic models implementing IMicModelTheme build the theme themselves; any other model keeps
        // the given values and zeroes the local skin fields, the same reset RoomThemeComponent
        // applies for NoTheme.
        return if (micModel is IMicModelTheme) {
            micModel.loginCaseTransformTheme(
                roomBackground,
                roomBackgroundVideo,
                isTopicSuit,
            )
        } else {
            LoginCaseTheme(
                roomBackground = roomBackground,
                roomBackgroundVideo = roomBackgroundVideo,
                roomTopicSuit = isTopicSuit,
                resIdLocalBackground = 0,
                resLocalBackgroundVideo = "",
                styleIdLocalTopicSuit = 0,
            )
        }
    }
}
