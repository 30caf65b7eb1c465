/*
 * Posts a new permit flag to RoomStateStore.permitLive, carrying over the rightData it already
 * holds.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.service.RoomStateStore

/**
 * Update permit flag in RoomStateStore
 */
internal suspend fun updatePermitFlag(isPermitted: Boolean) {
    val liveData = RoomStateStore.permitLive
    // Does nothing while the LiveData has no value yet, so a permit result that arrives first is
    // dropped.
    if (liveData.value != null) {
        liveData.postValue(
            RoomActivitiesListModel.PermitData(
                isPermitted,
                liveData.value?.rightData
            )
        )
    }
}
