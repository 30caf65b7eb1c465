package com.norrira.ludochat.view.adapter.mic

object VideoMicDataMapper {
    fun wrapAdapterData(model: IVideoMicAdapterData, list: List<*>): Any {
        return model.getAdapterData_2(list)
    }

    fun buildMicItems(model: IVideoMicAdapterData, micList: List<*>): List<Any> {
        // There are always two entries, the top item and then one item wrapping the full seat
        // list, so the seat count never changes the size.
        val adapterList = ArrayList<Any>()
        adapterList.add(VideoTopData())
        adapterList.add(VideoMicData(model.getMicListData(micList)))
        return adapterList
    }

    fun buildMicItemsDefault(model: IVideoMicAdapterData, list: List<*>): List<Any> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IVideoMicAdapterData, list: List<*>): List<Any> =
        MicAdapterDataHelper.fetchAdapterData(model, list) as List<Any>
}
