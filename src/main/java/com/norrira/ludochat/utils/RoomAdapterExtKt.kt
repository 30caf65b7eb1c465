/*
 * Binds room and chat adapters to EventBus2 room channels and reports room tracking events.
 * Channels "119", "120" and "121" carry activity notices: the post functions publish to them, and
 * the observe functions, tied to a LifecycleOwner, patch or remove the matching adapter item and
 * notify the adapter. Channel "88" carries the id of a room to remove. getVisibleItems collects
 * items that are at least half on screen, and reportEnterRoom picks a click event or an exposure
 * event from the entry path.
 */
package com.norrira.ludochat.utils

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.util2.NationalityRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.eventbus.EventBus2
import tracking.EventReporter
import java.util.UUID

/**
 * 与房间/聊天列表 [BaseAdapter] 相关的 LiveData 与事件绑定扩展。
 */
private fun BaseAdapter<ActivityNoticeModel>.removeActivityNoticeById(fId: Long?, onRemovedBlock: () -> Unit) {
    // Only the first notice with a matching fID is removed. onRemovedBlock runs only when
    // something was removed, and only after the empty-view check.
    val index = data.indexOfFirst { it.fID == fId }
    if (index >= 0) {
        remove(index)
        showEmptyIfNeeded()
        onRemovedBlock()
    }

}


//活动预告 更新数据
fun RoomChatAdapter.observeRoomEventNotice(lifecycleOwner: LifecycleOwner) {
    EventBus2.observeRoomTyped("119", ActivityNoticeModel::class.java).observe(lifecycleOwner) {
        updateRoomEventNotice(it)
    }
}

/**
 * Only type-24 chat items whose roomEventMessage has the incoming fID can match. A null incoming
 * model never matches, so the later !! runs only with a non-null model.
 */
private fun RoomChatAdapter.updateRoomEventNotice(it: ActivityNoticeModel?) {
    // 24: 房间活动消息类型
    val index = data.indexOfFirst { item ->
        (item.type == 24 && it != null && item.roomEventMessage?.fID == it.fID)
    }
    if (index >= 0) {
        // The incoming model gets fActivityCount -1 and then becomes the item's message, so the
        // stored message always carries -1.
        it!!.fActivityCount = -1
        data[index].roomEventMessage = it
    }
    if (index >= 0) {
        notifyItemChanged(index)
    }
}

fun BaseAdapter<ActivityNoticeModel>.observeActivityNoticeUpdate(lifecycleOwner: LifecycleOwner) {
    EventBus2.observeRoomTyped("120", ActivityNoticeModel::class.java).observe(lifecycleOwner) {
        updateActivityNotice(it)
    }
}

/**
 * Fields are copied onto the existing list item instead of replacing the object. Holders of that
 * same instance therefore see the new values.
 */
private fun BaseAdapter<ActivityNoticeModel>.updateActivityNotice(changeItem: ActivityNoticeModel?) {
    val index = data.indexOfFirst {
        changeItem?.fID == it.fID
    }
    if (index >= 0) {
        val item = data.getOrNull(index)
        // This is set before the copy below, so the item's fActivityCount always ends up as -1.
        changeItem!!.fActivityCount = -1
        item?.apply {
            fID = changeItem.fID
            fLanguage = changeItem.fLanguage
            fRoomID = changeItem.fRoomID
            fUserID = changeItem.fUserID
            fPosterUrl = changeItem.fPosterUrl
            fEnTagName = changeItem.fEnTagName
            fArTagName = changeItem.fArTagName
            fDesc = changeItem.fDesc
            fSubscribeNum = changeItem.fSubscribeNum
            fStartTime = changeItem.fStartTime
            fEndTime = changeItem.fEndTime
            isSubscribed = changeItem.isSubscribed
            fRoomXID = changeItem.fRoomXID
            fRoomName = changeItem.fRoomName
            ludoRoomServerIp = changeItem.ludoRoomServerIp
            serverTime = changeItem.serverTime
            fPosterID = changeItem.fPosterID
            fActivityCount = changeItem.fActivityCount
            createTime = changeItem.createTime
        }
    }
    if (index >= 0) {
        notifyItemChanged(index)
    }
}

