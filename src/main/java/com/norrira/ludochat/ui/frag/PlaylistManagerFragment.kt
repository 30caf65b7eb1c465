/*
 * Lets the user tick saved playlists and delete them. The adapter is built over
 * MusicController.getPlaylists(), and each row's selection lives in its playlist's isSelect flag.
 * allSelected mirrors whether every row is ticked, and refreshState redraws the select-all icon
 * and the delete button from these flags. The delete button opens a confirmation dialog, and
 * confirming calls deleteSelected. On success, that method trims MusicController's playlists and,
 * if needed, its playing queue before refreshing the list.
 */
package com.norrira.ludochat.ui.frag

import app.eventbus.EventBus2
import com.norrira.ludochat.ext_fun.replaceX
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.PlaylistWithSong
import com.norrira.games.common.entity.NullEvent
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomManagerPlaylistLayoutBinding
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import listadapter.ItemViewHolder
import tracking.EventReporter
import tracking.ToastUtil

class PlaylistManagerFragment : YLBaseBindingFragment<RoomManagerPlaylistLayoutBinding>() {
    /**
     * Scoped to this fragment and used only to run deletePlaylists, which returns a LiveData
     * result.
     */
    val musicViewModel by viewModels<MusicViewModel>()

    override fun setView() = R.layout.room_manager_playlist_layout
    /**
     * True when every row is ticked. The select-all toggle flips it, and a row click recomputes it
     * from the data.
     */
    private var allSelected = false
    lateinit var baseAdapter: BaseAdapter<PlaylistWithSong>
    lateinit var ivSelectAll: ImageView
    lateinit var flDeletePlaylist: View
    lateinit var btDelete: TextView

