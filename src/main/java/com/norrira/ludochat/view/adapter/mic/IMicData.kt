/*
 * Reduces the full list of observable seats to the filtered list that one layout works with.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

interface IMicData {

    /**
     * 获取过滤后的micList
     *
     * @param totalMicList
     */
    fun getMicListData(totalMicList: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>>
}
