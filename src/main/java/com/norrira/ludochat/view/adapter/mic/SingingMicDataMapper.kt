package com.norrira.ludochat.view.adapter.mic

object SingingMicDataMapper {
    fun wrapAdapterData(model: ISingingMicAdapterData, list: List<*>): Any {
        return model.getAdapterData_2(list)
    }

    fun buildMicItems(model: ISingingMicAdapterData, micList: List<*>): List<Any> {
        // There are always exactly two entries, the top item and then one item holding the whole
        // seat list, whatever the seat count.
        val adapterList = ArrayList<Any>()
        adapterList.add(SingingTopData())
        adapterList.add(SingingMicData(model.getMicListData(micList)))
        return adapterList
    }

    fun buildMicItemsDefault(model: ISingingMicAdapterData, list: List<*>): List<Any> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: ISingingMicAdapterData, list: List<*>): List<Any> =
        MicAdapterDataHelper.fetchAdapterData(model, list) as List<Any>
}
