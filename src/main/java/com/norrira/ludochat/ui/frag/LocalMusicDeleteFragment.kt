/*
 * Shows the local music list with a selection mark on each row, lets the user select rows one at a
 * time or all at once, and deletes the selected tracks after a confirmation dialog. Selection is
 * the isSelect flag on items of MusicController.allMusic, the list the adapter is built over.
 * refreshUi keeps the select-all icon and the delete button in step with those flags. Deletion
 * goes through MusicViewModel, and on success the fragment prunes the play queue and, if the
 * current track was removed, chooses a track to follow it.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import app.util2.ResourceUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ServiceRegistry
import app.util2.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLocalMusicLayoutBinding
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import tracking.EventReporter
import tracking.ToastUtil

class LocalMusicDeleteFragment : YLBaseBindingFragment<RoomLocalMusicLayoutBinding>() {
    lateinit var musicAdapter: BaseAdapter<MusicInfoDBModel>
    lateinit var deleteButton: TextView
    /**
     * True when every row is selected; it sets both the select-all icon and which way the next
     * select-all press flips the rows.
     */
    var allSelected: Boolean = false

    override fun setView(): Int = R.layout.room_local_music_layout

    private val musicViewModel by viewModels<MusicViewModel>()
    // 刘海屏适配：顶部留出状态栏高度
    override fun adjustNotch() {
        super.adjustNotch()
        val activity = mRootView.findViewById<ConstraintLayout>(R.id.clLocalMusic)
        activity.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onViewTouched(v: View) {
        super.onViewTouched(v)
        when (v.id) {
            R.id.llSelectAll -> {
                // Every row is set to the opposite of allSelected before the flag flips, so a
                // press from a partial selection (allSelected false) marks all rows selected.
                musicAdapter.data.forEach { it.isSelect = !allSelected }
                musicAdapter.notifyDataSetChanged()
                allSelected = !allSelected
                refreshUi()
            }
            R.id.btDelete -> {
                showDeleteConfirmDialog()
            }
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        binding.simpleTopBar.pageCenterTitle(contentRes = R.string.C_1520_0184)
        binding.simpleTopBar.pageStartMenu (R.drawable.room_icon_back, {
                // The selection flags sit on the shared allMusic items, so they are cleared before
                // leaving to keep them from carrying over to the next time this list is shown.
                if (!MusicController.allMusic.isEmpty()) {
                    MusicController.allMusic.forEach {
                        it.isSelect = false
                    }
                }
                finish()
            })

        deleteButton = binding.btDelete
        deleteButton.setOnClickListener(this)
        selectAllIcon = binding.ivSelectAll
        deleteContainer = binding.flDeleteMusic
        binding.llSelectAll.setOnClickListener(this)
        // Without a context, setup stops here, before the list and its adapter are set up.
        val ctx = context ?: return
        binding.rvLocalMusic.layoutManager = FixLinearLayoutManager(ctx).apply {
            isItemPrefetchEnabled = false
        }
        musicAdapter = DeleteMusicAdapter(ctx, R.layout.room_item_local_music_list, MusicController.allMusic)
        musicAdapter.setOnItemClickListener { adapter, _, position ->
            if (!ClickThrottle.tryClick(600)){
                return@setOnItemClickListener
            }
            // Guards against a position that no longer matches the data.
            if (position in 0..<musicAdapter.data.size) {
                val item = musicAdapter.data[position]
                item.isSelect = !item.isSelect
                musicAdapter.notifyItemChanged(position)

                // allSelected is recomputed from the rows: with 3 rows and 2 selected, one row is
                // unselected, so it becomes false.
                val unselectedItems = musicAdapter.data
                    .filter { !it.isSelect }
                allSelected = unselectedItems.isEmpty()
                refreshUi()
            }
        }
        musicAdapter.setEmptyFullScreen(true)
        // The empty state's button closes this screen, reports a tracking event and opens the
        // local music scan screen.
        musicAdapter.setEmpty(
            getString3(R.string.C_1400_128),
            R.drawable.room_music_no_local_music,
            R.color.room_color_9fb
        ) {
            if (!ClickThrottle.tryClick()){
                return@setEmpty
            }
            finish()
            val trackMap = newExtParamMap(20265)
            EventReporter.trackRoomEventType1(20265, null, trackMap)
            //Log Tracking
            LogTools
                .logError(
                    "ROOM_TRACKING",
                    ReportClickEvent(
                        20265,
                        null,
                        trackMap
                    )
                )
            ServiceRegistry.getInstance().preferences.navigateTo(ScanLocalMusicFragment::class.java)
        }
        musicAdapter.setEmptyBtnText(R.string.room_local_music)
        binding.rvLocalMusic.adapter = musicAdapter
        updateDeleteButton()
        (binding.rvLocalMusic.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * Assigned in initWidgets; refreshUi and deletion read them, so they must not run before it.
     */
    lateinit var selectAllIcon: ImageView
    lateinit var deleteContainer: View

    private fun updateSelectAllIcon() {
        if (allSelected) {
            selectAllIcon.setImageResource(R.drawable.room_music_add_selected)
        } else {
            selectAllIcon.setImageResource(R.drawable.room_music_add_unselect)
        }
    }

    fun deleteSelectedMusic() {
        if (!ClickThrottle.tryClick()){
            return
        }
        // Stops when the view binding is gone.
        bindingOrNull ?: return

        val selectedItems = musicAdapter.data.filter { it.isSelect }

        // 判断是否删除了当前播放的音乐
        var deletePlaying = false
        var nextSong: MusicInfoDBModel? = null

        // The index itself is unused; it only tells whether the current track is among the rows
        // being deleted.
        val currentIndex = selectedItems.indexOfFirst { it.id == MusicController.currentMusic.value?.id }
        if (currentIndex >= 0) {
            deletePlaying = true

            val playQueue = MusicController.playQueue
            val currentPlayingIndex = playQueue.indexOf(MusicController.currentMusic.value)

            // 从当前索引后一位开始往后找未删除的歌曲
            for (i in currentPlayingIndex + 1 until playQueue.size) {
                val candidate = playQueue[i]
                val isDeleted = selectedItems.any { it.id == candidate.id }
                if (!isDeleted) {
                    nextSong = candidate
                    break
                }
            }
        }

        bindingOrNull?.pageLoading?.let {
            it.showView()
            it.showLoading()
        }

        val trackingParams = HashMap<String, String>()
        trackingParams.put("playingState", "${MusicController.getPlayerStateLive().value}")
        EventReporter.logFirebaseEventWithParams(
            AppContextHolder.getContext(),
            "InRoom_music_delete_loading",
            trackingParams
        )

        // The result is observed on the view's lifecycle, so it is not delivered after the view is
        // destroyed.
        musicViewModel.deleteMusic(selectedItems).observe(viewLifecycleOwner) {
            if (it == true) {
                EventReporter.logFirebaseEvent("InRoom_music_delete_success")
                ToastUtil.showShort(getString3(R.string.room_delete_success))

                // When allMusic is empty at this point, only the queue type is reset and playback
                // is left alone.
                if (MusicController.allMusic.isEmpty()) {
                    MusicController.setQueueType(-1)
                } else {
                    // 从播放队列中移除已删除的歌曲
                    val iterator = MusicController.playQueue.iterator()
                    while (iterator.hasNext()) {
                        val song = iterator.next()
                        if (selectedItems.any { it.id == song.id }) {
                            iterator.remove()
                        }
                    }

                    if (deletePlaying) {
                        deletePlaying = false
                        // Fallback order: the track found before deletion; otherwise the first
                        // track left in the queue; otherwise the queue is refilled from allMusic,
                        // which is non-empty in this branch, and its first track is taken.
                        val musicToPlay = if (nextSong == null) {
                            if (MusicController.playQueue.isEmpty()) {
                                // 如果播放队列被清空了，使用所有音乐列表
                                MusicController.playQueue.addAll(MusicController.allMusic)
                                MusicController.setQueueType(-1)
                                MusicController.allMusic[0]
                            } else {
                                MusicController.playQueue[0]
                            }
                        } else {
                            nextSong
                        }
                        // When playing, the new track starts at once; when paused, only
                        // resumePending is set; in any other state only currentMusic changes.
                        if (musicToPlay != null) {
                            if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING) {
                                MusicController.playMusic(musicToPlay)
                            } else if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PAUSED) {
                                MusicController.resumePending.set(true)
                            }
                            MusicController.currentMusic.value = musicToPlay
                        }
                    }
                }
                // After a successful delete, the button, list and empty view are refreshed, and
                // the bottom delete bar is hidden once no rows are left.
                updateDeleteButton()
                musicAdapter.notifyDataSetChanged()
                musicAdapter.showEmptyIfNeeded()
                if (musicAdapter.data.isEmpty()) {
                    deleteContainer.visibility = View.GONE
                } else {
                    deleteContainer.visibility = View.VISIBLE
                }
            } else {
                EventReporter.logFirebaseEvent("InRoom_music_delete_fail")
                ToastUtil.showShort(getString3(R.string.C_1380_277))
            }
            // The loading view is hidden on both success and failure.
            bindingOrNull?.pageLoading?.let {
                it.hideLoading()
                it.hideView()
            }
        }

    }

    /**
     * The dialog is only shown while the fragment has a context; deleteSelectedMusic applies its
     * own click throttle when the user confirms.
     */
    fun showDeleteConfirmDialog() {
        context?.let { ctx ->
            val deleteDialog = MessageDialog(ctx)
            deleteDialog.setContent(R.string.room_delete_music_tips, true)
            deleteDialog.setTitle()
            deleteDialog.setConfirm(getString3(R.string.Delete)
            ) {
                deleteSelectedMusic()
            }

            deleteDialog.show()
        }
    }

    /**
     * Call this after any change to selection so the icon and the button agree with the flags.
     */
    fun refreshUi() {
        updateSelectAllIcon()
        updateDeleteButton()
    }

    /**
     * The button is clickable only while at least one row is selected; its colours and background
     * follow the same test, and its text is set again on each call.
     */
    fun updateDeleteButton() {
        val hasSelection = musicAdapter.data.any { it.isSelect }
        if (hasSelection) {
            deleteButton.isClickable = true
            deleteButton.setTextColor(getColor(R.color.color_a60))
            deleteButton.background = ResourceUtils.getDrawable(R.drawable.room_btn_yellow_bg)
        } else {
            deleteButton.isClickable = false
            deleteButton.setTextColor(getColor(R.color.color_7a))
            deleteButton.background = ResourceUtils.getDrawable(R.drawable.room_btn_gray_bg)
        }

        deleteButton.text = getString3(R.string.room_delete_music)
    }

    /**
     * Binds each row's name, artist and selection mark from the item's own isSelect flag, so the
     * mark follows the data after any notify call.
     */
    class DeleteMusicAdapter(
        context: Context,
        layKId: Int,
        list: ArrayList<MusicInfoDBModel>?
    ) : BaseAdapter<MusicInfoDBModel>(context, layKId, list) {

        override fun convert(helper: BaseViewHolder, item: MusicInfoDBModel?) {
            // Null items are left unbound.
            if (item == null) return
            val tvMusicName = helper.getView<TextView>(R.id.tvMusicName)
            val tvMusicSinger = helper.getView<TextView>(R.id.tvMusicSinger)
            tvMusicName.text = item.displayName;
            tvMusicSinger.text = item.artist

            val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
            if (item.isSelect) {
                ivSelect.setImageResource(R.drawable.room_music_add_selected)
            } else {
                ivSelect.setImageResource(R.drawable.room_music_add_unselect)
            }
        }

    }
}
