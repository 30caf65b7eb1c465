/*
 * Extension functions keep adapter lists in step with event-bus messages and send room exposure
 * and click tracking. Posting helpers at the end publish to the same typed channels the observers
 * listen on. Channel "120" carries a model whose fields overwrite the matching notice row, "121"
 * carries an fid whose row is removed, and "119" carries a model that replaces the event message
 * inside a chat row. Each observer is registered against the given LifecycleOwner. Click reports
 * either go straight to EventReporter or are routed through reportRoomExposure, which builds the
 * tracking map with room and exposure ids.
 */
package com.norrira.ludochat.utils

import app.eventbus.EventBus2
import android.graphics.Rect
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.norrira.game.base.utils.Font
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.countryIdToInt
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter


import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapterItem
import com.chad.library.adapter.base.BaseViewHolder

import tracking.EventReporter

import java.util.UUID

fun BaseAdapter<ActivityNoticeModel>.observeActivityNoticeRemoved(
    lifecycleOwner: LifecycleOwner,
    onRemovedBlock: () -> Unit
) {
    // Receives fids posted by postActivityNoticeRemoved. Only the first row with that fid is
    // removed, and the callback runs only when such a row exists.
    EventBus2.observeRoomTyped("121", Long::class.java).observe(lifecycleOwner) { fId ->
        val index = data.indexOfFirst { it.fid == fId }
        if (index >= 0) {
            remove(index)
            showEmptyIfNeeded()
            onRemovedBlock()
        }
    }
}

fun BaseAdapter<ActivityNoticeModel>.observeActivityNoticeUpdate(lifecycleOwner: LifecycleOwner) {
    // Receives models posted by postActivityNoticeUpdate. The matching row object is changed in
    // place rather than swapped, so other holders of that object see the new values.
    EventBus2.observeRoomTyped("120", ActivityNoticeModel::class.java).observe(lifecycleOwner) { model ->
        val index = data.indexOfFirst { model != null && it.fid == model.fid }
        if (index >= 0) {
            // The incoming model is changed before the copy, so the stored row always ends up with
            // fActivityCount of -1, and the sender's object changes too.
            model.fActivityCount = -1
            data.getOrNull(index)?.let {
                it.fid = model.fid
                it.fLanguage = model.fLanguage
                it.fRoomID = model.fRoomID
                it.fUserID = model.fUserID
                it.fPosterUrl = model.fPosterUrl
                it.fEnTagName = model.fEnTagName
                it.fArTagName = model.fArTagName
                it.fDesc = model.fDesc
                it.fSubscribeNum = model.fSubscribeNum
                it.fStartTime = model.fStartTime
                it.fEndTime = model.fEndTime
                it.isSubscribed = model.isSubscribed
                it.fRoomXID = model.fRoomXID
                it.fRoomName = model.fRoomName
                it.ludoRoomServerIp = model.ludoRoomServerIp
                it.serverTime = model.serverTime
                it.fPosterID = model.fPosterID
                it.fActivityCount = model.fActivityCount
                it.createTime = model.createTime
            }
            // Only the changed row is rebound. Updates with no matching fid are ignored.
            notifyItemChanged(index)
        }
    }
}



/**
 * roomBarId comes untyped from the bus, so any non-String value does nothing. Rows are matched on
 * baridx, while the tracking message uses barid.
 */
fun BaseAdapter<RoomInfoModel>.removeRoomByBarid(
    roomBarId: Any?,
    tracking: ((who: String, msg: String) -> Unit)? = null
) {
    (roomBarId as? String)?.let { barId ->
        val index = data.indexOfFirst { it.baridx == barId }
        if (index >= 0) {
            // Tracking runs before the removal because data[index] must still point at the row.
            // For example, selfUid 42 and barid "7" give who "42" and msg "427".
            tracking?.let {
                val who = "${AccountManager.selfUid}"
                it.invoke(who, "$who${data[index].barid}")
            }
            remove(index)
            showEmptyIfNeeded()
        }
    }
}

/**
 * Marks the matching room event message as updated and refreshes its row.
 */
fun RoomChatAdapter.observeRoomEventUpdate(lifecycleOwner: LifecycleOwner) {
    // Receives models posted by postRoomEventUpdate. Only rows of type 24 whose roomEventMessage
    // fid equals the model's fid can match.
    EventBus2.observeRoomTyped("119", ActivityNoticeModel::class.java)
        .observe(lifecycleOwner) { model ->
            val index = data.indexOfFirst {
                (it.type == 24 && model != null &&
                        it.roomEventMessage?.fid == model.fid).also { matched ->
                    if (matched && model != null) {
                        // This replacement runs inside the indexOfFirst predicate, which stops at
                        // the first match, so at most one row is replaced.
                        model.fActivityCount = -1
                        it.roomEventMessage = model
                    }
                }
            }
            if (index >= 0) {
                notifyItemChanged(index)
            }
        }
}

/**
 * Returns the items whose views are shown with more than half of their height.
 */
