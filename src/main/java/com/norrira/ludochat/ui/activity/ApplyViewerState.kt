package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.activity.RoomTopUiController.ViewerState

/**
 * Only Host hides the level view. Every other state shows it first and then sets its content.
 */
fun applyViewerState(controller: RoomTopUiController, state: ViewerState) {
    when (state) {
        is ViewerState.Host -> {
            // 数据未就绪时隐藏房间等级视图
            hideView(RoomTopUiController.getMemberLevelView(controller))
        }
        is ViewerState.Visitor -> {
            showView(RoomTopUiController.getMemberLevelView(controller))
            // Visitor reuses the host-style layout of the level view.
            RoomTopUiController.getMemberLevelView(controller).setHostMemberUI()

        }
        is ViewerState.Member -> {

            showView(RoomTopUiController.getMemberLevelView(controller))

            // The level and badge flag are passed through exactly as resolveViewerState produced
            // them.
            RoomTopUiController.getMemberLevelView(controller).setMemberLevelUI(state.userRoomLevel,state.showLevelBadge)

        }
        is ViewerState.Guest -> {
            showView(RoomTopUiController.getMemberLevelView(controller))

            // Guest chooses between the like and join layouts using isLike.
            RoomTopUiController.getMemberLevelView(controller).setLikeOrJoinUI(isLike = state.isLike)
        }
    }
}
