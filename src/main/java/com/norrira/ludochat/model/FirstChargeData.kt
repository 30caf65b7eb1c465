/*
 * Holds whether a recharge has happened and an optional RightData, and both can be reassigned
 * after construction.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.model.RoomActivitiesListModel.RightData

class FirstChargeData(isRecharged: Boolean = false, rightData: RightData? = null) {
    var isRecharged: Boolean = isRecharged
    var rightData: RightData? = rightData
}
