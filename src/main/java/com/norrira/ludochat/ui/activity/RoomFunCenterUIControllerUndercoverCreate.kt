/*
 * Collects the undercover game flow and, for each game whose operate is Create, posts 1 to the
 * room bus keyed "165". A missing flow makes this return at once.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.proto.UndercoverOperate
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

private suspend fun RoomFunCenterUIController.observeUndercoverCreate() {
    GameManager.getGameFlow<Game>(Game.GameType.GAME_UNDERCOVER)
        ?.filter { (it as UndercoverGame).operate == UndercoverOperate.Create }
        ?.collectLatest {
            EventBus2.observeRoom("165").post(1)
        }
}
