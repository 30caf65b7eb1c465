/*
 * Adapter extensions that keep room and activity lists in step with EventBus2 channels and report
 * room-list tracking. Each bind or remove-on-event helper observes one channel key for a
 * LifecycleOwner's lifetime. The post helpers at the end publish on the same keys "121", "120" and
 * "119", so a post reaches the adapters bound to that key. Removals drop one item by data index,
 * then call showEmptyIfNeeded, and reportItemClick turns a click type into an event id that mostly
 * goes through reportExposure.
 */
package com.norrira.ludochat.utils

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.toSafeString
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import debug.DebugFlags
import app.eventbus.EventBus2
import tracking.EventReporter
import nationality.NationalityLookup
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder
import java.util.UUID

/**
 * On each Long posted to "121", removes the first notice whose FID equals it. The empty view and
 * onRemovedBlock run only when a row was actually removed, so an unknown id does nothing.
 */
fun BaseAdapter<ActivityNoticeModel>.removeActivityNoticeOnEvent(
    lifecycleOwner: LifecycleOwner,
    onRemovedBlock: () -> Unit
) {
    EventBus2.observeRoomTyped("121", Long::class.java).observe(lifecycleOwner, object : androidx.lifecycle.Observer<Long> {
        override fun onChanged(fid: Long?) {
            val index = data.indexOfFirst { item -> item.getFID() == fid }
            if (index >= 0) {
                remove(index)
                showEmptyIfNeeded()
                onRemovedBlock()
            }
        }
    })
}

fun RoomChatAdapter.bindRoomEventUpdate(lifecycleOwner: LifecycleOwner) {
    EventBus2.observeRoomTyped("119", com.norrira.ludochat.model.ActivityNoticeModel::class.java).observe(lifecycleOwner, object : Observer<com.norrira.ludochat.model.ActivityNoticeModel> {
        override fun onChanged(activityNotice: com.norrira.ludochat.model.ActivityNoticeModel?) {
            // Only chat rows of type 24 are compared, and a null notice never matches, so nothing
            // changes for it.
            val index = data.indexOfFirst { item ->
                item.type == 24 && activityNotice != null && item.getRoomEventMessage()?.getFID() == activityNotice.getFID()
            }
            if (index >= 0) {
                val roomChatBean = data[index]
                if (activityNotice != null) {
                    // The posted object itself gets the -1 count and replaces the row's message,
                    // instead of being copied into it.
                    activityNotice.fActivityCount = -1
                    roomChatBean.setRoomEventMessage(activityNotice)
                }
                notifyItemChanged(index)
            }
        }
    })
}

/**
 * Unlike bindRoomEventUpdate, keeps the list's own notice instance, copies each field of the
 * posted notice into it, then redraws that row.
 */
fun BaseAdapter<ActivityNoticeModel>.bindActivityNoticeUpdate(lifecycleOwner: LifecycleOwner) {
    EventBus2.observeRoomTyped("120", com.norrira.ludochat.model.ActivityNoticeModel::class.java).observe(lifecycleOwner, object : Observer<com.norrira.ludochat.model.ActivityNoticeModel> {
        override fun onChanged(activityNotice: com.norrira.ludochat.model.ActivityNoticeModel?) {
            val index = data.indexOfFirst { item ->
                val notice = item
                if (activityNotice != null && notice?.getFID() == activityNotice.getFID()) {
                    true
                } else {
                    false
                }
            }
            if (index >= 0) {
                val notice = data.getOrNull(index)
                // The !! holds because index >= 0 is only reached when the predicate saw a
                // non-null activityNotice.
                activityNotice!!.fActivityCount = -1
                if (notice != null) {
                    notice.setFID(activityNotice.getFID())
                    notice.setFLanguage(activityNotice.getFLanguage())
                    notice.setFRoomID(activityNotice.getFRoomID())
                    notice.setFUserID(activityNotice.getFUserID())
                    notice.setFPosterUrl(activityNotice.getFPosterUrl())
                    notice.setFEnTagName(activityNotice.getFEnTagName())
                    notice.setFArTagName(activityNotice.getFArTagName())
                    notice.setFDesc(activityNotice.getFDesc())
                    notice.setFSubscribeNum(activityNotice.getFSubscribeNum())
                    notice.setFStartTime(activityNotice.getFStartTime())
                    notice.setFEndTime(activityNotice.getFEndTime())
                    notice.setSubscribed(activityNotice.isSubscribed())
                    notice.setFRoomXID(activityNotice.getFRoomXID())
                    notice.setFRoomName(activityNotice.getFRoomName())
                    notice.setLudoRoomServerIp(activityNotice.getLudoRoomServerIp())
                    notice.setServerTime(activityNotice.getServerTime())
                    notice.setFPosterID(activityNotice.getFPosterID())
                    notice.setFActivityCount(activityNotice.getFActivityCount())
                    notice.setCreateTime(activityNotice.getCreateTime())
                }
                notifyItemChanged(index)
            }
        }
    })
}

