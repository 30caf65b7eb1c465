/*
 * Picks the adapter's view type for each chat item by returning the model's own type field
 * unchanged.
 */
package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.model.RoomChatModel
import com.chad.library.adapter.base.util.MultiTypeDelegate

class RoomChatItemTypeDelegate : MultiTypeDelegate<RoomChatModel>() {

    override fun getItemType(roomChatModel: RoomChatModel): Int = roomChatModel.type
}