fun <T : Any, K : BaseViewHolder> BaseAdapterItem<T, K>.getVisibleItems(recyclerView: RecyclerView): List<T>? {
    // Keeps the items in on-screen order and drops an item that two children map to.
    val visibleItems = LinkedHashSet<T>()

    // Returns null rather than an empty list when the list is hidden, off-screen or has no data.
    // Callers can then tell "nothing to measure" apart from "nothing visible".
    if (!recyclerView.isShown || recyclerView.visibility != View.VISIBLE || !recyclerView.getGlobalVisibleRect(Rect()) || data.isNullOrEmpty()) {
        return null
    }

    try {
        for (i in 0 until recyclerView.childCount) {
            val childView = recyclerView.getChildAt(i)
            if (childView != null) {
                if (!childView.isShown || childView.visibility != View.VISIBLE || !childView.getGlobalVisibleRect(
                        Rect()
                    ) || childView == headerLayout || childView == footerLayout) {
                    continue
                }
                val recyclerViewRect = Rect()
                val isVisible = childView.getGlobalVisibleRect(recyclerViewRect)
                // A child measured at 200 px with 120 px on screen passes (120 > 100), while
                // exactly 100 px does not.
                val topNeedHeightIn = recyclerViewRect.height() > childView.measuredHeight / 2
                if (isVisible && topNeedHeightIn) {
                    val position = recyclerView.getChildLayoutPosition(childView)
                    // Layout positions count the header rows, so subtracting headerLayoutCount
                    // gives the data index. Positions inside the header map to -1, which getOrNull
                    // turns into null. For example, with one header, position 3 maps to data[2].
                    getData().getOrNull(if (position >= headerLayoutCount) position - headerLayoutCount else -1)
                        ?.let { visibleItems.add(it) }
                }
            }
        }
    }catch (e: Throwable) {
        // A failure mid-scan is printed, and the items gathered so far are still returned.
        e.printStackTrace()
    }

    return visibleItems.toList()
}

fun <K : BaseViewHolder> BaseAdapterItem<RoomInfoModel, K>.reportRoomExposure(
    eventId: Int,
    roomInfoModel: RoomInfoModel,
    exposurePlaceId: Int,
    fExt: MutableMap<String, Any>.() -> Unit = {},
) {
    // fExt runs after the fixed keys, so it can add keys or overwrite them. Every call makes a new
    // exposureId.
    val data = createTrackingMap(eventId).apply {
        putAll(
            mapOf(
                "roomId" to roomInfoModel.barid,
                "exposureId" to UUID.randomUUID().toString(),
                "exposurePlaceId" to exposurePlaceId.toString(),
            )
        )
        fExt()
    }
    EventReporter.reportExposure(eventId, null, data)
    LogUtils.instance.log("ROOM_TRACKING", true) {
        "reportExposure eventId=$eventId, fIDs=$data"
    }
}


fun <K : BaseViewHolder> BaseAdapterItem<RoomInfoModel, K>.reportRoomClick(
    clickViewId: Int,
    item: RoomInfoModel,
    exposurePlaceId: Int,
) {
    // Ids 16, 17 and 21 report a click and return early. Branch 36 reports a click and also yields
    // an event id. Every other branch only picks the id that is sent through reportRoomExposure
    // below.
    val clickEventId = when (clickViewId) {
        1 -> 20044
        2 -> 20008
        3 -> 20009
        4 -> 20002
        16 -> {
            // The country name is null when no country matches the id, and it is still sent as the
            // event value.
            val name =
                Font.getCountryById(item.countryid.countryIdToInt())?.name
            val data = createTrackingMap(20003)
            EventReporter.reportClick(
                20003,
                name,
                data
            )
            LogUtils.instance.log(
                "ROOM_TRACKING",
                true
            ) {
                "reportClick eventId=20003, eventValue=$name, fIDs=$data"
            }
            return
        }

        17 -> {
            item.labelname.let { eventName ->
                val data = createTrackingMap(20005)
                EventReporter.reportClick(
                    20005,
                    eventName,
                    data
                )
                LogUtils.instance.log(
                    "ROOM_TRACKING",
                    true
                ) {
                    "reportClick eventId=20005, eventValue=$eventName, fIDs=$data"
                }
                return
            }
        }

        36 -> {
            val data = createTrackingMap(20303)
            RoomEventTracker.putRoomId(data, item.barid.toLongOrNull() ?: 0L)
            EventReporter.reportClick(
                20303,
                null,
                data
            )
            LogUtils.instance.log(
                "ROOM_TRACKING",
                true
            ) {
                "reportClick eventId=20303, eventValue=null, fIDs=$data"
            }
            // This number is the branch's value, so control continues to the exposure report
            // below.
            200020
        }

        19 -> 20007
        20 -> 20010

        21 -> {
            val name =
                Font.getCountryById(item.countryid.countryIdToInt())?.name
            val data = createTrackingMap(20004)
            EventReporter.reportClick(
                20004,
                name,
                data
            )
            LogUtils.instance.log(
                "ROOM_TRACKING",
                true
            ) {
                "reportClick eventId=20004, eventValue=$name, fIDs=$data"
            }
            return
        }

        else -> 20002
    }
    // Reached for 1, 2, 3, 4, 19, 20 and 36, and for any unlisted id, which maps to 20002 like 4.
    reportRoomExposure(clickEventId, item, exposurePlaceId)
}


fun BaseAdapter<RoomInfoModel>.observeRoomRemoval(
    lifecycleOwner: LifecycleOwner,
    tracking: ((who: String, msg: String) -> Unit)? = null
) {
    // The payload is untyped. removeRoomByBarid ignores anything that is not a String.
    EventBus2.observeRoom("88").observe(lifecycleOwner) { barid ->
        removeRoomByBarid(barid, tracking)
    }
}

fun ActivityNoticeModel.postActivityNoticeUpdate() {
    // Delivered to observeActivityNoticeUpdate observers.
    EventBus2.observeRoomTyped("120", ActivityNoticeModel::class.java).post(this)
}

fun postActivityNoticeRemoved(fId: Long) {
    // Delivered to observeActivityNoticeRemoved observers.
    EventBus2.observeRoomTyped("121", Long::class.java).post(fId)
}

fun ActivityNoticeModel.postRoomEventUpdate() {
    // Delivered to observeRoomEventUpdate observers.
    EventBus2.observeRoomTyped("119", ActivityNoticeModel::class.java).post(this)
}
