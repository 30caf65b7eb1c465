/*
 * Handles a box-result message: it copies the box id, message id and gift list into a
 * PelnoVelResultModel, writes a log entry, and posts the model on the room event channel keyed
 * "22". Invoking the action does all of this in one call.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.pelnovel.PelnoVelResultModel
import com.norrira.proto.Message10107
import app.eventbus.EventBus2
internal class PelnoVelResultAction(
    private val message: Message10107
) : () -> Unit {

    override fun invoke() {
        sendPelnoVelResult()
    }

    private fun sendPelnoVelResult() {
            val pelnoVelResultModel = PelnoVelResultModel(
                pelnoVelId = message.boxid,
                msgId = message.msgid,
                giftViewList = message.giftsList
            )
            // The log text is built inside a lambda handed to LogTools rather than passed as a
            // ready string.
            LogTools.logInfo("PelnoVel") {
                PelnoVelResultLogText(message)()
            }

            EventBus2.observeRoom("22")
                .post(pelnoVelResultModel)

            message.giftsList.forEach {
                it.num
            }

    }
}
