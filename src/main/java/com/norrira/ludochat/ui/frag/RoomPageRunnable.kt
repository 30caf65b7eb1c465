/*
 * Turns a JSON room description into a RoomLoginModel. It opens LiveRoomFragment with that model
 * in a Bundle, then finishes the handler's fragment.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.google.gson.JsonParser
import com.norrira.games.navigation.ActivityTracker
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.yallagames.StringDecoder

internal class RoomPageRunnable(private val handler: WebFragment.JavaScriptHandler, private val roomJsonStr: String?) : Runnable {
    override fun run() {
        val status = ActivityTracker.getInstance().roomStatus
        // When a room is already active and the user info is not logged in, only joinRoom(null) is
        // called. In that case the JSON is never parsed.
        if (status.isInRoom &&
            !ActivityTracker.getInstance().userInfo.isLoggedIn) {
            ActivityTracker.getInstance().roomChatApi.joinRoom(null)
            return
        }

        // Parsing throws if roomJsonStr is null or is not a JSON object. Each get below returns
        // null for a missing key, and the as-accessor then throws.
        val json = JsonParser().parse(roomJsonStr).asJsonObject

        val model = RoomLoginModel(json.get(StringDecoder.decode("")).asLong)
        model.ip = json.get(StringDecoder.decode("")).asString
        model.name = json.get(StringDecoder.decode("")).asString
        model.baridx = json.get(StringDecoder.decode("")).asString
        // Every room opened through this path gets sourcePath 15.
        model.sourcePath = 15

        val b = Bundle()
        b.putParcelable(StringDecoder.decode(""), model)
        // The new fragment is opened before the current one is finished.
        ActivityTracker.getInstance().roomChatApi.openFragment(LiveRoomFragment::class.java, b)
        handler.fragment.finish()
    }
}
