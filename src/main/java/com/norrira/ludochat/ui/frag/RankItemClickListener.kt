/*
 * Reacts to taps on rank list rows: when the tapped item is a Room.RankUserView, it sets the
 * edit-user-info flag and then asks the tracker's userInfoHelper to show that user's info.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.proto.Room
import com.norrira.games.tracker.ActivityTracker
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

object RankItemClickListener : QuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // Nothing happens for an empty position or any other item type.
        if(item!=null&& item is Room.RankUserView){
            RoomLiveDataSource.isShowEditUserInfo.value=true
            ActivityTracker.getInstance()
                .userInfoHelper.showUserInfo(item.userid.toInt(), 0)
        }
    }
}