fun BaseAdapter<ActivityNoticeModel>.observeActivityNoticeRemoved(
    lifecycleOwner: LifecycleOwner,
    onRemovedBlock: () -> Unit,
) {
    // Each Long posted on "121" removes at most one notice.
    EventBus2.observeRoomTyped("121", Long::class.java).observe(lifecycleOwner) {
        removeActivityNoticeById(it, onRemovedBlock)
    }
}


//房间退出、房间解散导致退出
fun BaseAdapter<RoomInfoModel>.observeRoomRemove(
        lifecycleOwner: LifecycleOwner,
        //最近访问做上报
        onItemRoomRemove : ((navUID:String,navUID_roomID:String)->Unit)? =null
) {
    EventBus2.observeRoom("88")
            .observe(lifecycleOwner, Observer {
                removeRoomById(it,onItemRoomRemove)
            })
}

fun BaseAdapter<RoomInfoModel>.removeRoomById(
        it: Any?,
        onItemRoomRemove: ((navUID: String, navUID_roomID: String) -> Unit)?,
) {
    // Payloads that are not a String are ignored. The id is matched against baridx, while the
    // report below uses barid.
    val removeRoomID = it as? String ?: return
    val removeIndex = data.indexOfFirst { item ->
        removeRoomID == item.baridx
    }
    if (removeIndex >= 0) {
        // The callback gets the user's own idx and that idx joined with the room's barid. For
        // example, idx 42 and barid "7" give "42" and "427". It runs before remove() because the
        // index and the data entry are still valid at that point.
        onItemRoomRemove?.let {
            val uidStr = AccountManager.selfIdx.toString()
            it.invoke(uidStr, uidStr + data[removeIndex].barid)
        }
        remove(removeIndex)
        showEmptyIfNeeded()
    }
}

/**
 * 返回列表中当前可见且至少显示一半的数据项，列表不可见或为空时返回 null。
 */
fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.getVisibleItems(
    recyclerView: RecyclerView,
): List<T>? {
    val visibleItems = mutableSetOf<T>() // 使用Set避免重复

    //如果列表自身都不可见，那么不会有任何曝光
    //这里还没有去判断 recyclerView 对应的窗口是否可见
    if(recyclerView.visibility != View.VISIBLE
        || !recyclerView.isShown
        || !recyclerView.getGlobalVisibleRect(Rect())
    ) return null;

    //列表为空时也不会有任何曝光
    if(data.isNullOrEmpty()) return null

    // If walking the children throws, the stack trace is printed and the items gathered up to that
    // point are still returned.
    val result = runCatching {
        // 遍历RecyclerView中所有可见的ViewHolder
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val view = recyclerView.getChildAt(i)
            if(view == null
                || view.visibility != View.VISIBLE //不可见
                || !view.isShown //被阻挡
                || !view.getGlobalVisibleRect(Rect()) //不可见
                || view == getHeaderLayout() //排除顶部视图
                || view == getFooterLayout() //排除底部视图
            ) continue
            //item不可见或者没有完全显示的，计算位置时，可能会回调null
            val globalVisibleRect = Rect().let {
                val globalVisible = view.getGlobalVisibleRect(it)
                // The visible part must be taller than half the measured height. For example, a
                // 200 px row needs more than 100 px showing.
                val isHalfVisible = it.height() > view.measuredHeight/2
                //判断元素是否在窗口, 元素是否至少一半都显示出来了
                globalVisible && isHalfVisible
            }
            if (!globalVisibleRect) continue

            var position = recyclerView.getChildLayoutPosition(view)
            var dataPosition = 0
            // Layout positions include header rows, so subtracting the header count gives the data
            // index. With one header, position 3 becomes data index 2. Positions inside the
            // headers stay at index 0.
            if (position >= getHeaderLayoutCount()) {
                dataPosition = position - getHeaderLayoutCount()
            }
            getData().getOrNull(dataPosition)?.let {
                visibleItems.add(it)
            }
        }

        visibleItems
    }
    return result.getOrElse {
        it.printStackTrace()
        visibleItems
    }.toList()
}

fun ActivityNoticeModel.postActivityNoticeAdd() {
    // This posts on the same "120" channel that observeActivityNoticeUpdate listens to, so
    // receivers only patch an existing notice with the same fID.
    EventBus2.observeRoomTyped("120", ActivityNoticeModel::class.java)
        .post(this)
}

fun postActivityNoticeRemove(fID: Long) {
    // Observers of "121" remove the notice with this fID from their adapter.
    EventBus2.observeRoomTyped("121", Long::class.java)
        .post(fID)
}

