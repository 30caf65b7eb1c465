package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.model.GifListJson

private fun FacePanelView.onPanelResult(result: Result<List<GifListJson>>) {
    if (result.isSuccess) {
        handleData(result.getOrThrow())
    }
    // A failure keeps whatever the pager already shows and only falls back to panelList when
    // nothing is shown.
    if (result.exceptionOrNull() != null) {
        // Request failed, use local data when no cache data exists.
        val vpAdapter = vpFacePanel?.adapter
        if (vpAdapter.isNull || panelAdapter.data.isEmpty()) {
            handleData(panelList)
        }
    }
}
