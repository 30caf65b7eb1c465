/*
 * Shows one creator row for the undercover game: the adapter starts with a one-element list
 * holding the given user, and each bind passes that user and the fixed isReady flag to the item
 * view.
 */
package com.norrira.ludochat.view.adapter.mic

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.undercover.ItemUndercoverCenterCreateView
import com.norrira.proto.UndercoverUser

class UndercoverCreateAdapter(
    context: Context,
    createUser: UndercoverUser,
    val isReady: Boolean,
    val isSelfOnMic: Boolean
) : BaseAdapter<UndercoverUser>(
    context, R.layout.room_item_undercover_center_create, mutableListOf(createUser)
) {

    override fun convert(helper: BaseViewHolder, item: UndercoverUser) {
        val createView: ItemUndercoverCenterCreateView =
            helper.getView(R.id.itemUndercoverCenterCreateView)
        createView.initUI(isReady, item)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns view type 17, which differs from the 16 and 20 used by the
        // describer and eliminated adapters.
        return 17
    }
}
