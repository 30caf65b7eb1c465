package com.norrira.ludochat.manager

import android.os.Bundle
import app.core.SessionHub
import app.room.SpecialRoom
import com.norrira.games.service.entity.RoomRoutingModel
import com.norrira.games.service.entity.RoomRoutingPage
import com.norrira.ludochat.service.RoomService2
import com.raldelor.logtools.LogTools
import room.RoomLifecycleObserver

/**
 * Opens the room page that [routingModel] names when it names this room: the room settings (for
 * the identities that may change them, 1 and 6, with the identity handed on) or the members
 * manager. The pages are reached by their class names, so that the room itself does not need them
 * built; a page that is not there is logged and skipped. [impl] is the observer that routes.
 */
internal fun SpecialRoom.switchToWhere(routingModel: RoomRoutingModel, impl: RoomLifecycleObserver) {
    if (routingModel.roomId != roomId) return
    val bundle = Bundle()
    val pageName = when (routingModel.page) {
        RoomRoutingPage.RoomSettingPage -> {
            val identity = RoomService2.identityLiveData().value ?: return
            if (identity != 1 && identity != 6) return
            bundle.putInt("KEY_ENTER_IDENTITY", identity)
            "com.norrira.ludochat.ui.frag.RoomSettingFragment"
        }
        RoomRoutingPage.RoomMemberManagerPage -> "com.norrira.ludochat.ui.frag.RoomMembersManagerFragment"
        null -> return
    }
    val pageClass = try {
        Class.forName(pageName)
    } catch (e: ClassNotFoundException) {
        LogTools.logError("RoutingStrategy") { "switchToWhere: $pageName is not there ($impl)" }
        return
    }
    SessionHub.getInstance().getLobbyView().navigateWithArgs(pageClass, bundle)
}
