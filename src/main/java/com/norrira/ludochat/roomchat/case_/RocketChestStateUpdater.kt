/*
 * Builds an updated rocket-chest game from a Message9004, with responseCode set to 1000 and
 * isReceived cleared.
 */
package com.norrira.ludochat.roomchat.case_

import android.os.SystemClock
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.proto.Message9004

internal class RocketChestStateUpdater(
    private val message: Message9004?
) : (RocketChestGame) -> RocketChestGame {
    override fun invoke(updateGame: RocketChestGame): RocketChestGame {
        val game = RocketChestGame.Parse.newRocketChestGame(updateGame)
        game.responseCode = 1000
        // A null message leaves state, leftTime and userid at zero, and userPhoto and uuid empty.
        game.state = message?.status ?: 0
        game.leftTime = message?.leftTime ?: 0
        game.userid = message?.userid ?: 0L
        game.userPhoto = message?.userPhoto ?: ""
        // responseTime uses the monotonic clock since boot.
        game.responseTime = SystemClock.elapsedRealtime()
        game.uuid = message?.uuid ?: ""
        game.isReceived = false
        return game
    }
}
