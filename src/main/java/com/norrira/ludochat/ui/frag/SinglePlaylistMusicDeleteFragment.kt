/*
 * Lets the user pick songs from one playlist and delete them, while keeping MusicController's play
 * queue and current song consistent with the deletion. readArguments stores playlistId and
 * playlistName. initWidgets builds the adapter over musicList and starts observing the playlist's
 * songs, which reads playlistId, so the arguments have to be read first. Taps toggle each item's
 * isSelect flag, and that flag drives allSelected, the select-all icon and the delete button.
 * Delete goes through a confirm dialog to deleteSelected, which removes the songs through the view
 * model and then prunes the shared queue.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import app.util2.ResourceUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomManagerPlaylistMusicLayoutBinding
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import app.eventbus.EventBus2
import tracking.ToastUtil

class SinglePlaylistMusicDeleteFragment : YLBaseBindingFragment<RoomManagerPlaylistMusicLayoutBinding>() {

    lateinit var btDelete: TextView
    lateinit var flDeleteMusic: View
    lateinit var ivSelectAll: ImageView
    private val musicViewModelDelegate = viewModels<MusicViewModel>()
    lateinit var baseAdapter: BaseAdapter<MusicInfoDBModel>
    /**
     * Tracks whether every item is selected: the select-all row flips it, and each item tap
     * recomputes it; an empty list counts as all selected, because no item is unselected.
     */
    var allSelected = false
    /**
     * Stays -1 only when no arguments bundle arrives; with a bundle that lacks the key,
     * Bundle.getInt returns 0.
     */
    var playlistId = -1
    var playlistName = ""
    /**
     * The same list instance is given to the adapter at construction and again through setNewData,
     * and deleteSelected removes the deleted songs from it.
     */
    val musicList = arrayListOf<MusicInfoDBModel>()

    override fun adjustNotch() {
        super.adjustNotch()
        // Pushes the content below the status bar by padding the root layout's top edge.
        mRootView.findViewById<ConstraintLayout>(R.id.clManagerPlaylistMusic)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        when (view.id) {
            R.id.llSelectAll -> {
                //全选
                baseAdapter.data.forEach {
                    it.isSelect = !allSelected
                }
                baseAdapter.notifyDataSetChanged()
                allSelected = !allSelected
                refreshSelectionUi()
            }

            R.id.btDelete -> {
                // Reports the delete tap before the dialog opens, so the event is logged even when
                // the user cancels.
                EventReporter.reportEvent(20275, null, newExtParamMap(20275))
                showDeleteConfirm()
            }
        }
    }

    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        arguments?.let {
            playlistId = it.getInt("PLAYLIST_ID")
            playlistName = it.getString("PLAYLIST_NAME", "")
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.C_1520_0184)
        binding.simpleTopBar.pageStartMenu(R.drawable.room_icon_back) {
            finish()
        }
        btDelete = binding.btDelete
        btDelete.setOnClickListener(this)
        ivSelectAll = binding.ivSelectAll
        flDeleteMusic = binding.flDeleteMusic
        binding.llSelectAll.setOnClickListener(this)
        context?.let {
            binding.rvManagerPlaylistMusic.layoutManager = FixLinearLayoutManager(it)
            baseAdapter =
                MusicSelectAdapter(it, R.layout.room_item_local_music_list, musicList)
            baseAdapter.setOnItemClickListener { _, _, position ->
                if (ClickThrottle.tryClick(600) && position >= 0) {
                    if (position >= baseAdapter.data.size) return@setOnItemClickListener
                    baseAdapter.data[position].isSelect = !baseAdapter.data[position].isSelect
                    baseAdapter.notifyItemChanged(position)
                    //同步全选状态
                    allSelected = baseAdapter.data.filter {
                        !it.isSelect
                    }.isEmpty()
                    refreshSelectionUi()
                }
            }
            baseAdapter.setEmptyFullScreen(true)
            baseAdapter.setEmpty(
                getString3(R.string.C_1380_173),
                R.drawable.room_music_no_local_music,
                R.color.room_color_9fb
            )
            baseAdapter.setEmptyBtnText(R.string.C_1380_174)
            binding.rvManagerPlaylistMusic.adapter = baseAdapter

            (binding.rvManagerPlaylistMusic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        observeMusicList()
    }


    private fun deleteSelected() {
        // Snapshot of the selected songs, taken before the asynchronous delete; the callback and
        // the queue pruning use this same snapshot.
        val items = baseAdapter.data.filter { it.isSelect }
        val currentPlaying = MusicController.currentMusic.value
        // Only the sign of this index is used, to tell whether the song now playing is among those
        // being deleted.
        val currentIndex = items.indexOfFirst { it.id == currentPlaying?.id }
        var isCurrentDeleted = currentIndex >= 0
        var nextSong: MusicInfoDBModel? = null
        if (isCurrentDeleted) {
            // Finds the first song after the current one in the queue that survives the deletion;
            // with queue [A,B,C,D], current B and B and C deleted, nextSong becomes D. If the
            // current song is not in the queue, indexOf gives -1 and the search starts at index 0.
            val idx = MusicController.playQueue.indexOf(MusicController.currentMusic.value)
            for (i in idx + 1 until MusicController.playQueue.size) {
                val song = MusicController.playQueue[i]
                if (items.none { it.id == song.id }) {
                    nextSong = song
                    break
                }
            }
        }
        // The block runs once the view model reports the deletion, and it is tied to the view's
        // lifecycle.
        getMusicViewModel().deleteMusicByPlaylist(playlistId, items).observe(getSafeViewLifecycleOwner()) {
            musicList.removeAll(items) // 页面数据
            updateDeleteButton() //刷新部分ui
            ToastUtil.showShort(getString3(R.string.C_1380_182))
            // Posts true on the room event channel "55" so that other listeners learn the playlist
            // changed.
            EventBus2.observeRoomTyped("55", Boolean::class.java).post(true)

            // The queue is only changed when it was built from this playlist.
            if (MusicController.queueType == playlistId) {
                //修改播放队列
                val it = MusicController.playQueue.iterator()
                while (it.hasNext()) {//清除无效歌单数据
                    val song = it.next()
                    if (items.any { it.id == song.id }) it.remove()
                }
                if (isCurrentDeleted) {
                    isCurrentDeleted = false
                    // When no later song survives, play falls back to the head of the remaining
                    // queue. If the queue is now empty, it is refilled from allMusic and its type
                    // is reset to -1.
                    if (nextSong == null) {
                        // 队列为空时重新填充
                        nextSong = if (MusicController.playQueue.isEmpty()) {
                            MusicController.playQueue.addAll(MusicController.allMusic)
                            MusicController.setQueueType(-1)
                            MusicController.allMusic[0]
                        } else {
                            MusicController.playQueue[0]
                        }
                    }
                    //修改当前播放歌曲
                    nextSong?.let { song ->
                        if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING) {
                            MusicController.playMusic(song)
                        } else if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PAUSED) {
                            MusicController.resumePending.set(true)
                        }
                        MusicController.currentMusic.value = song
                    }
                }
            }
            // Full refresh after the removals, then the empty view, and the delete bar is hidden
            // when nothing is left.
            baseAdapter.notifyDataSetChanged()
            baseAdapter.showEmptyIfNeeded()
            flDeleteMusic.visibility = if (baseAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun refreshSelectionUi() {
        updateSelectAllIcon()
        updateDeleteButton()
    }

    private fun getMusicViewModel(): MusicViewModel = musicViewModelDelegate.value

    override fun setView() = R.layout.room_manager_playlist_music_layout

    private fun showDeleteConfirm() {
        context?.let {
            // The delete only runs from the confirm callback; the refuse button just closes the
            // dialog.
            val dialog = MessageDialog(it, this)
            dialog.setContent(R.string.C_1380_279, true)
            dialog.setRefuse()
            dialog.setConfirm(
                getString3(R.string.C_1380_280)
            ) { deleteSelected() }
            dialog.show()
        }
    }

    private fun observeMusicList() {
        // Each emission replaces the whole list and refreshes the icon and button. allSelected is
        // not recomputed here, so the icon keeps the previous flag.
        getMusicViewModel().getSongsInPlaylist(playlistId).observe(viewLifecycleOwner) { list ->
            musicList.clear()
            musicList.addAll(list)
            baseAdapter.setNewData(musicList)
            baseAdapter.showEmptyIfNeeded()
            refreshSelectionUi()
        }
    }

    private fun updateSelectAllIcon() {
        if (allSelected) {
            ivSelectAll.setImageResource(R.drawable.room_music_add_selected)
        } else {
            ivSelectAll.setImageResource(R.drawable.room_music_add_unselect)
        }
    }

    private fun updateDeleteButton() {
        // The button only accepts clicks while at least one item is selected, and its colours
        // switch between the yellow and grey styles to match.
        if (baseAdapter.data.indexOfFirst { it.isSelect } >= 0) {
            btDelete.isClickable = true
            btDelete.setTextColor(getColor(R.color.color_a60))
            btDelete.background = ResourceUtils.getDrawable(R.drawable.room_btn_yellow_bg)
        } else {
            btDelete.isClickable = false
            btDelete.setTextColor(getColor(R.color.color_7a))
            btDelete.background = ResourceUtils.getDrawable(R.drawable.room_btn_gray_bg)
        }
    }

    class MusicSelectAdapter(
        context: Context,
        layoutResId: Int,
        data: ArrayList<MusicInfoDBModel>
    ) : BaseAdapter<MusicInfoDBModel>(
        context,
        layoutResId,
        data
    ) {
        /**
         * Binds name, artist and the selection tick for each row; a null item leaves the row as it
         * is.
         */
        override fun convert(helper: BaseViewHolder, item: MusicInfoDBModel?) {
            item ?: return
            val textName: TextView = helper.getView(R.id.tvMusicName)
            val textSinger: TextView = helper.getView(R.id.tvMusicSinger)
            textName.text = item.displayName
            textSinger.text = item.artist
            val ivSelect: ImageView = helper.getView(R.id.ivSelect)
            if (item.isSelect) {
                ivSelect.setImageResource(R.drawable.room_music_add_selected)
            } else {
                ivSelect.setImageResource(R.drawable.room_music_add_unselect)
            }
        }

    }
}
