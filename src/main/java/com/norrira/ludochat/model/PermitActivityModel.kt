/*
 * Mutable holder for an activity's open flag, icon URL, reward flag and link URL.
 */
package com.norrira.ludochat.model

data class PermitActivityModel(
    var IsOpen   :Boolean = false,
    var IconUrl  :String  = "",
    var IfReward :Boolean = false,
    var LinkUrl  :String  = "",
)
