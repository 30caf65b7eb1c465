/*
 * Posts the model's dataRight to activityRights, but only when dataRight is not null.
 */
package com.norrira.ludochat.network.socket

import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.service.RoomLiveDataSource

internal fun RoomActivitiesListModel.publishActivitiesList() {
    dataRight?.let { items ->
        RoomLiveDataSource.activityRights.postValue(items)
    }
}
