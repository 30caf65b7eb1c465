package com.norrira.ludochat.view.adapter.mic

object TeamMicDataMapper {
    fun wrapAdapterData(model: ITeamMicAdapterData, list: List<*>): Any {
        return model.getAdapterData_2(list)
    }

    // Seats paired two by two.
    fun buildMicItems(model: ITeamMicAdapterData, micList: List<*>): List<Pair<Any?, Any?>> {
        // The seat count must be even: an odd count leaves a one-seat last chunk, and it[1]
        // throws. For example, 6 seats give 3 pairs.
        return model.getMicListData(micList).chunked(2) { it[0] to it[1] }
    }

    fun buildMicItemsDefault(
        model: ITeamMicAdapterData,
        list: List<*>
    ): List<Any> = buildMicItems(model, list)

    fun buildMicItemsViaBase(model: ITeamMicAdapterData, list: List<*>): List<Pair<Any?, Any?>> =
        MicAdapterDataHelper.fetchAdapterData(
            model,
            list
        ) as List<Pair<Any?, Any?>>

}
