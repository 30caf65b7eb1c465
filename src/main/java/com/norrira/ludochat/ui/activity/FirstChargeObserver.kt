/*
 * Keeps the shared rights banner list in step with first-charge data. Each change adds or removes
 * the type 4 entry and reposts the list through RoomStateStore.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.Observer
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.FirstChargeData
import com.norrira.ludochat.model.isShowFirstRechargeEnter
import com.norrira.ludochat.service.RoomStateStore

class FirstChargeObserver : Observer<FirstChargeData?> {

    override fun onChanged(value: FirstChargeData?) {
        val showFirstChargeEnter = value.isShowFirstRechargeEnter()
        LogTools.logError("FirstChargeEnter") {
            "RoomCenterUiController showFirstChargeEnter:$showFirstChargeEnter bannerList:${RoomStateStore.rightsLive.value}"
        }
        val bannerList = RoomStateStore.rightsLive.value
        // With no list yet, or an empty one, nothing is added or removed, so the entry cannot
        // appear until other banners exist.
        if (bannerList.isNullOrEmpty()) {
            return
        }
        if (showFirstChargeEnter) {
            // Type 4 marks the first-charge entry
            val chargeEnterResourceIndex =
                bannerList.indexOfFirst { model -> model.type == 4 }
            // Adds only when no type 4 entry exists and the data carries rightData, so repeated
            // updates never duplicate it.
            if (chargeEnterResourceIndex < 0) {
                val chargeEnterResourceModel = value?.rightData
                if (chargeEnterResourceModel != null) {
                    LogTools
                        .logError("FirstChargeEnter") { "======> chargeEnterResourceIndex:$chargeEnterResourceIndex" }
                    // The same list instance is changed in place and then reposted.
                    bannerList.add(chargeEnterResourceModel)
                    RoomStateStore.rightsLive.postValue(bannerList)
                }
            }

        } else {
            val chargeEnterResourceIndex =
                bannerList.indexOfFirst { model -> model.type == 4 }
            if (chargeEnterResourceIndex in 0 until bannerList.size) {
                LogTools
                    .logError("FirstChargeEnter") { "======> chargeEnterResourceIndex:$chargeEnterResourceIndex" }
                // For example, types [1, 4, 2] with the entry hidden give index 1, and [1, 2] is
                // posted.
                bannerList.removeAt(chargeEnterResourceIndex)
                RoomStateStore.rightsLive.postValue(bannerList)
            }
        }

    }
}
