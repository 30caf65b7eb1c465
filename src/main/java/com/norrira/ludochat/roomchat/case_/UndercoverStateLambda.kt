/*
 * Applies an undercover-game state message to the room. For the listed operations it may switch
 * the mic layout and then updates the stored undercover game through UndercoverUpdateLambda. Every
 * message, whether listed or not, is then posted on the room bus as a state-update event carrying
 * the room id.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.event.UndercoverEventType
import com.norrira.ludochat.model.game.event.UndercoverGameDataEvent
import com.norrira.proto.Message
import com.norrira.proto.Message10110
import com.norrira.proto.UndercoverOperate
import app.eventbus.EventBus2
internal class UndercoverStateLambda(private val undercoverMsg: Message10110, private val roomGameRelatedCase: RoomGameRelatedCase, private val message: Message) : () -> Unit {
    override fun invoke() {
        //如果游戏状态为创建或更新状态，将更新本地卧底游戏状态
        when (undercoverMsg.operate) {
            UndercoverOperate.Create, UndercoverOperate.RoundStart, UndercoverOperate.RoundVote, UndercoverOperate.RoundVoteShow, UndercoverOperate.RoundVoteResult, UndercoverOperate.GameResult, UndercoverOperate.RunAway, UndercoverOperate.End -> {
                // RunAway leaves the mic layout alone; the other listed operations resolve a
                // layout from the message's mic type and sub type.
                if (undercoverMsg.operate != UndercoverOperate.RunAway) {
                    //进行麦位模式切换
                    val origin = MicModelManager.getMicModel()
                    val update = MicModelManager.resolveMicModel(undercoverMsg.micType, undercoverMsg.subMicType)
                    // The mic model is only pushed when the resolved one differs, so an unchanged
                    // layout makes no call.
                    if (origin != update) {
                        roomGameRelatedCase.updateMicModel(message.roomid, update)
                    }
                }
                GameManager.updateGame(Game.GameType.GAME_UNDERCOVER, UndercoverUpdateLambda(message, undercoverMsg))
            }
        }
        EventBus2.observeRoom("182")
            .post(
                UndercoverGameDataEvent(
                    UndercoverEventType.STATE_UPDATE,
                    message.roomid,
                    undercoverMsg
                )
            )
    }
}