/**
 * Any value other than a String returns at once. Matching uses baridx, while the callback is built
 * from barid.
 */
fun com.norrira.ludochat.view.recyclerview.BaseAdapter<com.norrira.ludochat.model.RoomInfoModel>.removeRoomById(
    roomId: Any?,
    roomRemoved: ((String, String) -> Unit)? = null
) {
    val barid = roomId as? String ?: return
    val index = data.indexOfFirst { it.baridx == barid }
    if (index >= 0) {
        if (roomRemoved != null) {
            val userId = AccountManager.selfUid.toString()
            // Called before remove, so data[index] is still the matched room. With uid 42 and
            // barid "7" the callback receives ("42", "427").
            roomRemoved(userId, userId + data[index].barid)
        }
        remove(index)
        showEmptyIfNeeded()
    }
}

/**
 * Returns null when the RecyclerView is hidden or off screen, or when the data is empty. Otherwise
 * returns the distinct items, in child order, whose rows show more than half their height,
 * skipping header and footer views.
 */
fun <T, K : QuickViewHolder> QuickAdapter<T, K>.getVisibleItems(recyclerView: RecyclerView): List<T>? {
    val visibleItems = mutableSetOf<T>()
    if (recyclerView.getVisibility() == View.VISIBLE && recyclerView.isShown && recyclerView.getGlobalVisibleRect(Rect())) {
        val datas = getData()
        if (!datas.isNullOrEmpty()) {
            // If the loop throws, the exception is printed and the items gathered so far are still
            // returned.
            runCatching {
                for (i in 0 until recyclerView.getChildCount()) {
                    val childView = recyclerView.getChildAt(i)
                    if (childView != null && childView.getVisibility() == View.VISIBLE && childView.isShown && childView.getGlobalVisibleRect(Rect()) &&
                        childView != getHeaderLayout() && childView != getFooterLayout()) {
                        val globalVisibleRect = Rect()
                        val isVisibleOfView = childView.getGlobalVisibleRect(globalVisibleRect) &&
                                globalVisibleRect.height() > childView.getMeasuredHeight() / 2
                        if (isVisibleOfView) {
                            val adapterLayoutPosition = recyclerView.getChildLayoutPosition(childView)
                            // Layout positions include header rows: with 2 headers, position 5
                            // becomes data index 3. A position inside the header range maps to 0,
                            // and an index past the data yields null and is skipped.
                            var adapterIndex = if (adapterLayoutPosition >= getHeaderLayoutCount()) {
                                adapterLayoutPosition - getHeaderLayoutCount()
                            } else {
                                0
                            }
                            val item = data.getOrNull(adapterIndex)
                            if (item != null) {
                                visibleItems.add(item)
                            }
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
            return visibleItems.toList()
        }
    }
    return null
}

/**
 * Removes only the first room matching predicate. When DebugFlags.useTryBlock is false, exceptions
 * propagate. Otherwise the same steps run inside runCatching, and any exception is dropped without
 * being logged.
 */
inline fun com.norrira.ludochat.view.recyclerview.BaseAdapter<com.norrira.ludochat.model.RoomInfoModel>.removeRoomWhere(
    predicate: (com.norrira.ludochat.model.RoomInfoModel) -> Boolean
) {
    if (!DebugFlags.useTryBlock) {
        val datas = data
        var index = -1
        for (i in datas.indices) {
            if (predicate(datas[i])) {
                index = i
                break
            }
        }
        if (index >= 0 && index < datas.size) {
            remove(index)
            showEmptyIfNeeded()
        }
        return
    }
    runCatching {
        val datas = data
        var index = -1
        for (i in datas.indices) {
            if (predicate(datas[i])) {
                index = i
                break
            }
        }
        if (index >= 0 && index < datas.size) {
            remove(index)
            showEmptyIfNeeded()
        }
    }
}

/**
 * Each call gets a fresh random exposureId, so repeated exposures of one room at one position stay
 * distinct. The position is stored as a string under exposurePlaceId.
 */
fun <K : QuickViewHolder> QuickAdapter<RoomInfoModel, K>.reportExposure(
    eventId: Int,
    roomInfoModel: RoomInfoModel,
    position: Int,
    fExt: (MutableMap<String, Any>) -> Unit = {}
) {
    val params = newParamMap(eventId)
    val exposureId = java.util.UUID.randomUUID().toString()
    params.putAll(
        mapOf(
            "roomId" to roomInfoModel.getBarid(),
            "exposureId" to exposureId,
            "exposurePlaceId" to position.toString()
        )
    )
    // Runs after the standard keys are added, so fExt can add extras or overwrite roomId,
    // exposureId or exposurePlaceId.
    fExt(params)
    EventReporter.logExposure(eventId, null, params)
    LogTools.logDebug("ROOM_TRACKING", true) { "eventId=$eventId, tag=null, params=$params" }
}

/**
 * Types 16, 17 and 21 log a tagged click and return without an exposure. Type 36 logs a click and
 * also reports an exposure. Every other type only reports an exposure, and unlisted types use the
 * same id as type 4.
 */
fun <K : QuickViewHolder> QuickAdapter<RoomInfoModel, K>.reportItemClick(
    type: Int,
    item: RoomInfoModel,
    position: Int
) {
    val targetEventId = when (type) {
        1 -> 20044
        2 -> 20008
        3 -> 20009
        4 -> 20002
        16 -> {
            // The tag is the name found for the room's country id, or null when the lookup finds
            // nothing.
            val nationalityTag = NationalityLookup.findNationality(
                toSafeString(item.getCountryid())
            )?.getName()
            val params = newParamMap(20003)
            EventReporter.logClick(20003, nationalityTag, params)
            LogTools.logDebug("ROOM_TRACKING", true) { "eventId=20003, tag=$nationalityTag, params=$params" }
            return
        }
        17 -> {
            val tab = item.getLabelname()
            val params = newParamMap(20005)
            EventReporter.logClick(20005, tab, params)
            LogTools.logDebug("ROOM_TRACKING", true) { "eventId=20005, tag=$tab, params=$params" }
            return
        }
        19 -> 20007
        20 -> 20010
        21 -> {
            val nationalityName = NationalityLookup.findNationality(
                toSafeString(item.getCountryid())
            )?.getName()
            val params = newParamMap(20004)
            EventReporter.logClick(20004, nationalityName, params)
            LogTools.logDebug("ROOM_TRACKING", true) { "eventId=20004, tag=$nationalityName, params=$params" }
            return
        }
        36 -> {
            val params = newParamMap(20303)
            // A barid that is not a number is sent as 0L.
            RoomTrackingParams.putLongParam(params, item.getBarid().toLongOrNull() ?: 0L)
            EventReporter.logClick(20303, null, params)
            LogTools.logDebug("ROOM_TRACKING", true) { "eventId=20303, tag=null, params=$params" }
            // This last expression is the block's value, so type 36 continues to reportExposure
            // with this id.
            200020
        }
        else -> 20002
    }

    reportExposure(
        eventId = targetEventId,
        roomInfoModel = item,
        position = position
    )
}


/**
 * Forwards every value posted on "88" to removeRoomById, which ignores values that are not
 * Strings.
 */
fun com.norrira.ludochat.view.recyclerview.BaseAdapter<com.norrira.ludochat.model.RoomInfoModel>.bindRoomRemovedEvent(
    lifecycleOwner: LifecycleOwner,
    roomRemoved: ((String, String) -> Unit)? = null
) {
    EventBus2.untypedChannel("88").observe(lifecycleOwner, object : Observer<Any?> {
        override fun onChanged(value: Any?) {
            removeRoomById(value, roomRemoved)
        }
    })
}

/**
 * Publishes this id on "121", where removeActivityNoticeOnEvent removes the notice with that FID.
 */
fun Long.postActivityRemoved() {
    EventBus2.observeRoomTyped("121", Long::class.java).post(this)
}

/**
 * Publishes on "120" so that bindActivityNoticeUpdate copies this notice into the matching listed
 * one.
 */
fun com.norrira.ludochat.model.ActivityNoticeModel.postActivityUpdate() {
    EventBus2.observeRoomTyped("120", com.norrira.ludochat.model.ActivityNoticeModel::class.java).post(this)
}

/**
 * Publishes on "119" so that bindRoomEventUpdate places this notice into the matching type-24 chat
 * row.
 */
fun com.norrira.ludochat.model.ActivityNoticeModel.postRoomEventMessage() {
    EventBus2.observeRoomTyped("119", com.norrira.ludochat.model.ActivityNoticeModel::class.java).post(this)
}
