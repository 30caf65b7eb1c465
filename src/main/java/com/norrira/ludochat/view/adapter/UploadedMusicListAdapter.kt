/*
 * Lists music entries with a select toggle. Entries already uploaded are shown as disabled and are
 * skipped by bulk selection. Selection state is kept on the MusicSelectModel objects themselves:
 * reverseAllSelect and reverseSelect change it and refresh rows, and convert draws it.
 */
package com.norrira.ludochat.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class UploadedMusicListAdapter(context: Context) : BaseAdapter<MusicSelectModel>(context, R.layout.room_item_music_add) {


    /**
     * 反选所有选中的item
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reverseAllSelect(selectAll: Boolean) {
        // Sets isSelect to the opposite of selectAll on every entry not yet uploaded. Passing true
        // clears all selections and passing false selects them all.
        data.forEach {
            if (it.isUpload) {
                // Acts as continue, so uploaded entries keep their current flag.
                return@forEach
            }
            it.isSelect = !selectAll
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: MusicSelectModel?) {
        if (helper == null || item == null) {
            return
        }
        val selectView = helper.getView<ImageView>(R.id.ivSelect)
        // Enabled is reset first because a recycled view may have been disabled by an uploaded
        // entry.
        helper.itemView.isEnabled = true
        when {
            // The order of the branches matters: uploaded wins over selected.
            item.isUpload -> {
                //已经上传到曲库，禁用按钮
                selectView.setImageResource(R.drawable.room_music_add_upload)
                helper.itemView.isEnabled = false
            }

            item.isSelect -> {
                selectView.setImageResource(R.drawable.room_music_add_selected)
            }

            else -> {
                selectView.setImageResource(R.drawable.room_music_add_unselect)
            }

        }
        // A missing audio object or title shows as empty text.
        helper.setText(R.id.tvMusicName, item.audio?.title ?: "")
        helper.setText(R.id.tvMusicSinger, item.audio?.artist ?: "")
    }

    fun reverseSelect(position: Int) {
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= data.size) {
            return
        }
        data[position].apply {
            isSelect = !isSelect
        }
        // Only this row is redrawn.
        notifyItemChanged(position)
    }
}
