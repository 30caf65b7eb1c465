package com.norrira.ludochat.roomchat

import app.room.SpecialRoom
import com.norrira.proto.Message
import org.json.JSONException

class CaseChain(caseList: List<CaseHandler>) : CaseHandler {
    @JvmField
    val cases : List<CaseHandler>
    @JvmField
    var index = 0

    init {
        cases = caseList
    }

    // Hands the message to the next case in the list; stops once all cases have run.
    @Throws(JSONException::class)
    override fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler) {
        if (index == cases.size){
            return
        }
        // index advances before the call, so a case calling this.handle reaches the next case.
        cases[index++].handle(headCode, message, this)

    }

    override fun createScope(): SpecialRoom? = RoomLifecycleScopes.getRoomOwner(this)
}
