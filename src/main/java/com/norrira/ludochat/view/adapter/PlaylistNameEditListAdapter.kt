/*
 * Binds each playlist item to a row that shows its name and its song count.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.PlaylistNameEditItem

class PlaylistNameEditListAdapter(context: Context) :
    BaseAdapter<PlaylistNameEditItem>(context, R.layout.room_item_playlist_name_edit) {
    override fun convert(helper: BaseViewHolder?, item: PlaylistNameEditItem?) {
        // A null holder or item leaves the row unbound; the count is turned into text and handed
        // to replaceLiteral on the localized C_1380_223 string.
        if (helper != null && item != null) {
            helper.setText(R.id.tvPlaylistName, item.name)
            helper.setText(
                R.id.tvPlaylistCount,
                getString3(R.string.C_1380_223)
                    .replaceLiteral(item.songCount.toString())
            )
        }
    }
}
