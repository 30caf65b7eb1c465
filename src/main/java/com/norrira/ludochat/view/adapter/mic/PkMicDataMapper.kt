package com.norrira.ludochat.view.adapter.mic

object PkMicDataMapper {
    fun wrapAdapterData(model: IPKMicAdapterData, list: List<*>): Any {
        return model.getAdapterData_2(list)
    }

    // Seats grouped in rows of four.
    fun buildMicItems(model: IPKMicAdapterData, micList: List<*>): List<List<*>> {
        // The last row is shorter when the count is not a multiple of four; for example, 10 seats
        // give rows of 4, 4 and 2.
        return model.getMicListData(micList).chunked(4)
    }

    fun buildMicItemsDefault(model: IPKMicAdapterData, list: List<*>): List<Any> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IPKMicAdapterData, list: List<*>): List<Any> =
        MicAdapterDataHelper.fetchAdapterData(model, list) as List<Any>
}
