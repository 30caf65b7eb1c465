/*
 * Adds extension functions on BasePropsDialog that each open a child lucky-number dialog for a
 * GarraRexModel. Each one returns at once if the model has no children and otherwise closes the
 * props dialog. When isRoomServiceReady() returns true, each calls showBindFb and stops there.
 * Otherwise it dismisses whatever dialog is held in its own host slot and creates a fresh dialog
 * variant, passing the children and the model. It then shows the new dialog. Three of the four
 * functions also report tracking events before reaching the isRoomServiceReady() branch.
 */
package app.props.center

import app.dialogs.DialogHost
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog2
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog3
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog4
import com.norrira.ludochat.ui.dialog.props.BasePropsDialog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.TrackParamUtils
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import tracking.EventReporter

interface GarraRexCallbacks : DialogHost {

    fun BasePropsDialog<*>.openPropsChildren(item: GarraRexModel, adapter: GarraRexItemAdapter, position: Int) {
        val children = item.children
        if (children.isNullOrEmpty()) return
        // The props dialog is dismissed before the readiness check, so it closes whether the bind
        // prompt or the child dialog follows.
        dismissWithAutoShowOption(false)
        val extMap = TrackParamUtils.newExtParamMap(20421)
        EventReporter.trackRoomEventType1(20421, null, extMap)
        LogTools.logError("ROOM_TRACKING", TrackEvent(20421, null, extMap))
        if (isRoomServiceReady()) {
            showBindFb()
            return
        }
        // Dismissing the held instance first ensures the slot never leaves an earlier dialog
        // showing once it is overwritten.
        topicDialog?.dismiss()
        topicDialog = LuckyNumberDialog3(context, liveRoomFragment)
        // The !! relies on the non-empty check above; it re-reads the property instead of using
        // the local children.
        topicDialog?.setProps(item.children!!, item)
        topicDialog?.show()
    }

    /**
     * Same flow as openPropsChildren but reports no tracking event and uses the bottomDialog slot
     * with LuckyNumberDialog.
     */
    fun BasePropsDialog<*>.openPropsPanel(item: GarraRexModel, adapter: GarraRexItemAdapter, position: Int) {
        val children = item.children
        if (children.isNullOrEmpty()) return
        dismissWithAutoShowOption(false)
        if (isRoomServiceReady()) {
            showBindFb()
            return
        }
        bottomDialog?.dismiss()
        bottomDialog = LuckyNumberDialog(context, liveRoomFragment)
        bottomDialog?.setProps(item.children!!, item)
        bottomDialog?.show()
    }

    fun BasePropsDialog<*>.openDiceChildren(garraRexModel: GarraRexModel) {
        val children = garraRexModel.children
        if (children.isNullOrEmpty()) return
        val extMap = TrackParamUtils.newExtParamMap(20292)
        // Unlike openPropsChildren, this adds the room id to the tracking map before reporting.
        with(RoomIdMapExt) { extMap.putRoomId() }
        EventReporter.trackRoomEventType1(20292, null, extMap)
        LogTools.logError("ROOM_TRACKING", TrackEvent(20292, null, extMap))
        if (isRoomServiceReady()) {
            // Event 20124 is reported inside the block passed to showBindFb rather than here
            // directly, so its timing depends on when showBindFb runs that block.
            showBindFb {
                val extMap = TrackParamUtils.newExtParamMap(20124)
                EventReporter.trackRoomEventType1(20124, null, extMap)
                LogTools.logError("ROOM_TRACKING", TrackEvent(20124, null, extMap))
            }
            // In this function the props dialog is dismissed separately in each branch, after
            // tracking, rather than once before the check.
            dismissWithAutoShowOption(false)
            return
        }
        dismissWithAutoShowOption(false)
        // This analytics event is logged only on the path that actually opens the dice dialog.
        EventReporter.logFirebaseEvent("InRoom_funcenter_dice")
        seatPreviewDialog?.dismiss()
        seatPreviewDialog =
            LuckyNumberDialog2(context, liveRoomFragment)
        seatPreviewDialog?.showProps(garraRexModel.children!!, garraRexModel)
        seatPreviewDialog?.show()
    }

    /**
     * Mirrors openDiceChildren but dismisses before tracking, reports events 20062/20125, and
     * fills settingsDialog through updateProps.
     */
    fun BasePropsDialog<*>.openLuckyNumberChildren(garraRexModel: GarraRexModel) {
        val children = garraRexModel.children
        if (children.isNullOrEmpty()) return
        dismissWithAutoShowOption(false)
        val extMap = TrackParamUtils.newExtParamMap(20062)
        with(RoomIdMapExt) { extMap.putRoomId() }
        EventReporter.trackRoomEventType1(20062, null, extMap)
        LogTools.logError("ROOM_TRACKING", TrackEvent(20062, null, extMap))
        if (isRoomServiceReady()) {
            showBindFb {
                val extMap = TrackParamUtils.newExtParamMap(20125)
                EventReporter.trackRoomEventType1(20125, null, extMap)
                LogTools.logError("ROOM_TRACKING", TrackEvent(20125, null, extMap))
            }
            return
        }

        // As with the dice path, this analytics event is logged only when the dialog is about to
        // open.
        EventReporter.logFirebaseEvent("InRoom_funcenter_luckynumber")
        settingsDialog?.dismiss()
        settingsDialog = LuckyNumberDialog4(context, liveRoomFragment)
        settingsDialog?.updateProps(garraRexModel.children!!, garraRexModel)
        settingsDialog?.show()
    }

}
