/*
 * Shows the songs of one playlist and lets the user select some or all of them and delete them
 * from that playlist. The playlist id and name come from the arguments, and initView builds an
 * adapter over the shared musicList field before observing the view model, which refills that
 * list. Selection lives in each model's isSelect flag, and allSelected together with
 * refreshSelectionState keeps the select-all icon and delete button in step with it. Deletion runs
 * after a confirm dialog; once the view model reports back, songs leave the local list and, if
 * this playlist is loaded into MusicController, the player queue too, with a replacement chosen
 * when the playing song was removed.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.SimpleItemAnimator

import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.ludochat.databinding.RoomManagerPlaylistMusicLayoutBinding
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.lifecycleOwnerOf
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.isClickAllowed
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel

import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder

import app.eventbus.EventBus2
import tracking.ToastUtil

import com.norrira.ludochat.R

class SinglePlaylistManagerFragment : YLBaseBindingFragment<RoomManagerPlaylistMusicLayoutBinding>() {

    private lateinit var ivSelectAll: ImageView
    private lateinit var flDeleteMusic: View
    private lateinit var btDelete: TextView
    private lateinit var baseAdapter: BaseAdapter<MusicInfoDBModel>

    /**
     * Stays -1 only when no argument bundle arrives; a bundle without the key yields 0 from
     * getInt.
     */
    private var playlistId: Int = -1
    private var playlistName: String = ""
    /**
     * The adapter is built on this same list instance, so observePlaylistMusic and
     * deleteSelectedMusic change what the RecyclerView shows by mutating it in place.
     */
    private val musicList = ArrayList<MusicInfoDBModel>()

    private val musicViewModelLazy = viewModels<MusicViewModel>()

    private val musicViewModel: MusicViewModel
        get() = musicViewModelLazy.value

    /**
     * True when every row is selected; flipped by the select-all row and recomputed after each
     * single-row click.
     */
    private var allSelected: Boolean = false

    override fun setView(): Int = R.layout.room_manager_playlist_music_layout

    /**
     * Pads the root layout by the status bar height so the top bar sits below the status bar.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        val clManagerPlaylistMusic = mRootView.findViewById<ConstraintLayout>(R.id.clManagerPlaylistMusic)
        clManagerPlaylistMusic.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            R.id.llSelectAll -> {
                val selectedList = baseAdapter.data
                // Each row gets the negation of the old flag, so with allSelected false the first
                // click selects everything and the next clears everything.
                selectedList.forEach { it.isSelect = !allSelected }
                baseAdapter.notifyDataSetChanged()
                allSelected = !allSelected
                refreshSelectionState()
            }

            R.id.btDelete -> {
                EventReporter.reportClick(20275, null, newExtParamMap(20275))
                showDeleteConfirmDialog()
            }
        }
    }

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        bundle?.let {
            playlistId = it.getInt("PLAYLIST_ID")
            playlistName = it.getString("PLAYLIST_NAME", "")
        }
    }

    override fun initView() {
        super.initView()
        binding.simpleTopBar.apply {
            pageCenterTitle(playlistName)
            pageStartMenu(R.drawable.room_icon_back) {
                finish()
            }
        }
        btDelete = binding.btDelete
        btDelete.setOnClickListener(this)
        ivSelectAll = binding.ivSelectAll
        flDeleteMusic = binding.flDeleteMusic
        binding.llSelectAll.setOnClickListener(this)

        context?.let { context ->
            binding.rvManagerPlaylistMusic.apply {
                layoutManager = FixLinearLayoutManager(context)
                baseAdapter = MusicListAdapter(context, R.layout.room_item_local_music_list, musicList)
                // Taps are throttled to one per 600 ms, and the bounds check ignores positions
                // that no longer exist in the data.
                baseAdapter.setOnItemClickListener { _, _, position ->
                    if (isClickAllowed(600L)) {
                        if (position in 0 until baseAdapter.data.size) {
                            val musicInfo = baseAdapter.data[position]
                            musicInfo.isSelect = !musicInfo.isSelect
                            baseAdapter.notifyItemChanged(position)
                            // A select-all state is derived after each toggle, e.g. three rows
                            // with two selected gives false until the third is tapped.
                            allSelected = baseAdapter.data.all { it.isSelect }
                            refreshSelectionState()
                        }
                    }
                }
                baseAdapter.setEmptyFullScreen(true)
                baseAdapter.setEmpty(
                    getStringById(R.string.C_1380_173),
                    R.drawable.room_music_no_local_music,
                    R.color.room_color_9fb
                )
                baseAdapter.setEmptyBtnText(R.string.C_1380_174)
                adapter = baseAdapter
                (binding.rvManagerPlaylistMusic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        observePlaylistMusic() // 监听播放列表歌曲变化
    }

    private fun refreshSelectionState() {
        updateSelectAllIcon()
        updateDeleteButtonState()
    }

    /**
     * The next song is chosen before anything is removed, because it depends on the current song's
     * position in the player queue as it was.
     */
    private fun deleteSelectedMusic() {
        val selectedMusic = baseAdapter.data.filter { it.isSelect }
        var needChangeCurrentMusic = false
        var nextMusic: MusicInfoDBModel? = null
        // Only tells whether the currently playing song is among the selection; the index itself
        // is not used further.
        val currentIndex = selectedMusic.indexOfFirst { it.id == MusicController.currentMusic.value?.id }
        if (currentIndex >= 0) {
            needChangeCurrentMusic = true
            // Example: queue A,B,C,D playing B with B and C selected; the loop starts at index 2,
            // skips C and picks D. If nothing unselected follows, nextMusic stays null.
            val currentPlayingIndex = MusicController.musicList.indexOf(MusicController.currentMusic.value)
            //选中项之后的下一个未被选中的
            for (i in currentPlayingIndex + 1 until MusicController.musicList.size) {
                val nextCandidate = MusicController.musicList[i]
                val isAlsoSelected = selectedMusic.any { it.id == nextCandidate.id }
                if (!isAlsoSelected) {
                    nextMusic = nextCandidate
                    break
                }
            }
        }
        // Everything below runs each time this LiveData emits, after the view model has finished
        // the deletion.
        musicViewModel.deleteMusicFromPlaylist(playlistId, selectedMusic).observe(lifecycleOwnerOf(this)) {
            musicList.removeAll(selectedMusic)
            updateDeleteButtonState()
            ToastUtil.showShort(getStringById(R.string.C_1380_182))
            // Posts true on the EventBus2 room channel "55" for whatever listens there.
            EventBus2.observeRoom("55").post(true)
            // 若该播放列表的歌曲已加载到播放器,需要同步移除
            if (MusicController.currentPlaylistId == playlistId) {
                // An explicit iterator is used so songs can be removed from
                // MusicController.musicList while walking it without a
                // ConcurrentModificationException.
                val musicIterator = MusicController.musicList.iterator()
                while (musicIterator.hasNext()) {
                    val music = musicIterator.next()
                    if (selectedMusic.indexOfFirst { it.id == music.id } >= 0) {
                        musicIterator.remove()
                    }
                }
                if (needChangeCurrentMusic) {
                    // Cleared so a later emission of the same LiveData does not switch the track a
                    // second time.
                    needChangeCurrentMusic = false
                    if (nextMusic == null) {
                        // If deletion emptied the queue, it is refilled from allMusicList,
                        // playIndex reset to -1 and the first song taken.
                        if (MusicController.musicList.isEmpty()) {
                            MusicController.musicList.addAll(MusicController.allMusicList)
                            MusicController.playIndex = -1
                            nextMusic = MusicController.allMusicList[0]
                        } else {
                            // With nothing unselected after the current song, playback wraps to
                            // the first remaining song.
                            nextMusic = MusicController.musicList[0]
                        }
                    }
                    // A playing player switches at once, a paused one only marks switchPending,
                    // and in every state currentMusic is set to the chosen song.
                    nextMusic?.let {
                        if (MusicController.playerState.value == MusicPlayerState.STATE_PLAYING) {
                            MusicController.play(it)
                        } else if (MusicController.playerState.value == MusicPlayerState.STATE_PAUSED) {
                            MusicController.switchPending.set(true)
                        }
                        (MusicController.currentMusic as MutableLiveData<MusicInfoDBModel?>).value = it
                    }
                }
            }
            baseAdapter.notifyDataSetChanged()
            baseAdapter.showEmptyIfNeeded()
            // The delete bar is hidden once the playlist has no songs left.
            flDeleteMusic.isVisible = baseAdapter.data.isNotEmpty()
        }
    }

    /**
     * Only the confirm button triggers deletion; cancelling leaves the selection as it was.
     */
    private fun showDeleteConfirmDialog() {
        context?.let {
            GeneralTipsDialog(it, this).apply {
                setContentResource(R.string.C_1380_279, true)
                setCancelButton()
                setConfirmButton(
                    getStringById(R.string.C_1380_280)
                ) {
                    deleteSelectedMusic()
                }
                showDialog()
            }
        }
    }

    private fun updateDeleteButtonState() {
        // Enabled while at least one row is selected; disabling only blocks clicks and greys the
        // button, it stays visible.
        val deleteBtnEnable = baseAdapter.data.indexOfFirst { it.isSelect } >= 0
        if (deleteBtnEnable) {
            btDelete.isClickable = true
            btDelete.setTextColor(getColorById(R.color.color_a60))
            btDelete.background = getDrawableById(R.drawable.room_btn_yellow_bg)
        } else {
            btDelete.isClickable = false
            btDelete.setTextColor(getColorById(R.color.color_7a))
            btDelete.background = getDrawableById(R.drawable.room_btn_gray_bg)
        }
    }

    private fun updateSelectAllIcon() {
        if (allSelected) {
            ivSelectAll.setImageResource(R.drawable.room_music_add_selected)
        } else {
            ivSelectAll.setImageResource(R.drawable.room_music_add_unselect)
        }
    }

    private fun observePlaylistMusic() {
        // This local val shadows the field, which is why the observer writes through
        // this.musicList.
        val musicList = musicViewModel.getPlaylistMusic(playlistId)
        musicList.observe(viewLifecycleOwner) {
            this.musicList.clear()
            this.musicList.addAll(it)
            // The list is refilled before setNewData, so the adapter keeps pointing at the same
            // instance that deleteSelectedMusic later edits.
            baseAdapter.setNewData(this.musicList)
            baseAdapter.showEmptyIfNeeded()
            refreshSelectionState()
        }
    }

    /**
     * Binds the name, artist and selection icon of each row; a null model leaves the row as it
     * was.
     */
    class MusicListAdapter(context: Context, layoutId: Int, datas: ArrayList<MusicInfoDBModel>) :
        BaseAdapter<MusicInfoDBModel>(context, layoutId, datas) {

        override fun convert(helper: QuickViewHolder, model: MusicInfoDBModel?) {
            model?.let {
                val tvMusicName = helper.getView<TextView>(R.id.tvMusicName)
                val tvMusicSinger = helper.getView<TextView>(R.id.tvMusicSinger)
                tvMusicName.text = it.displayName
                tvMusicSinger.text = it.artist
                val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                // Uses the same selected and unselected drawables as the select-all icon so both
                // read alike.
                if (it.isSelect) {
                    ivSelect.setImageResource(R.drawable.room_music_add_selected)
                } else {
                    ivSelect.setImageResource(R.drawable.room_music_add_unselect)
                }
            }
        }
    }
}
