/*
 * Room bar type with a diamond string; isSuite is true only when bartype is 6.
 */
package com.norrira.ludochat.model

data class RoomTypeData (
    var bartype:Int,
    var mydiamond:String
) {
    val isSuite: Boolean
        get() = bartype == TYPE_SUITE
    companion object{
        const val TYPE_SUITE = 6
    }
}
