/*
 * Lets the user mark playlists from the shared MusicController.playlists list and delete them. The
 * selection flag lives on each playlist model (playlist.isSelect), not in the adapter, so it is
 * shared with every other user of those models. Item taps and the select-all row flip these flags,
 * then recompute allSelected and repaint the select-all icon and the delete button through
 * updateSelectionUi. The delete button opens a confirmation dialog, and only its confirm action
 * calls deleteSelectedPlaylists. On success that method prunes the shared list, rebuilds the play
 * queue if its playlist was removed, and posts an event on the room bus.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.db.model.PlaylistWithSong
import com.norrira.games.common.db.model.PlaylistsDBModel
import com.norrira.games.common.entity.NullEvent
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomManagerPlaylistLayoutBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import app.eventbus.EventBus2
import tracking.ToastUtil

class PlaylistDeleteFragment : YLBaseBindingFragment<RoomManagerPlaylistLayoutBinding>() {

    /**
     * Scoped to this fragment, so the view model is recreated each time this screen is opened.
     */
    private val musicViewModel by viewModels<MusicViewModel>()

    lateinit var baseAdapter: BaseAdapter<PlaylistWithSong>
    lateinit var btDelete: TextView
    lateinit var ivSelectAll: ImageView
    lateinit var flDeletePlaylist: View
    /**
     * True only while every row is selected; it is recomputed after each item tap and inverted by
     * the select-all row.
     */
    private var allSelected = false

    override fun setView() = R.layout.room_manager_playlist_layout

    override fun initWidgets() {
        super.initWidgets()
        binding.simpleTopBar.run {
            pageCenterTitle(contentRes = R.string.C_1520_0186)
            pageStartMenu(R.drawable.room_icon_back) {
                // The isSelect flags sit on the shared playlist models, so leaving without
                // clearing them would show stale ticks the next time these models are listed.
                MusicController.playlists.run {
                    if (isNotEmpty()) {
                        forEach {
                            it.playlist.isSelect = false
                        }
                    }
                }
                finish()
            }
        }
        btDelete = binding.btDelete
        binding.btDelete.setOnClickListener(this)
        ivSelectAll = binding.ivSelectAll
        flDeletePlaylist = binding.flDeletePlaylist
        binding.llSelectAll.setOnClickListener(this)
        context?.let {
            binding.rvPlaylist.layoutManager = FixLinearLayoutManager(it)
            baseAdapter =
                PlaylistDeleteAdapter(it, R.layout.room_item_manager_playlist, MusicController.playlists).also {
                    it.setOnItemClickListener { _, _, position ->
                        if (ClickThrottle.tryClick(600)) {
                            // Guards against a position that no longer matches the data, for
                            // example a tap that lands while a deletion is shrinking the list.
                            if (position < baseAdapter.data.size && position >= 0) {
                                baseAdapter.data[position].playlist.isSelect = !baseAdapter.data[position].playlist.isSelect
                                baseAdapter.notifyItemChanged(position)
                                // With three rows of which two are already ticked, ticking the
                                // third makes this true; unticking any row makes it false again.
                                allSelected = baseAdapter.data.all { data -> data.playlist.isSelect }
                                updateSelectionUi()
                            }
                        }
                    }
                    it.setEmptyFullScreen(true)
                    it.setEmpty(getString3(R.string.C_1380_167), R.drawable.room_music_no_local_music, R.color.room_color_9fb)
                    it.setEmptyBtnText(R.string.C_1380_169)
                }
            binding.rvPlaylist.adapter = baseAdapter
            (binding.rvPlaylist.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<ConstraintLayout>(R.id.clManagerPlaylist).setPadding(
            0, getStatusBarHeight(), 0, 0
        )
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.llSelectAll -> {
                EventReporter.reportEvent(20276, null, newExtParamMap(20276))
                // Every flag is set to the opposite of allSelected, so a partly ticked list
                // becomes fully ticked instead of having each row flipped; a second tap then
                // clears all rows.
                baseAdapter.data.forEach { it.playlist.isSelect = !allSelected }
                baseAdapter.notifyDataSetChanged()
                allSelected = !allSelected
                updateSelectionUi()
                return
            }

            R.id.btDelete -> {
                EventReporter.reportEvent(20277, null, newExtParamMap(20277))
                showDeleteDialog()
                return
            }
        }
    }

    fun deleteSelectedPlaylists() {

        // Records whether the playlist the play queue is built from is among the deleted ones, so
        // the queue can be reset only after the deletion succeeds.
        var currentIsDelete = false
        var deleteSelectedList = arrayListOf<PlaylistWithSong>()
        baseAdapter.data.forEach {
            if (it.playlist.isSelect) {
                deleteSelectedList.add(it)
            }
        }

        var deleteEntities = arrayListOf<PlaylistsDBModel>()
        deleteSelectedList.forEach {
            // queueType holds the id of the playlist the queue came from, so matching it here
            // means the current queue is losing its source.
            if (it.playlist.id == MusicController.queueType) {
                // The current queue's playlist is deleted, so the play queue falls back to all music
                currentIsDelete = true
            }
            deleteEntities.add(it.playlist)
        }

        // Observed with viewLifecycleOwner, so the result is ignored once this view is destroyed;
        // anything but true counts as failure and leaves the lists unchanged.
        musicViewModel.deletePlaylist(deleteEntities).observe(viewLifecycleOwner, {
            if (it == true) {
                // Removes the same models gathered above from the shared list, so the rows vanish
                // from this screen and from anything else that reads MusicController.playlists.
                MusicController.playlists.removeAll(deleteSelectedList)
                if (currentIsDelete) {
                    MusicController.playQueue.clear()
                    MusicController.playQueue.addAll(MusicController.allMusic)
                    // Rebuilds the queue from all music and sets queueType to -1, so later checks
                    // like the one above no longer match a deleted playlist id.
                    MusicController.setQueueType(-1)
                }
                updateDeleteButton()

                ToastUtil.showShort(getString3(R.string.C_1380_178))
                EventBus2.observeRoom("42").post(NullEvent())
                baseAdapter.notifyDataSetChanged()
                baseAdapter.showEmptyIfNeeded()
                // Hides the bottom select/delete bar once no playlists remain, while
                // showEmptyIfNeeded shows the empty state in its place.
                flDeletePlaylist.visibility = if (baseAdapter.data.size == 0) View.GONE else View.VISIBLE
            } else {
                ToastUtil.showShort(getString3(R.string.C_1380_278))
            }
        })
    }

    fun showDeleteDialog() {
        context?.let {
            MessageDialog(it).apply {
                setContent(R.string.C_1380_177, isCenter = true)
                setTitle()
                // The deletion runs only from this confirm action, so dismissing the dialog keeps
                // every selection as it was.
                setConfirm(getString3(R.string.Delete)) {
                    EventReporter.reportEvent(20271, null, newExtParamMap(20271))
                    deleteSelectedPlaylists()
                }
                show()
            }
        }
    }

    private fun updateSelectionUi() {
        updateSelectAllIcon()
        updateDeleteButton()
    }

    private fun updateDeleteButton() {
        // indexOfFirst returns -1 when no row is ticked; the button then stops taking clicks and
        // turns gray, and the first tick makes it clickable and yellow again.
        if (baseAdapter.data.indexOfFirst { it.playlist.isSelect } < 0) {
            btDelete.isClickable = false
            btDelete.setTextColor(getColor(R.color.color_7a))
            btDelete.background = getMirroredDrawable(R.drawable.room_btn_gray_bg)
        } else {
            btDelete.isClickable = true
            btDelete.setTextColor(getColor(R.color.color_a60))
            btDelete.background = getMirroredDrawable(R.drawable.room_btn_yellow_bg)
        }
    }

    private fun updateSelectAllIcon() {
        if (allSelected) {
            ivSelectAll.setImageResource(R.drawable.room_music_add_selected)
        } else {
            ivSelectAll.setImageResource(R.drawable.room_music_add_unselect)
        }
    }

    class PlaylistDeleteAdapter(context: Context, layoutId: Int, list: ArrayList<PlaylistWithSong>) :
        BaseAdapter<PlaylistWithSong>(context, layoutId, list) {

        /**
         * Draws one row from its model; a null item is skipped and the row keeps whatever it was
         * last bound to.
         */
        override fun convert(helper: BaseViewHolder, item: PlaylistWithSong?) {
            if (item == null) {
                return
            }

            helper.getView<TextView>(R.id.tvPlaylistName).text = item.playlist.name
            helper.getView<TextView>(R.id.tvPlaylistNum).text =
                getString3(R.string.C_1380_223).replaceX(item.songCount.toString())

            val ivSelected = helper.getView<ImageView>(R.id.ivSelect)
            ivSelected.apply {
                if (item.playlist.isSelect) {
                    setImageResource(R.drawable.room_music_add_selected)
                } else {
                    setImageResource(R.drawable.room_music_add_unselect)
                }
            }
        }
    }

}
