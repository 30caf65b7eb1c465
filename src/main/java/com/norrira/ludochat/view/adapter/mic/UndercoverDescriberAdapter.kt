/*
 * Renders the current describer of an undercover round as a single row showing the name, the
 * matching mic seat's live data and a prompt. The mic seat is found by matching the user's uid
 * against the room's live seat list from RoomStateStore. The button is shown only when the viewer
 * is a participant and the row's user is the viewer. Clicking it starts the round through the
 * session's undercover component and reports tracking event 20457. In every other case the button
 * is hidden and the prompt carries the user's mic number.
 */
package com.norrira.ludochat.view.adapter.mic

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.undercover.UndercoverCenterDescMicView
import com.norrira.proto.UndercoverUser
import app.room.RoomRepo
import tracking.EventReporter

class UndercoverDescriberAdapter(
    val context: Context,
    val round: Int,
    undercoverUser: UndercoverUser,
    val isParticipants: Boolean
) : BaseAdapter<UndercoverUser>(
    context, R.layout.room_item_undercover_center_describer, mutableListOf(undercoverUser)
) {
    /**
     * The component is resolved on each call rather than cached, so if the platform, session or
     * component is null at click time, startRound is skipped.
     */
    private fun getUndercoverComponent() = RoomRepo.platform?.session?.undercoverComponent2

    override fun convert(helper: BaseViewHolder, item: UndercoverUser) {
        helper.setText(R.id.tvUndercoverDescName, item.username)
        val undercoverMicDescView: UndercoverCenterDescMicView = helper.getView(R.id.undercoverMicDescView)
        val micDataList = UndercoverMicModel.getMicListData(RoomStateStore.micSeatLives)
        // Picks the first seat whose occupant uid equals the item's userid. A seat with no user
        // counts as no match, and if nothing matches, null is passed on to initMicInfo.
        val firstOrNull = micDataList.firstOrNull { it.value?.user?.uid?.let { identity -> identity == item.userid } ?: false }?.value
        // micorder minus one is passed as the seat index, so micorder 3 gives index 2.
        undercoverMicDescView.initMicInfo(item.micorder - 1, firstOrNull, item.userphoto)

        val tvUndercoverDescTxt = helper.getView<TextView>(R.id.tvUndercoverDescTxt)
        val tvUndercoverDescBtn = helper.getView<TextView>(R.id.tvUndercoverDescBtn)
        // Clears any listener left from an earlier bind, so a recycled view does not keep a stale
        // click handler when the button ends up hidden.
        tvUndercoverDescBtn.setOnClickListener(null)
        if (isParticipants) {
            //参加游戏
            if (item.userid == AccountManager.selfUid) {
                //是自己 展示 开始交谈 按钮
                tvUndercoverDescBtn.showView()
                tvUndercoverDescTxt.text = getString3(R.string.C_1490_0019)
                tvUndercoverDescBtn.clickWithTrigger {
                    getUndercoverComponent()?.startRound(round)
                    //上报点击事件
                    val params = newExtParamMap(20457)
                    with(RoomIdMapExt) { params.putRoomId() }
                    EventReporter.trackRoomEventType1(20457, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20457, null, params))
                }
            } else {
                //他人
                tvUndercoverDescBtn.hideView()
                tvUndercoverDescTxt.text = getString3(R.string.C_1490_0021).replaceX(item.micorder.toString())
            }
        } else {
            //未参加游戏
            tvUndercoverDescTxt.text = getString3(R.string.C_1490_0021).replaceX(item.micorder.toString())
            tvUndercoverDescBtn.hideView()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 16
    }
}
