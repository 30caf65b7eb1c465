/*
 * Finishes a language selection: reports a room-tagged tracking event, publishes the chosen
 * languages to shared room state, then closes the dialog.
 */
package com.norrira.ludochat.ui.frag

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.model.LangConfigModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.ReportClickEvent
import tracking.EventReporter

private suspend fun LanguageDialogCallback.applySelectedLanguages(
    r: Result<Unit>,
    selectLanguageList: List<LangConfigModel>
) {
    newExtParamMap(20259).also {
        with(RoomIdMapExt) { it.putRoomId() }

        EventReporter.trackRoomEventType1(20259, null, it)
        LogTools.logError("ROOM_TRACKING",
            ReportClickEvent(20259, null,it))
    }

    // Highest langSort comes first; postValue delivers asynchronously, so observers may see the
    // list after dismissDialog runs.
    RoomStateStore.langConfigLive.postValue(selectLanguageList.sortedByDescending {
        it.langSort
    })

    dismissDialog()
}
