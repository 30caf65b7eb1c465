/*
 * Toggles a user's reservation for a room activity. run reports a tracking event chosen from the
 * current subscription state, then asks the room ViewModel to flip that state. The LiveData result
 * is observed on the fragment's view lifecycle. A successful response shows a toast, adjusts the
 * subscriber count and rewrites matching entries in RoomStateStore.roomActivityList before the
 * chat adapter is refreshed.
 */
package com.norrira.ludochat.ui.activity

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.ReportExposureLog
import com.norrira.ludochat.utils.ReportPageSwitchLog
import com.norrira.ludochat.utils.RoomIdMapExt
import tracking.EventReporter
import tracking.ToastUtil

/**
 * 活动预约行为，用于处理订阅逻辑以及埋点上报。
 */
internal class OrderRoomActivityAction(
    private val roomActivityInfoModel: RoomChatModel.RoomActivityInfoModel,
    private val controller: RoomCenterUiController
) {

    fun run() {
        // An already subscribed activity reports 20172 and an unsubscribed one reports 20165, so
        // the code reflects the state before the toggle.
        val reService = if (roomActivityInfoModel.isSubscribe) {
            20172
        } else {
            20165
        }
        val serviceType = roomActivityInfoModel.fTypeID.toString()
        when (reService) {
            in 100001..100020 -> {
                val extParamMap = newExtParamMap(reService)
                RoomIdMapExt.applyRoomId(extParamMap, roomActivityInfoModel.fRoomId)
                EventReporter.trackRoomEventType2(reService, serviceType, extParamMap)
                LogTools.logError("ROOM_TRACKING", ReportPageSwitchLog(reService, serviceType, extParamMap))
            }

            100051, 100058 -> {
                val extParamMap = newExtParamMap(reService)
                RoomIdMapExt.applyRoomId(extParamMap, roomActivityInfoModel.fRoomId)
                EventReporter.trackRoomEventType2(reService, serviceType, extParamMap)
                LogTools.logError("ROOM_TRACKING", ReportPageSwitchLog(reService, serviceType, extParamMap))
            }

            200001, 200002, 200003 -> {
                val extParamMap = newExtParamMap(reService)
                RoomIdMapExt.applyRoomId(extParamMap, roomActivityInfoModel.fRoomId)
                EventReporter.trackRoomEventType3(reService, serviceType, extParamMap)
                LogTools.logError("ROOM_TRACKING", ReportExposureLog(reService, serviceType, extParamMap))
            }

            else -> {
                // Both values chosen above fall outside the ranges matched earlier, so this
                // branch, which reports a click event, is the one taken.
                val extParamMap = newExtParamMap(reService)
                RoomIdMapExt.applyRoomId(extParamMap, roomActivityInfoModel.fRoomId)
                EventReporter.trackRoomEventType1(reService, serviceType, extParamMap)
                LogTools.logError("ROOM_TRACKING", ReportClickEvent(reService, serviceType, extParamMap))
            }
        }
        // The target state is the inverse of the current one; for example, isSubscribe false sends
        // true to subscribe.
        val currentIsSubscribeState = !roomActivityInfoModel.isSubscribe
        // Observing on viewLifecycleOwner requires the fragment's view to exist when run is
        // called, and delivery stops once that view is destroyed.
        controller.liveFragment.getRoomViewModel()
            .subscribeActivity(roomActivityInfoModel.fActivityID, currentIsSubscribeState)
            .observe(controller.liveFragment.viewLifecycleOwner) { response ->
                handleSubscribeResponse(currentIsSubscribeState, roomActivityInfoModel, controller, response)
            }
    }

    private companion object {
        @JvmStatic
        private fun handleSubscribeResponse(
            isSubscribeNow: Boolean,
            roomActivityInfoModel: RoomChatModel.RoomActivityInfoModel,
            controller: RoomCenterUiController,
            response: ApiResponse?
        ) {
            // A null or failed response leaves the list, count and adapter untouched and shows no
            // toast.
            if (response == null || !response.isSuccess()) {
                return
            }
            // The new count is derived from the model passed in, not from the list entries.
            val fSubscribeNum: Int = if (isSubscribeNow) {
                ToastUtil.showShort(getString3(R.string.C_1340_132))
                roomActivityInfoModel.fSubscribeNum + 1
            } else {
                ToastUtil.showShort(getString3(R.string.C_1340_133))
                roomActivityInfoModel.fSubscribeNum - 1
            }
            RoomStateStore.roomActivityList.forEach {
                if (roomActivityInfoModel.fActivityID == it.fActivityID) {
                    it.isSubscribe = isSubscribeNow
                    // The count is clamped at zero: unsubscribing with fSubscribeNum 0 computes -1
                    // and stores 0.
                    it.fSubscribeNum = fSubscribeNum.takeIf { num -> num > 0 } ?: 0
                }
            }
            // Redraws the whole list, since any number of matching entries may have been
            // rewritten.
            controller.roomChatAdapter.notifyDataSetChanged()
        }
    }
}
