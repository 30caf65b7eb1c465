/*
 * Declares choosing a rank tab by main and sub type.
 */
package app.room.bridge

interface RoomRankHost : ControllerLocator {
    fun selectRankTab(mainRankType: Int, subRankType: Int)
}
