/*
 * Builds undercover-room seat items through UndercoverMicDataMapper for both live and preview data
 * and hands it this instance, so the mapper can also read the fixed getMicOderIndexList order that
 * implementers must supply.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface IUndercoverMicAdapterData : IMicAdapterData<List<IUndercoverMicData>> {

    /**
     * 在该麦位列表混淆前固定住的列表
     */
    fun getMicOderIndexList(): List<Int>

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IUndercoverMicData> {
        return UndercoverMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IUndercoverMicData> {
        return UndercoverMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
