/*
 * Binds team-mode mic seats in pairs, each item being two MicInfo LiveData shown in one
 * TeamModelItemMicView. Every item reports view type 10 and uses one layout. The span lookup makes
 * the first pair fill the grid's whole width and gives every other pair one span. Binding hands
 * the pair, host page, preview flag and listener straight to the view.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import app.room.host.AppContextProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.TeamModelItemMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlin.Pair
import com.chad.library.adapter.base.util.MultiTypeDelegate

class RoomTeamMicAdapter constructor(
    private val itemMicHostPage: AppContextProvider,
    private val isPreviewModel: Boolean,
    list: List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>>,
    val listener: ItemMicView.OnMicListener
) : BaseAdapter<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>>(itemMicHostPage.context, R.layout.room_item_team_model_mic_view, list) {

    init {
        multiTypeDelegate = object : MultiTypeDelegate<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>>() {
            override fun getItemType(item: Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>): Int {
                return 10
            }
        }
        multiTypeDelegate.registerItemType(10, R.layout.room_item_team_model_mic_view)
        // Example with span count 2 and five pairs: pair 0 gets a row to itself, pairs 1 and 2
        // share the next row, and pairs 3 and 4 share the last.
        setSpanSizeLookup { gridLayoutManager, position ->
            if (position == 0) gridLayoutManager.spanCount else 1
        }
    }

    override fun convert(helper: BaseViewHolder, item: Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>) {
        val teamModelItemMicView = helper.getView<TeamModelItemMicView>(R.id.teamModelItemMicView)
        // The view gets the LiveData holders themselves, not snapshots of MicInfo.
        teamModelItemMicView.setPairMicInfo(itemMicHostPage, item,isPreviewModel ,listener)
    }

}
