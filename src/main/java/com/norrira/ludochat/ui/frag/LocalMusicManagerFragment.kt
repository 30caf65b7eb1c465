/*
 * Shows the local music library from MusicController.localMusicList, lets the user tick songs one
 * by one or all at once, and deletes the ticked songs through MusicViewModel. Selection is stored
 * on the MusicInfoDBModel objects themselves, and refreshSelection repaints the select-all icon
 * and the delete button from those flags. Deleting goes through a confirm dialog, then
 * deleteSelectedMusic, which decides whether the current song is being removed and which song
 * could follow it. It shows a loading overlay and hands the LiveData result to
 * DeleteResultObserver, which prunes MusicController.musicList, may switch the current song,
 * refreshes the list and hides the overlay.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.newExtParamMap
import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator

import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.ludochat.databinding.RoomLocalMusicLayoutBinding
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel

import kotlin.jvm.internal.Ref

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder

import tracking.EventReporter
import tracking.ToastUtil

import app.util2.AppContextHolder

import app.game.ServiceRegistry

import com.norrira.ludochat.R

class LocalMusicManagerFragment : YLBaseBindingFragment<RoomLocalMusicLayoutBinding>()  {
    private lateinit var musicAdapter: BaseAdapter<MusicInfoDBModel>
    private lateinit var selectAllIcon: ImageView
    private lateinit var deleteContainer: View
    /**
     * Set to true by select-all or when a tap leaves no item unselected; it decides whether the
     * next select-all tap selects or clears every item.
     */
    private var isAllSelected = false
    private val musicViewModel: MusicViewModel by viewModels()
    private lateinit var btDelete: TextView
    override fun setView(): Int {
        return R.layout.room_local_music_layout
    }
    override fun adjustNotch() {
        super.adjustNotch()
        // Pushes the page content below the status bar by using its height as top padding.
        mRootView.findViewById<ConstraintLayout>(R.id.clLocalMusic).setPadding(0,getStatusBarHeight(),0,0)
    }
    override fun onViewTouched(v: View) {
        super.onViewTouched(v)
        when (v.id) {
            R.id.llSelectAll -> {
                val musicList = musicAdapter.getData()
                // Applies the opposite of the current flag to every item and then flips the flag.
                // For example, with two of three items ticked the flag is false, so all three
                // become ticked and the flag becomes true.
                musicList.forEach { it.setSelect(!isAllSelected) }
                musicAdapter.notifyDataSetChanged()
                isAllSelected = !isAllSelected
                refreshSelection()
            }
            R.id.btDelete -> { showDeleteDialog()}
        }
    }
    private fun refreshSelection() {
        updateSelectAllIcon()
        updateDeleteButton()
    }
    override fun initView() {
        super.initView()
        binding.simpleTopBar.pageCenterTitle(titleRes = R.string.C_1380_162)
        binding.simpleTopBar.pageStartMenu(R.drawable.room_icon_back) {
            val musicList = MusicController.localMusicList
            if(musicList.isNotEmpty()){
                // The selection flags live on the shared model objects, so they are cleared before
                // leaving. Otherwise ticks would still be set the next time this list is shown.
                musicList.forEach { it.setSelect(false) }
            }
            finish()
        }

        btDelete = binding.btDelete
        btDelete.setOnClickListener(this)
        selectAllIcon = binding.ivSelectAll
        deleteContainer = binding.flDeleteMusic
        binding.llSelectAll.setOnClickListener(this)
        context?.let { ctx ->
            binding.rvLocalMusic.layoutManager = FixLinearLayoutManager(ctx)
            val musicList = MusicController.localMusicList
            // The adapter is built over MusicController.localMusicList, so its item clicks and
            // empty state work on the controller's local songs.
            musicAdapter = MusicListAdapter(ctx, R.layout.room_item_local_music_list, musicList).apply {
                    setOnItemClickListener { adapter, view, position -> handleItemClick(adapter, view, position) }
                setEmptyFullScreen(true)
                setEmpty(getStringById(R.string.C_1400_128),
                    R.drawable.room_music_no_local_music,
                    R.color.room_color_9fb){
                    // The empty-state button is throttled, then closes this page, reports click
                    // 20265 and opens the scan page.
                    if (!ClickThrottle.tryClick()) return@setEmpty
                    finish()
                    EventReporter.reportClick(20265, null, newExtParamMap(20265))
                    ServiceRegistry.getInstance().getNavigator().startFragment(ScanLocalMusicFragment::class.java)
                }
                setEmptyBtnText(R.string.room_local_music)
            }
            binding.rvLocalMusic.adapter = musicAdapter
            //修复RecyclerView在调用notifyDataSetChanged，回闪问题
            (binding.rvLocalMusic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
    private fun updateDeleteButton() {
        val itemList = musicAdapter.getData()
        //删除更新删除按钮状态
        val hasSelected = itemList?.any { it.isSelect() } ?: false
        // The button is clickable with the yellow style only while at least one item is ticked.
        // Otherwise it is unclickable and grey, and its label is set again in both cases.
        if (hasSelected) {
            btDelete.setClickable(true)
            btDelete.setTextColor(getColorById(R.color.color_a60))
            btDelete.setBackground(getDrawableById(R.drawable.room_btn_yellow_bg))
        } else {
            btDelete.setClickable(false)
            btDelete.setTextColor(getColorById(R.color.color_7a))
            btDelete.setBackground(getDrawableById(R.drawable.room_btn_gray_bg))
        }
        btDelete.setText(getStringById(R.string.room_delete_music))
    }
    private class MusicListAdapter(
        context: Context,
        layoutResId: Int,
        list: ArrayList<MusicInfoDBModel>?
    ) : BaseAdapter<MusicInfoDBModel>(context, layoutResId, list) {
        override fun convert(helper: QuickViewHolder, item: MusicInfoDBModel?) {
            // A null item leaves the row as it was. Both icon branches are set because rows are
            // recycled and could otherwise keep a stale tick.
            if (item == null) return
            val tvMusicName = helper.getView<TextView>(R.id.tvMusicName)
            val tvMusicSinger = helper.getView<TextView>(R.id.tvMusicSinger)
            tvMusicName.text = item.displayName
            tvMusicSinger.text = item.artist
            val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
            if (item.isSelect()) {
                ivSelect.setImageResource(R.drawable.room_music_add_selected)
            } else {
                ivSelect.setImageResource(R.drawable.room_music_add_unselect)
            }
        }
    }
    private fun deleteSelectedMusic() {
        // Throttled so a double confirm cannot start two deletes.
        if (!ClickThrottle.tryClick()) return
        val itemList = musicAdapter.getData()
        val selectedMusic = ArrayList<MusicInfoDBModel>()
        itemList.forEach { if (it.isSelect()) selectedMusic.add(it) }

        //判断删除的音乐中是否有正在播放的音乐
        var isDeletePlayingMusic = false
        var nextPlayingMusic: MusicInfoDBModel? = null
        // Songs are matched by id, not by object identity.
        if (selectedMusic.indexOfFirst { it.id == MusicController.currentMusic.value?.id } >= 0) {
            //正在播放的音乐，在删除之列
            isDeletePlayingMusic = true
            //从正在播放的音乐下一首开始，查找没有在删除之列的音乐，如果没有则从头开始查找
            run {
                // If the current song is not in musicList, indexOf gives -1 and the scan starts at
                // index 0.
                val index = MusicController.musicList.indexOf(MusicController.currentMusic.value)
                val size = MusicController.musicList.size
                // This scans only the songs after the current one. For example, with musicList [A,
                // B, C], current B and selection {B, C}, the loop sees only C, which is selected,
                // so the result stays null. The observer then falls back to the first remaining
                // room song, A.
                for (i in index + 1 until size) {
                    val nextMusic = MusicController.musicList[i]
                    if (selectedMusic.none { it.id == nextMusic.id }) {
                        nextPlayingMusic = nextMusic
                        return@run
                    }
                }
            }
        }


    //开启正在Loading动画，并且阻止拦截事件（事件上报）
        binding.pageLoading.setVisible()
        binding.pageLoading.showLoading()
        val music = HashMap<String, String>()
        // The play state is logged as text along with the loading event before the asynchronous
        // delete starts.
        music.put(
            "playingState", "${
                MusicController.playState.value
            }"
        )
        EventReporter.logEventWithParams(
            AppContextHolder.getContext(),
            "InRoom_music_delete_loading",
            music
        )
        musicViewModel.deleteMusic(selectedMusic)
            .observe(viewLifecycleOwner, DeleteResultObserver(selectedMusic, Ref.BooleanRef().apply { element = isDeletePlayingMusic }, Ref.ObjectRef<MusicInfoDBModel>().apply { element = nextPlayingMusic}, this))
    }

    /**
     * Holds the fragment so it can update the button, the adapter and the loading overlay once the
     * delete result arrives.
     */
    private class DeleteResultObserver(
        private val selectedMusic: List<MusicInfoDBModel>,
        private val isDeletePlayingMusic: Ref.BooleanRef,
        private val nextPlayingMusic: Ref.ObjectRef<MusicInfoDBModel>,
        private val fragment: LocalMusicManagerFragment
    ) : Observer<Boolean> {
        override fun onChanged(result: Boolean?) {
            if (result == true) {
                EventReporter.logFirebaseEvent("InRoom_music_delete_success")
        ToastUtil.showShort(getStringById(R.string.room_delete_success))
        val musicList = MusicController.localMusicList
        // With no local songs left, the play index is reset to -1 and the deleted ids are removed
        // from the room list.
        if(musicList.isEmpty()){
            //本地库没有音乐
            MusicController.setPlayIndex(-1)
            MusicController.musicList.removeAll { item -> selectedMusic.any { it.id == item.id } }
        }else{
            val roomMusicList = MusicController.musicList
            //麦位加歌列表同步删除音乐
            val iterator = roomMusicList.iterator()
            // Every room-list entry whose id matches a deleted song is removed, so the room list
            // keeps no deleted tracks.
            while (iterator.hasNext()){
                val item = iterator.next()
                if (selectedMusic.any { it.id == item.id }) {
                    iterator.remove()
                }
            }
            if (isDeletePlayingMusic.element) {
                // Cleared so that a later emission from the same LiveData does not switch songs a
                // second time.
                isDeletePlayingMusic.element = false
                if(nextPlayingMusic.element == null){
                    //获取下首要播放的音乐，如果房间列表有则播放房间加歌列表第一首
                    if(roomMusicList.isEmpty()){
                        roomMusicList.addAll(musicList)
                        MusicController.setPlayIndex(-1)
                        nextPlayingMusic.element = musicList[0]
                    }else{
                        nextPlayingMusic.element = roomMusicList[0]
                    }
                }
              nextPlayingMusic.element?.let {
                  // If playback is running, the new song starts at once. If paused, only
                  // pendingSwitch is set. In every case currentMusic is set to the chosen song.
                  if(MusicController.playState.value == MusicPlayerState.STATE_PLAYING){
                      MusicController.play(it)
                  }else if(MusicController.playState.value == MusicPlayerState.STATE_PAUSED){
                      MusicController.pendingSwitch.set(true)
                  }
                  (MusicController.currentMusic as MutableLiveData<MusicInfoDBModel?>).value = nextPlayingMusic.element
              }
                    }
        }
       // Runs on success whether or not the current song was affected. It redraws every row, shows
       // the empty view if needed, and hides the delete bar when no items remain.
       fragment. updateDeleteButton()
        fragment. musicAdapter.notifyDataSetChanged()

                fragment.musicAdapter.showEmptyIfNeeded()
                fragment.deleteContainer.visibility  = if(fragment.musicAdapter.data.size == 0) View.GONE else View.VISIBLE
    } else {
                // On failure nothing is changed except a log event and a toast.
                EventReporter.logFirebaseEvent("InRoom_music_delete_fail")
        ToastUtil.showShort(getStringById(R.string.C_1380_277))
    }
            // The loading overlay is hidden after both success and failure.
            fragment.binding.pageLoading.hideLoading()
            fragment.binding.pageLoading.setGone()
}
    }

    private fun showDeleteDialog() {
        context?.let { ctx ->
            GeneralTipsDialog(ctx).apply {
                setContentResource(R.string.room_delete_music_tips, true)
                okBtn()
                // Only the confirm button starts the delete; okBtn gives the dialog its other
                // button.
                confirmBtn(getStringById(R.string.Delete)) {
                    deleteSelectedMusic()
                }
            }.show()
        }
    }

    private fun handleItemClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        // Uses a 600 ms throttle, and positions outside the data range are ignored.
        if (!ClickThrottle.tryClick(600L)) return
        if (position >= 0 && position < musicAdapter.getData().size) {
            val musicInfo = musicAdapter.getData()[position]
            musicInfo.setSelect(!musicInfo.isSelect())
            musicAdapter.notifyItemChanged(position)
            val itemList = musicAdapter.getData()
            // isAllSelected becomes true only when no unselected item remains after the toggle.
            // For example, ticking the last unticked song of three sets it to true.
            val unselectedMusic = ArrayList<MusicInfoDBModel?>()
            itemList.forEach {
                if (!it.isSelect()) unselectedMusic.add(it)
            }
            isAllSelected = unselectedMusic.isEmpty()
            refreshSelection()
        }
    }

    private fun updateSelectAllIcon() {
        // The icon mirrors isAllSelected, not a fresh scan of the items.
        if (isAllSelected) {
            selectAllIcon.setImageResource(R.drawable.room_music_add_selected)
        } else {
            selectAllIcon.setImageResource(R.drawable.room_music_add_unselect)
        }
    }
}
