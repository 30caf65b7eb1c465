/*
 * Keeps the state for a two-tab page: tabType chooses one of two lazily built pairs of localized
 * titles, which tabTitles returns, and selectedIndex is kept alongside but not read here.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.R

class MGOwnerSubParentViewModel : RoomViewModel2() {
    var tabType = 0
    var selectedIndex = 0


    /**
     * Built on first access, so the strings are looked up once and later changes to them are not
     * picked up.
     */
    val mPageDailyTabTitles: List<String> by lazy {
        mutableListOf(
            getStringById(R.string.C_1380_253),
            getStringById(R.string.C_1390_049),
        )
    }

    val mPageChallengeTabTitles: List<String> by lazy {
        mutableListOf(
            getStringById(R.string.C_1440_0092),
            getStringById(R.string.C_1440_0093),
        )
    }

    // Tab type 0 shows the daily titles, any other value the challenge titles
    val tabTitles: List<String>
        get() = if (tabType == 0) mPageDailyTabTitles  else mPageChallengeTabTitles

}
