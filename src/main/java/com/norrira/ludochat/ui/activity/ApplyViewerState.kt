/*
 * Maps a resolved ViewerState onto the header's member level view: Host hides it, while every
 * other state shows it and switches it into the matching layout.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.activity.RoomTopUiController.ViewerState

fun applyViewerState(controller: RoomTopUiController, state: ViewerState) {
    when (state) {
        is ViewerState.Host -> {
            // 数据未就绪时隐藏房间等级视图
            controller.memberLevelView.hideView()
        }
        is ViewerState.Visitor -> {
            controller.memberLevelView.showView()
            controller.memberLevelView.setHostMemberUI()

        }
        is ViewerState.Member -> {

            controller.memberLevelView.showView()

            // The badge flag was set in resolveViewerState and is true only when the member's
            // display type is 1.
            controller.memberLevelView.setMemberLevelUI(state.userRoomLevel,state.showLevelBadge)

        }
        is ViewerState.Guest -> {
            controller.memberLevelView.showView()

            controller.memberLevelView.setLikeOrJoinUI(isFollow = state.isLike)
        }
    }
}
