/*
 * Keeps app-wide state for a room that stays active behind other screens: its login model, the
 * intent of its running service and a floating HookView. startHook stores the model and intent,
 * marks the room hooked, notifies RoomRepo and builds or refreshes the view from
 * RoomLiveDataSource. setHookVisible works only while hooked. Both closing paths clear the flag
 * and drop the view on the main thread, but only closeHookRoom also resets room data and stops the
 * service.
 */
package com.norrira.ludochat.service.hook

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.norrira.ludochat.ext_fun.removeFromParent
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.manager.mic.MicModelManager
import com.norrira.ludochat.manager.mic.model.MicState
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.utils.RoomLoginStack
import com.norrira.ludochat.utils.RoomVolumeReport
import com.norrira.ludochat.view.HookView
import DeviceMetrics.AppContextHolder
import app.room.RoomRepo
import com.norrira.ludochat.ext_fun.getCurrentContext
import com.norrira.ludochat.ext_fun.runOnMain

/**
 * Holds the state of a hooked room and the [HookView] shown for it.
 */
@SuppressLint("StaticFieldLeak")
object HookManager {

    /**
     * Set only by startHook and cleared by closeHookRoom; unHookRoom leaves it in place.
     */
    var loginModel: RoomLoginModel? = null
        private set
    private var hookIntent: Intent? = null
    private var hookView: HookView? = null
    var hooked: Boolean = false

    fun getView(): View? {
        return hookView
    }

    fun startHook(roomLoginModel: RoomLoginModel, intent: Intent?) {
        this.loginModel = roomLoginModel
        this.hookIntent = intent

        hooked = true
        RoomRepo.hookRoom()
        refreshHookView()
    }

    /**
     * Creates the view once, with the application context, and reuses it afterwards; a header or
     * name with no LiveData value is shown as an empty string.
     */
    fun refreshHookView() {
        if (hookView == null)
            hookView = HookView(AppContextHolder.getContext())
        val roomHeader = RoomLiveDataSource.getRoomHeader().value
        val roomName = RoomLiveDataSource.getRoomName().value
        hookView?.setRoomHeader(roomHeader ?: "")
        hookView?.setRoomName(roomName ?: "")
    }

    fun setHookVisible(visible: Boolean) {
        if (!hooked) {
            return
        }
        if (visible) {
            // Showing the view clears isReadyFlag only when room sound is not muted and the flag
            // is true, while hiding always posts true; postValue applies the change later on the
            // main thread.
            if (RoomLiveDataSource.isMuteRoomSound.value != true && RoomLiveDataSource.isReadyFlag.value == true) {
                RoomLiveDataSource.isReadyFlag.postValue(false)
            }
        } else {
            RoomLiveDataSource.isReadyFlag.postValue(true)
        }
        hookView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun closeHookRoom(clearReturnRoomHistory: Boolean = true) {
        runOnMain {
            // A second call after closing finds hooked false and does nothing.
            if (hooked) {
                hooked = false
                hookView?.removeFromParent()
                hookView = null
                loginModel = null
                MicModelManager.setMicModel(MicState)
                RoomVolumeReport.flush()
                RoomLoginStack.refreshExpiry()

                RoomLiveDataSource.getRoomId().value = 0L
                RoomLiveDataSource.resetRoomInfo()

                // Passing false keeps the last login stack entry and the room tasks.
                if (clearReturnRoomHistory) {
                    RoomTaskManger.clearRoomTasks()
                    RoomLoginStack.clear()
                } else {
                    RoomLoginStack.keepLastOnly()
                }

                val context = getCurrentContext()
                RoomRepo.leaveRoom()
                // Uses the intent given to startHook if there was one, otherwise an explicit
                // intent for RoomService.
                if (hookIntent != null) {
                    context.stopService(hookIntent!!)
                    hookIntent = null
                } else {
                    context.stopService(Intent(context, RoomService::class.java))
                }
            }
        }
    }

    /**
     * Unlike closeHookRoom, this keeps loginModel, hookIntent and the service.
     */
    fun unHookRoom() {
        runOnMain {
            hooked = false
            hookView?.removeFromParent()
            hookView = null
        }
    }
}
