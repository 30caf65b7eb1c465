/*
 * Update function for RocketChestGame. invoke builds a new game from the given one through
 * RocketChestGame.Parse.newRocketChestGame and overwrites fields on that new object from the
 * optional Message9004. The game it was given is not assigned to here.
 */
package com.norrira.ludochat.roomchat.case_

import android.os.SystemClock
import com.norrira.ludochat.model.game.RocketChestGame
import com.norrira.proto.Message9004

/** 火箭宝箱消息：复制出新的 [RocketChestGame] 并写入下发字段，received 置为 false。 */
internal class RocketChestGameUpdater(
    private val rocketChestMessage: Message9004?,
) : (RocketChestGame) -> RocketChestGame {
    override fun invoke(updateGame: RocketChestGame): RocketChestGame {
        val game = RocketChestGame.Parse.newRocketChestGame(updateGame)
        game.responseCode = 1000
        // If the message is null, each message-derived field falls back to 0 or an empty string,
        // but responseCode and responseTime are still set.
        game.state = rocketChestMessage?.status ?: 0
        game.leftTime = rocketChestMessage?.leftTime ?: 0
        game.userid = rocketChestMessage?.userid ?: 0
        game.userPhoto = rocketChestMessage?.userPhoto ?: ""
        // elapsedRealtime counts from device boot, so responseTime can only be compared with other
        // elapsedRealtime readings, not with wall-clock time.
        game.responseTime = SystemClock.elapsedRealtime()
        game.uuid = rocketChestMessage?.uuid ?: ""
        game.isReceived = false
        return game
    }
}
