/*
 * Handles gift-box selections. Special UI is always cleared first, and on a switch or a repeat
 * click it also reports tracking event 20405 and opens the box UI.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isGiftBox
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

import tracking.EventReporter

class GiftBoxStrategy : GiftDisplayStrategy<GiftBoxUIContext> {
    override fun canHandle(gift: GiftConfigModel) = gift.isGiftBox()

    override fun handle(context: GiftBoxUIContext, gift: GiftConfigModel, selectedMode: GiftSelectedMode) {
        // Runs before the mode check, so even an initial selection clears the other special
        // panels.
        context.hideAllSpecialGiftUI()
        when (selectedMode) {
            GiftSelectedMode.INIT_SELECTED, GiftSelectedMode.SWITCH_SELECTED,
            GiftSelectedMode.REPEAT_CLICK_SELECTED,
                -> {
                // Initial selection stops here: the box UI opens and the event is reported only
                // after the user switches to the gift or clicks it again.
                if (selectedMode in arrayOf(GiftSelectedMode.INIT_SELECTED)) return

                // report room tracking event 20405 and log it
                val extParamMap = newExtParamMap(20405)
                EventReporter.trackRoomEventType1(20405, null, extParamMap)
                LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20405, null, extParamMap))
                context.showGiftBoxUI(gift)
            }
        }
    }
}
