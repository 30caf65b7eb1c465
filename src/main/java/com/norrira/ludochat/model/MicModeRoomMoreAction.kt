/*
 * Mic-mode entry for the room settings menu with action type 6. isEnableClick defaults to whether
 * GameManager reports any of the listed games, checked at each construction.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game

class MicModeRoomMoreAction(
    val isEnableClick: Boolean = GameManager.hasAnyGame(
        Game.GameType.GAME_PK,
        Game.GameType.GAME_THUNDER,
        Game.GameType.GAME_GUESS_WHAT,
        Game.GameType.GAME_UNDERCOVER,
        Game.GameType.GAME_SINGING,
        Game.GameType.GAME_YOUTUBE_VIDEO,
        Game.GameType.GAME_BIRTHDAY_PARTY,
        Game.GameType.GAME_INTERVIEW
    )
) : RoomMoreSettingModel(
    settingType = 6,
    featureNameRes = R.string.C_1370_142,
    featureIconRes = if (isEnableClick) {
        /**
         * Normal icon when isEnableClick is true, gray icon otherwise.
         */
        R.drawable.room_icon_room_mico_mode
    } else {
        R.drawable.room_icon_mic_mode_gray
    },
    showRedPoint = false
)
