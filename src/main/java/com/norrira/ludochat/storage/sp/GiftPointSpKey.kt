package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager
import DeviceMetrics.LayoutDirectionUtil

class GiftPointSpKey(private val tagId: Int) : () -> String {

    /**
     * User id, tag and current layout direction are appended with no separators.
     */
    override fun invoke(): String =
        "giftPoint" + AccountManager.selfUid + tagId + LayoutDirectionUtil.direction()

}
