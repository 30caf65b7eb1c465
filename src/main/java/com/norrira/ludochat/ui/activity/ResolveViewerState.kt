/*
 * Chooses the header's ViewerState from nullable room data: any missing input yields Host, join
 * status 1 yields Visitor, and otherwise RoomIdentity.isMember decides between Member and Guest.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.ui.activity.RoomTopUiController.ViewerState
import com.norrira.proto.RoomMemberuserFeature

fun resolveViewerState(
    isThisLiveRoom: Boolean?,
    targetUserJoinStatus: Int?,
    member: RoomMemberuserFeature?
): ViewerState {
    return when {
        isThisLiveRoom != null && targetUserJoinStatus != null && member != null -> {
            when (targetUserJoinStatus) {
                1 -> {
                    ViewerState.Visitor
                }
                else -> {

                    // For example, a member whose userRoomLevelDisplayType is 2 still becomes
                    // Member, but with showLevelBadge false; a non-member becomes Guest with
                    // isThisLiveRoom as isLike.
                    if(RoomIdentity.isMember(targetUserJoinStatus)){
                        ViewerState.Member(
                            userRoomLevel = member.userRoomLevel,
                            showLevelBadge = member.userRoomLevelDisplayType == 1
                        )

                    }else{
                        ViewerState.Guest(isLike = isThisLiveRoom)
                    }


                }
            }
        }
        else -> {
            // 数据未准备好
            ViewerState.Host
        }
    }
}
