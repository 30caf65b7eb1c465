/*
 * Result callback for a pk contribution request. Every result goes to scope.proceed first, and a
 * status of 10 then also posts null on room channel "129", the channel PkStatusHandler fills with
 * PKContribute data.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.PKContribute
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10093
import app.eventbus.EventBus2
class PkContributeHandler(
    private val scope: RoomMessageScope<Message10093>,
    private val message: Message10093
) : (Int, Int, Long) -> Unit {
    override fun invoke(group: Int, code: Int, extra: Long) {
        scope.proceed(group, code, extra)

        if (message.status == 10) {
            EventBus2.observeRoomTyped("129", PKContribute::class.java).post(null)
        }
    }
}
