/*
 * Exposes fixed-size slices of the room's mic list for layouts with different seat counts, calling
 * RoomLiveDataSource.micSlots again on every property read.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.service.RoomLiveDataSource

object MicAdapterData {
    /**
     * subList throws IndexOutOfBoundsException when micSlots holds fewer items than the upper
     * bound, so every getter here needs at least that many entries.
     */
    val theZeroToFifteenMicListData: List<MutableLiveData<MicInfo>>
        get() = RoomLiveDataSource.micSlots.subList(0, 15)

    val theZeroToTenMicListData: List<MutableLiveData<MicInfo>>
        get() = RoomLiveDataSource.micSlots.subList(0, 10)

    val theZeroToFiveMicListData: List<MutableLiveData<MicInfo>>
        get() = RoomLiveDataSource.micSlots.subList(0, 5)

    /**
     * 用[chunked]把前10个麦位按每2个分组,每组转成一对
     */
    val theTeamMicList: List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>>
        get() = RoomLiveDataSource.micSlots.subList(0, 10).chunked(2) { Pair(it[0], it[1]) }

    /**
     * Seats 0 to 3 form the first group and seats 4 to 7 the second.
     */
    val thePKMicList: List<List<MutableLiveData<MicInfo>>>
        get() = RoomLiveDataSource.micSlots.subList(0, 8).chunked(4)
}