    /**
     * Pads the root layout by the status bar height so the top bar is not drawn under it.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<ConstraintLayout>(R.id.clManagerPlaylist)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }


    override fun onViewTouched(v: View) {
        super.onViewTouched(v)
        when (v.id) {
            R.id.llSelectAll -> {
                val paramMap = newExtParamMap(20276)
                EventReporter.reportNormalGameClick(20276, null, paramMap)
                LogTools.logDebug("ROOM_TRACKING", true) { "click 20276: $paramMap" }
                // Each row takes the opposite of the old allSelected, and the flag flips only
                // afterwards. For example, with 2 of 3 rows ticked the flag is false, so all 3
                // become ticked and the flag becomes true.
                for (item in baseAdapter.data) {
                    item.playlist.isSelect = !allSelected
                }
                // A full refresh is used because every row's icon may have changed.
                baseAdapter.notifyDataSetChanged()
                allSelected = !allSelected
                refreshState()
            }

            R.id.btDelete -> {
                val paramMap = newExtParamMap(20277)
                EventReporter.reportNormalGameClick(20277, null, paramMap)
                LogTools.logDebug("ROOM_TRACKING", true) { "click 20277: $paramMap" }
                showDeleteDialog()
            }
        }
    }

    /**
     * Works only on rows whose isSelect is set, so the dialog's confirm action is the only caller
     * that acts on the user's choice.
     */
    private fun deleteSelected() {
        val selectedPlaylists = baseAdapter.data.filter { it.playlist.isSelect }

        var playingItemDeleted = false

        // 准备数据库删除
        val playlistIndex = selectedPlaylists.map { it.playlist }
        // Records whether the playlist now playing is among those being deleted, so the queue can
        // be reset after a successful delete.
        playlistIndex.forEach {
            if (it.id == MusicController.getCurrentPlaylistId()) {
                playingItemDeleted = true
            }
        }
        // The result arrives through LiveData bound to the view lifecycle. The UI updates below
        // therefore never run after the view is destroyed.
        musicViewModel.deletePlaylists(playlistIndex)
            .observe(viewLifecycleOwner, Observer<Boolean> { deleteHistoryMusicSuccess ->
                if (deleteHistoryMusicSuccess == true) {
                    // The global playlist list is trimmed only after the database delete reports
                    // success.
                    MusicController.getPlaylists().removeAll(selectedPlaylists)
                    // If the playing playlist was removed, the queue is refilled with all songs,
                    // and the current id becomes -1 so no playlist counts as playing.
                    if (playingItemDeleted) {
                        MusicController.getPlayingSongs().clear()
                        MusicController.getPlayingSongs()
                            .addAll(MusicController.getAllSongs())
                        MusicController.setCurrentPlaylistId(-1)
                    }
                    // Re-evaluated from the adapter data after the removal, so the button greys
                    // out when no ticked row remains.
                    updateDeleteButton()
                    ToastUtil.showShort(getStringById(R.string.C_1380_178))
                    // Posts an event on room channel "42" so its subscribers can react to the
                    // changed playlists.
                    EventBus2.observeRoom("42").post(NullEvent())
                    baseAdapter.notifyDataSetChanged()
                    baseAdapter.showEmptyIfNeeded()
                    // Hides the delete bar once no playlists are left.
                    flDeletePlaylist.visibility =
                        if (baseAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    // On failure nothing is removed and the rows stay ticked, so the user can
                    // retry.
                    ToastUtil.showShort(getStringById(R.string.C_1380_278))
                }
            })
    }

    override fun initView() {
        super.initView()

        binding.simpleTopBar.pageCenterTitle(null, R.string.C_1380_176, null)
        // Clears every isSelect flag before leaving, because the flags are stored on
        // MusicController's playlist objects and would otherwise still be set when the screen is
        // opened again.
        binding.simpleTopBar.pageStartMenu(R.drawable.room_icon_back, {
            val list = MusicController.getPlaylists()
            if (list.isNotEmpty()) {
                list.forEach {
                    it.playlist.isSelect = false
                }
            }
            finish()
        })
        btDelete = binding.btDelete
        btDelete.setOnClickListener(this)
        ivSelectAll = binding.ivSelectAll
        flDeletePlaylist = binding.flDeletePlaylist
        binding.llSelectAll.setOnClickListener(this)

        context?.apply {
            val rvPlugin = binding.rvPlaylist
            rvPlugin.layoutManager = FixLinearLayoutManager(this)
            // Inside apply, "this" is the Context. The adapter and its listeners are set up only
            // when a context is attached.
            baseAdapter =
                object : BaseAdapter<PlaylistWithSong>(
                    this,
                    R.layout.room_item_manager_playlist,
                    MusicController.getPlaylists()
                ) {
                    override fun convert(helper: ItemViewHolder, item: PlaylistWithSong?) {
                        item ?: return
                        helper.getView<TextView>(R.id.tvPlaylistName).text = item.playlist.name
                        // replaceX puts the playlist's song count into the localized count string.
                        helper.getView<TextView>(R.id.tvPlaylistNum).text =
                            getStringById(R.string.C_1380_223).replaceX("${item.songCount}")
                        val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                        if (item.playlist.isSelect) {
                            ivSelect.setImageResource(R.drawable.room_music_add_selected)
                        } else {
                            ivSelect.setImageResource(R.drawable.room_music_add_unselect)
                        }
                    }
                }
            // The body runs only when ClickThrottle.tryClick(600) returns true.
            baseAdapter.setOnItemClickListener { adapter, itemView, position ->
                if (ClickThrottle.tryClick(600)) {
                    // The position is bounds-checked. An out-of-range position gives null, and the
                    // click is then ignored.
                    val item = when {
                        position in 0 until baseAdapter.data.size -> {
                            baseAdapter.data[position]
                        }

                        else -> {
                            null
                        }
                    }
                    item?.let {
                        item.playlist.isSelect = !item.playlist.isSelect
                        baseAdapter.notifyItemChanged(position)
                        // allSelected becomes true only when no unticked row remains. For example,
                        // with 3 rows and all 3 ticked the filter is empty, so the flag is true.
                        val find = baseAdapter.data.filter { !it.playlist.isSelect }
                        allSelected = find.isEmpty()
                        refreshState()
                    }
                }
            }
            // Sets the full-screen empty state shown when there are no playlists.
            baseAdapter.setEmptyFullScreen(true)
            baseAdapter.setEmpty(
                getStringById(R.string.C_1380_167),
                R.drawable.room_music_no_local_music,
                R.color.room_color_9fb
            )
            baseAdapter.setEmptyBtnText(R.string.C_1380_169)
            rvPlugin.adapter = baseAdapter

            // Change animations are turned off so notifyItemChanged swaps the tick icon without a
            // cross-fade. The cast throws if the list's animator is not a SimpleItemAnimator.
            val rItemAnimator = binding.rvPlaylist.itemAnimator as SimpleItemAnimator
            rItemAnimator.setSupportsChangeAnimations(false)
        }
    }

    /**
     * Call after any change to isSelect or allSelected so both controls match the data.
     */
    private fun refreshState() {
        updateSelectAllIcon()
        updateDeleteButton()
    }

    private fun updateSelectAllIcon() {
        if (allSelected) {
            ivSelectAll.setImageResource(R.drawable.room_music_add_selected)
        } else {
            ivSelectAll.setImageResource(R.drawable.room_music_add_unselect)
        }
    }

    private fun showDeleteDialog() {
        context?.let {
            // If no context is attached, no dialog is shown. Confirming logs event 20271 and then
            // starts the deletion.
            val dialog: GeneralTipsDialog = GeneralTipsDialog(it)
            dialog.setContentResource(R.string.C_1380_177, true)
            dialog.setShowCloseIcon()
            dialog.setConfirmButton(getStringById(R.string.Delete)) {
                val newParamMap = newExtParamMap(20271)
                EventReporter.reportNormalGameClick(20271, null, newParamMap)
                LogTools.logDebug("ROOM_TRACKING", true) { "click 20271: $newParamMap" }
                deleteSelected()
            }
            dialog.show()
        }

    }

    /**
     * The button is clickable and yellow when at least one row is ticked. Otherwise it is not
     * clickable and is grey.
     */
    private fun updateDeleteButton() {
        val selected = baseAdapter.data.any { it.playlist.isSelect }
        if (selected) {
            btDelete.isClickable = true
            btDelete.setTextColor(getColorById(R.color.color_a60))
            btDelete.background =
                getDrawableById(R.drawable.room_btn_yellow_bg)

        } else {
            btDelete.isClickable = false
            btDelete.setTextColor(getColorById(R.color.color_7a))
            btDelete.background =
                getDrawableById(R.drawable.room_btn_gray_bg)
        }
    }
}
