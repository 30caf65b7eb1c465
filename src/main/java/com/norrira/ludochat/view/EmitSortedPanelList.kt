/*
 * Emits a successful Result with sortedEmoji applied to the view's panel list, or to its emoji
 * config when that list is null or empty.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.GifListJson
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<List<GifListJson>>>.emitSortedPanelList(view: FacePanelView) {
    // Sort the list for EMOJI panels before emitting
    val panelList = view.panelList
    val data = if (panelList.isNullOrEmpty()) {
        view.getEmojiConfig()
    } else {
        panelList
    }
    emit(Result.success(view.sortedEmoji(data)))
}
