package com.norrira.ludochat.manager

import android.os.Bundle
import app.core.SessionHub
import app.room.SpecialRoom
import com.norrira.games.service.entity.RoomRoutingModel
import com.norrira.games.service.entity.RoomRoutingPage
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.frag.RoomMembersManagerFragment
import com.norrira.ludochat.ui.frag.RoomSettingFragment
import room.RoomLifecycleObserver

/**
 * Opens the room page that [routingModel] names when it names this room: the room settings (for
 * the identities that may change them, 1 and 6, with the identity handed on) or the members
 * manager.
 */
internal fun SpecialRoom.switchToWhere(routingModel: RoomRoutingModel, impl: RoomLifecycleObserver) {
    if (routingModel.roomId != roomId) return
    val bundle = Bundle()
    val pageClass = when (routingModel.page) {
        RoomRoutingPage.RoomSettingPage -> {
            val identity = RoomService2.identityLiveData().value ?: return
            if (identity != 1 && identity != 6) return
            bundle.putInt("KEY_ENTER_IDENTITY", identity)
            RoomSettingFragment::class.java
        }
        RoomRoutingPage.RoomMemberManagerPage -> RoomMembersManagerFragment::class.java
        null -> return
    }
    SessionHub.getInstance().getLobbyView().navigateWithArgs(pageClass, bundle)
}
