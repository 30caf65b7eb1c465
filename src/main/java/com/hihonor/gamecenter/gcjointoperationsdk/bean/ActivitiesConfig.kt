/*
 * Pairs an integer shieldLogic value with a mutable list of UnionActivities entries.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

import java.util.ArrayList

data class ActivitiesConfig(
    var shieldLogic: Int,
    var unionActivities: ArrayList<UnionActivities>
)
