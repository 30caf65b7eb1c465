/*
 * Error-code callback for 10105 topic messages that routes on the operate field. A start operation
 * posts a creation-failure event on channel 172, a query posts the query result on 171, and any
 * other operation goes straight to the scope's parserErrorCode2.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.cmd.TopicCMD
import com.norrira.ludochat.model.game.event.topic.CreateTopicFailed
import com.norrira.ludochat.model.game.event.topic.CreateTopicLimitFailed
import com.norrira.ludochat.model.game.event.topic.CreateTopicModel
import com.norrira.ludochat.model.game.event.topic.QueryTopicModel
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message
import com.norrira.proto.Message10105
import app.eventbus.EventBus2
internal class TopicMessageHandler(
    private val topicMessage: Message10105,
    private val roomMessage: Message,
    private val parseScope: RoomMessageScope<Message10105>,
) : (Int, Int, Long) -> Unit {
    override fun invoke(seq: Int, cmd: Int, reqId: Long) {
        // Every path except a start refused with cmd 1116 ends in parserErrorCode2, so that
        // refusal is reported only through the event.
        if (topicMessage.operate == TopicCMD.START.code) {
            // 1116: creation refused by the limit; the current limit data is posted instead
            if (cmd == 1116) {
                // The limit payload wraps a QueryTopicModel built from the same message fields as
                // the query branch, with code as operate and lefttime as limit, so listeners on
                // 172 also get the tags and times.
                EventBus2.observeRoomTyped("172", CreateTopicModel::class.java).post(
                    CreateTopicLimitFailed(
                        roomMessage.ext.msgId,
                        topicCMD = QueryTopicModel(
                            roomMessage.ext.msgId,
                            operate = topicMessage.code,
                            topics = topicMessage.tagsList,
                            times = topicMessage.times,
                            limit = topicMessage.lefttime
                        )
                    )
                )
            } else {
                // Any other start error posts only the msgId on 172.
                EventBus2.observeRoomTyped("172", CreateTopicModel::class.java).post(CreateTopicFailed(roomMessage.ext.msgId))
                parseScope.parserErrorCode2(seq, cmd, reqId)
            }
        } else if (topicMessage.operate == TopicCMD.QUERY.code) {

            EventBus2.observeRoomTyped("171", QueryTopicModel::class.java).post(
                QueryTopicModel(
                    roomMessage.ext.msgId, topicMessage.code,
                    topicMessage.tagsList, topicMessage.times, topicMessage.lefttime
                )
            )
            parseScope.parserErrorCode2(seq, cmd, reqId)
        } else {
            parseScope.parserErrorCode2(seq, cmd, reqId)
        }

    }

}
