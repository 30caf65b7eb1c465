package com.norrira.ludochat.view.adapter.mic

import com.norrira.ludochat.service.RoomStateStore

object MicAdapterDataHelper {
    fun fetchAdapterData(model: IMicAdapterData, micList: List<*>): Any =
        model.getAdapterData(micList)

    fun fetchAdapterDataAlias(model: IMicAdapterData, list: List<*>): Any =
        fetchAdapterData(model, list)

    /**
     * Kotlin evaluates the default argument on every call, so RoomStateStore is read again each
     * time no list is passed.
     */
    fun fetchAdapterDataWithDefaults(
        model: IMicAdapterData,
        list: List<*> = RoomStateStore.getMicSeatLives2()
    ): Any =
        model.getAdapterData(list)
}
