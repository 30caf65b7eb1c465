/*
 * Defines one step of a handler chain; handle receives the handler that should take over next.
 */
package com.norrira.ludochat.roomchat

import app.room.SpecialRoom
import com.norrira.proto.Message
import org.json.JSONException

interface CaseHandler {
    @Throws(JSONException::class)
    fun handle(headCode: Int, message: Message, iBaseCase: CaseHandler)
    fun createScope(): SpecialRoom?
}
