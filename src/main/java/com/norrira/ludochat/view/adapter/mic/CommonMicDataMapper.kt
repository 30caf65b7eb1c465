package com.norrira.ludochat.view.adapter.mic

object CommonMicDataMapper {
    fun wrapAdapterData(model: ICommonMicAdapterData, list: List<*>): Any {
        return model.getAdapterData_2(list)
    }

    fun buildMicItems(model: ICommonMicAdapterData, micList: List<*>): List<Any?> {
        // The seat list passes through unwrapped; its type allows null entries, unlike the
        // List<Any> the other mappers build.
        return model.getMicListData(micList)
    }

    fun buildMicItemsDefault(model: ICommonMicAdapterData, list: List<*>): List<Any?> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: ICommonMicAdapterData, list: List<*>): List<Any> =
        MicAdapterDataHelper.fetchAdapterData(model, list) as List<Any>
}
