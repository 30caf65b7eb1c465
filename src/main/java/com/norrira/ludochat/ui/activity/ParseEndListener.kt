/*
 * When parsing ends, autoPlay becomes true only if loadingLive holds false; a null or true value
 * turns it off.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.service.RoomStateStore
import app.event3.AbstractPlayCallback
import app.event3.PlayOptions

class ParseEndListener(private val options: PlayOptions) : AbstractPlayCallback() {

    override fun onParseEnd() {
        val loading = RoomStateStore.loadingLive.value
        options.autoPlay = loading != null && !loading
    }
}