fun ActivityNoticeModel.postActivityNoticeUpdate() {
    // Observers of "119" replace the event message of the matching type-24 chat item.
    EventBus2.observeRoomTyped("119", ActivityNoticeModel::class.java)
        .post(this)
}

/**
 * 移除第一个满足 [predicate] 的房间，[needCheckEmpty] 为 true 时移除后检查是否显示空视图。
 */
fun BaseAdapter<RoomInfoModel>.removeRoomIf(
    needCheckEmpty: Boolean = true,
    predicate: (RoomInfoModel) -> Boolean,
) {
    // The block reads data only when it runs and removes at most the first match.
    val removeBlock = {
        val list = data
        val index = list.indexOfFirst(predicate)
        if (index >= 0 && index < list.size) {
            remove(index)
            if (needCheckEmpty) {
                showEmptyIfNeeded()
            }
        }
    }
    // isDebugBuild 为 true 时忽略移除过程中的异常
    if (isDebugBuild()) {
        runCatching { removeBlock() }
    } else {
        removeBlock()
    }
}

/**
 * 上报房间曝光，每次曝光生成新的 exposureId，[fExt] 可追加额外参数。
 */
fun <K : BaseViewHolder> BaseQuickAdapter<RoomInfoModel, K>.reportRoomExposure(
    eventId: Int,
    roomInfoModel: RoomInfoModel,
    position: Int,
    fExt: (MutableMap<String, Any>) -> Unit = {},
) {
    val params = newExtParamMap(eventId)
    // A new UUID is made on each call, so repeated exposures of the same room carry different
    // exposureId values.
    val exposureId = UUID.randomUUID().toString()
    params.putAll(
        mapOf(
            "roomId" to roomInfoModel.barid,
            "exposureId" to exposureId,
            "exposurePlaceId" to position.toString(),
        )
    )
    // fExt runs after the standard keys are added, so it can add parameters or overwrite roomId,
    // exposureId or exposurePlaceId.
    fExt(params)
    EventReporter.reportExposure(eventId, null, params)
    LogTools.logDebug("ROOM_TRACKING") { "eventId=$eventId, ext=null, params=$params" }
}

/**
 * 按进房路径上报；部分路径直接上报点击事件，其余路径按对应事件 ID 上报曝光。
 */
fun <K : BaseViewHolder> BaseQuickAdapter<RoomInfoModel, K>.reportEnterRoom(
    enterRoomPath: Int,
    item: RoomInfoModel,
    position: Int,
) {
    // Paths 16, 17 and 21 report only a click and return. Path 36 reports click 20303 and then
    // also reports exposure 200020. The other listed paths map straight to exposure ids, and any
    // unlisted path uses 20002, so paths 4 and 99 both report 20002.
    val eventId = when (enterRoomPath) {
        1 -> 20044
        2 -> 20008
        3 -> 20009
        4 -> 20002
        16 -> {
            // If no nationality matches the country id, the click is reported with a null ext.
            val countryName = NationalityRepository.findById(item.countryid.toIntOrZero())?.name
            val params = newExtParamMap(20003)
            EventReporter.reportClick(20003, countryName, params)
            LogTools.logDebug("ROOM_TRACKING") { "eventId=20003, ext=$countryName, params=$params" }
            return
        }
        17 -> {
            val labelname = item.labelname
            val params = newExtParamMap(20005)
            EventReporter.reportClick(20005, labelname, params)
            LogTools.logDebug("ROOM_TRACKING") { "eventId=20005, ext=$labelname, params=$params" }
            return
        }
        36 -> {
            val params = newExtParamMap(20303)
            // A barid that is not a number is reported as room id 0.
            with(RoomIdMapExt) { params.putRoomId(item.barid.toLongOrNull() ?: 0L) }
            EventReporter.reportClick(20303, null, params)
            LogTools.logDebug("ROOM_TRACKING") { "eventId=20303, ext=null, params=$params" }
            200020
        }
        19 -> 20007
        20 -> 20010
        21 -> {
            val countryName = NationalityRepository.findById(item.countryid.toIntOrZero())?.name
            val params = newExtParamMap(20004)
            EventReporter.reportClick(20004, countryName, params)
            LogTools.logDebug("ROOM_TRACKING") { "eventId=20004, ext=$countryName, params=$params" }
            return
        }
        else -> 20002
    }
    reportRoomExposure(eventId, item, position)
}
