/*
 * Returns team-layout seats as pairs of observable seats, with both the live and preview builds
 * delegated to TeamMicDataMapper, which receives this instance and the flat seat list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface ITeamMicAdapterData: IMicAdapterData<List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>>> {

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>> {
        return TeamMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>> {
        return TeamMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
