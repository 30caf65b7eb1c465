/*
 * Spreads one activity response over RoomStateStore in order: the right-side data, then the
 * carousel, then the club-rank URL and the permit icon. The carousel is scanned twice, first for
 * the first type-4 entry and then for the first type-7 entry. When the user has recharged, the
 * type-4 entry is removed before the carousel is posted. It is still passed to
 * updateFirstChargeState either way.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.service.RoomStateStore
import app.session.UserManager

/**
 * Publishes the room activity data to [RoomStateStore] and returns it, or null when there is none.
 */
internal fun ApiResponse<RoomActivitiesListModel>?.getActivitiesList(autoView: Boolean): RoomActivitiesListModel? {
    // A null response or null data returns null before anything is posted.
    val roomActivities = this?.data ?: return null
    RoomStateStore.firstChargeRightsLive.postValue(roomActivities.dataRight)
    val dataRightCarousel = roomActivities.dataRightCarousel
    if (dataRightCarousel != null) {
        run {
            var dataRight: RoomActivitiesListModel.RightData? = null

            // Only the first type-4 entry is taken, and any later ones stay in the list.
            for (element in dataRightCarousel) {
                if (element.type == 4) {
                    dataRight = element
                    break
                }
            }
            val firstChargeEnterResource = dataRight
            val isRecharged = UserManager.getInstance().basicInfo.isRecharged
            LogTools.logError("FirstChargeEnter") {
                "dataRightCarousel isRecharged:${isRecharged} " + "firstChargeEnterResource:${firstChargeEnterResource}"
            }
            if (isRecharged && firstChargeEnterResource != null) {
                // Removing edits the response's own list, so both the returned model and the
                // type-7 search below see the list without that entry.
                dataRightCarousel.remove(firstChargeEnterResource)
            }
            RoomStateStore.rightsLive.postValue((dataRightCarousel))
            RoomStateStore.updateFirstChargeState(isRecharged, firstChargeEnterResource)
        }
        run {
            var dataRight: RoomActivitiesListModel.RightData? = null

            for (element in dataRightCarousel) {
                if (element.type == 7) {
                    dataRight = element
                    break
                }
            }
            val clubRankEntrance = dataRight
            // Without a type-7 entry, setClubRankUrl is not called.
            clubRankEntrance?.let {
                RoomStateStore.setClubRankUrl(it.activityurl)
            }
        }
    }
    // This is posted only when permitIcon is present, paired with the caller's autoView flag.
    roomActivities.permitIcon?.let { RoomStateStore.permitLive.postValue((RoomActivitiesListModel.PermitData(autoView, it))) }
    return roomActivities
}
