/*
 * Declares one getter through which implementers hand out a RoomAnnoListener.
 */
package com.norrira.ludochat.ui.activity

import app.chat.anno.RoomAnnoListener

interface BridgeProvider {

    fun getBridge(): RoomAnnoListener

}
