/*
 * Default actions behind GarraRexListener for a props dialog. dismissAndRefresh closes the dialog
 * and reloads the live room through its room controller, ignoring the item, adapter and position.
 * openRocketChest reports click event 20379 with the room id and logs the same event. Then, when
 * isRoomServiceReady() is true, it calls showBindFb and closes the dialog; otherwise it opens the
 * H5 game.
 */
package garrarex

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt.putRoomId
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import tracking.EventReporter

internal fun GarraRexListener.dismissAndRefresh(
    dialog: BasePropsDialog<*>,
    item: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int
) {
    dialog.dismissWithAutoShowOption2(false)
    dialog.getLiveRoomFragment().getRoomController().refresh()
}

internal fun GarraRexListener.openRocketChest(
    dialog: BasePropsDialog<*>,
    propsType: PropsType,
    garraRexModel: GarraRexModel,
    adapter: GarraRexItemAdapter,
    position: Int
) {
    val track = newExtParamMap(20379).also {
        it.putRoomId(dialog.getLiveRoomFragment().getRoomInfo().id)
    }
    EventReporter.trackRoomEventType1(20379, null, track)
    LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20379, null, track))
    val isAlreadySeat = isRoomServiceReady()
    if (isAlreadySeat) {
        showBindFb()
        dialog.dismissWithAutoShowOption2(false)
    } else {
        // The game type is always GAME_ROCKET_CHEST whatever propsType was passed, and onAllow
        // always returns true.
        showH5Game(
            dialog,
            adapter,
            position,
            garraRexModel,
            PropsType.GAME_ROCKET_CHEST,
            null,
            onAllow = { true }
        )
    }
}
