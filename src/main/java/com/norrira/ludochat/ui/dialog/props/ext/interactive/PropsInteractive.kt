/*
 * Implements the props click flow behind PropsClickHandler. A fruit or thunder confirm first asks
 * the adapter to check for a game conflict, and its callback passes on the type it is given. The
 * fruit path then uses the prop with the FruitFight permission. The thunder path uses it with the
 * Thunder permission only when no thunder game is open, and shows a toast otherwise. Using a prop
 * reports a tracking event when permission holds and the type has an event id, then always opens
 * the H5 game.
 */
package com.norrira.ludochat.ui.dialog.props.ext.interactive

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import tracking.EventReporter
import tracking.ToastUtil

internal fun PropsClickHandler.confirmFruitProps(
    dialog: BasePropsDialog<*>,
    garraRexModel: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int,
) {
    val propsType = PropsType.GAME_FRUIT
    // The lambda's PropsType argument, not the local value, is the type that goes on to be used.
    adapter.checkGameConflict(propsType) {
        onFruitConfirmed(dialog, garraRexModel, adapter, position, it)
    }
}

internal fun PropsClickHandler.useProp(
    dialog: BasePropsDialog<*>,
    propsType: PropsType,
    adminPermission: AdminPermission,
    garraRexModel: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int,
) {
    // 有权限使用游戏道具时上报点击事件
    if (isPermissionAllowed(adminPermission)
        || dialog.garraRexViewModel.hasManagePermission()
    ) {
        // Only these six types have an event id, for example GAME_VOTE gives 20132. Any other type
        // skips reporting.
        val eventId = when (propsType) {
            PropsType.GAME_FRUIT -> 20072
            PropsType.GAME_TREASURE_CHEST -> 20078
            PropsType.GAME_VOTE -> 20132
            PropsType.GAME_CROCODILE_DENTIST -> 20332
            PropsType.GAME_THUNDER -> 20374
            PropsType.GAME_XO_CHESS -> 20389
            else -> null
        }

        eventId?.let {
            val extParamMap = newExtParamMap(it)
            // with brings the RoomIdMapExt extension into scope, so putRoomId can run on
            // extParamMap before the same map is reported and logged.
            with(RoomIdMapExt) { extParamMap.putRoomId() }

            EventReporter.trackRoomEventType1(it, null, extParamMap)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(it, null, extParamMap))
        }
    }

    // This runs whether or not the permission check passed and whether or not an event was sent.
    dialog.showH5Game(adapter, position, garraRexModel, propsType, adminPermission)
}

internal fun PropsClickHandler.confirmThunderProps(
    dialog: BasePropsDialog<*>,
    garraRexModel: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int,
) {
    val propsType = PropsType.GAME_THUNDER
    adapter.checkGameConflict(propsType) {
        onThunderConfirmed(dialog, garraRexModel, adapter, position, it)
    }
}

private fun PropsClickHandler.onFruitConfirmed(
    dialog: BasePropsDialog<*>,
    model: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int,
    propsType: PropsType,
) {
    dialog.usePropsWithPermission(
        propsType,
        AdminPermission.FruitFight,
        model,
        adapter,
        position,
    )
}

private fun PropsClickHandler.onThunderConfirmed(
    dialog: BasePropsDialog<*>,
    model: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int,
    propsType: PropsType,
) {
    // A null gameType leaves game null, which falls through to the else branch and uses the prop.
    val game: ThunderGame? = propsType.gameType?.let { GameManager.getGame(it, ThunderGame::class) }
    if (game?.isOpen == true) {
        // An open game blocks use, and the toast differs when the current account started that
        // game.
        if (game.startUid == AccountManager.selfUid) {
            ToastUtil.showShort(getString3(R.string.C_1420_082))
        } else {
            ToastUtil.showShort(getString3(R.string.C_1340_149))
        }
    } else {
        dialog.usePropsWithPermission(
            propsType,
            AdminPermission.Thunder,
            model,
            adapter,
            position,
        )
    }
}
