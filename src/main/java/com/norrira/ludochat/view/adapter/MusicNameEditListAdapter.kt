/*
 * Shows the name and artist of each music item in a simple list row.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.MusicNameEditItem

class MusicNameEditListAdapter(context: Context) :
    BaseAdapter<MusicNameEditItem>(context, R.layout.room_item_music_name_edit) {

    override fun convert(holder: BaseViewHolder?, item: MusicNameEditItem?) {
        // Null holders or items are skipped, and the row keeps whatever text it had.
        holder ?: return
        item ?: return

        holder.setText(R.id.tvMusicName, item.name)
        holder.setText(R.id.tvMusicSinger, item.artist)
    }
}
