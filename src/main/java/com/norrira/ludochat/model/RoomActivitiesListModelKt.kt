/*
 * Decides whether to show the first-recharge entry: only when the data is non-null, not yet
 * recharged, and has a non-empty activity URL.
 */
@file:JvmName("RoomActivitiesListModelKt")

package com.norrira.ludochat.model

import android.text.TextUtils

fun FirstChargeData?.isShowFirstRechargeEnter(): Boolean {
    return this != null
            && !this.isRecharged
            && null != this.rightData
            && !TextUtils.isEmpty(this.rightData?.activityurl)
}
