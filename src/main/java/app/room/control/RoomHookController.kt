/*
 * Holds the process-wide state of the current room: the floating HookView, the service Intent, an
 * active flag and the login model. enterRoom stores these, marks the room active and builds the
 * view. exitRoom tears it all down on the main thread: it captures the room id first, then clears
 * state and history, closes the socket in preSocket mode and stops the service. exitRoom and
 * setHookVisible do nothing while the flag is false.
 */
package app.room.control

import android.content.Intent
import com.norrira.ludochat.ext_fun.getContext4
import android.view.View
import app.manager.micro.getRoomMicComponent
import app.room.RoomRepo
import app.util2.AppContextHolder
import com.norrira.ludochat.ext_fun.removeFromParent
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomLoginStack
import com.norrira.ludochat.utils.RoomVolumeReporter
import com.norrira.ludochat.view.HookView

object RoomHookController {
    /**
     * Created lazily by refreshHookView and removed from its parent whenever the room is reset or
     * exited.
     */
    private var hookView: HookView? = null
    /**
     * Set by enterRoom and used by exitRoom to stop the service. It may be null.
     */
    private var serviceIntent: Intent? = null
    /**
     * Gates exitRoom and setHookVisible. resetHookView also clears it, so a later exitRoom returns
     * at once without running the rest of its cleanup.
     */
    private var roomActive: Boolean = false
    var roomLoginModel: RoomLoginModel? = null

    fun exitRoom(isClearReturnRoomHistory: Boolean = true, disconnectSocketInPreMode: Boolean = true) {
        // ROOM 相关全局资源统一由这里清理。
        runOnMain {
            // The guard makes repeated or late exit calls no-ops once the room is already
            // inactive.
            if (!roomActive) return@runOnMain
            // Read before roomIdLive is reset to 0, so closeMineLor still gets the room being
            // left. It is -1 when no value was set.
            val roomId = RoomStateStore.roomIdLive.value ?: -1L
            roomActive = false
            hookView?.removeFromParent()
            hookView = null
            roomLoginModel = null
            // Puts the mic component back on FiveMicModel if the component exists.
            getRoomMicComponent()?.setRoomMicModel(FiveMicModel)
            RoomVolumeReporter.flushVolumes()
            RoomLoginStack.refreshTimer()
            // Zeroed only after roomId was captured above, then the remaining room state is reset.
            RoomStateStore.roomIdLive.value = 0L
            RoomStateStore.resetRoomState()

            // A full exit cancels room tasks and clears the login stack. Otherwise the top entry
            // is kept so the room can be returned to.
            if (isClearReturnRoomHistory) {
                RoomTaskManger.cancelAllTaskJobs()
                RoomLoginStack.clear()
            } else {
                RoomLoginStack.clearKeepTop()
            }

            // 仅在 preSocket 模式下关闭 room socket。
            val platform = RoomRepo.platform
            // With a null platform, or outside preSocket mode, the room socket is not closed here.
            if (platform != null && platform.preSocketMode) {
                MineLorManager.getInstance().closeMineLor(roomId, disconnectSocketInPreMode)
            }

            val ctx = getContext4()
            RoomRepo.leaveRoom()

            // If an intent was saved, that intent is stopped and cleared. Otherwise an explicit
            // RoomService intent is built, so stopService is called exactly once.
            serviceIntent?.let { ctx.stopService(it) }
            if (serviceIntent == null) {
                ctx.stopService(Intent(ctx, RoomService::class.java))
            } else {
                serviceIntent = null
            }
        }
    }

    fun resetHookViewAsync() {
        // Posts the reset to the main thread. resetHookView itself runs on the caller's thread.
        runOnMain { resetHookView() }
    }

    fun resetHookView() {
        roomActive = false
        hookView?.removeFromParent()
        hookView = null
    }

    fun refreshHookView() {
        if (hookView == null) {
            // Built with the application context. Later calls reuse the view and only refresh its
            // header and name.
            hookView = HookView(AppContextHolder.getContext())
        }

        val roomImage = RoomStateStore.roomImageLive.value
        val roomName = RoomStateStore.roomNameLive.value

        // Missing image or name values are shown as "".
        hookView?.setRoomHeader(roomImage ?: "")
        hookView?.setRoomName(roomName ?: "")
    }

    fun currentHookView(): View? = hookView

    fun enterRoom(roomLoginModel: RoomLoginModel, serviceIntent: Intent?) {
        this.roomLoginModel = roomLoginModel
        this.serviceIntent = serviceIntent
        // The room is marked active before the view is built, so setHookVisible works from this
        // point on.
        roomActive = true
        RoomRepo.hookRoom()
        refreshHookView()
    }

    fun isRoomActive(): Boolean = roomActive

    fun setHookVisible(isShow: Boolean) {
        if (!roomActive) return
        // When showing, roomOpenLive is set to false only if the room is not loading and is
        // currently open. When hiding, it is always set to true.
        if (isShow) {
            if (RoomStateStore.loadingLive.value != true) {
                if (RoomStateStore.roomOpenLive.value == true) {
                    // postValue is asynchronous, so observers see the change after the visibility
                    // below has already been applied.
                    RoomStateStore.roomOpenLive.postValue(false)
                }
            }
        } else {
            RoomStateStore.roomOpenLive.postValue(true)
        }
        hookView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
