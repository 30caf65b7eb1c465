/*
 * Copies fields from a snapshot into the existing state objects, so anything holding those
 * references sees the new values.
 */
package com.norrira.ludochat.lifecycle.materials

internal fun RoomDetailState.applyRoomInfo(successful: RoomAnnoInfo) {
    roomInfo.roomAnno = successful.roomAnno
    roomInfo.roomAnnoImageUrl = successful.roomAnnoImageUrl
    roomInfo.clubLevel = successful.clubLevel
    roomInfo.chatSilenceInfo = successful.chatSilenceInfo

}

internal fun RoomDetailState.applyFollowState(successful: RoomFollowState) {
    followState.isFollow = successful.isFollow
}
