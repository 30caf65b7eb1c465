/*
 * Shows the songs of one playlist, chosen by the id and name read from the fragment arguments, and
 * lets the user play, search, add, rename and delete them. readArguments fills playlistId and
 * playlistName before initWidgets builds the list, wires clicks and the search box, then calls
 * observeData and loadPlaylistMusics. playlistMusics holds the whole playlist and is what the
 * adapter shows while the search box is blank; a non-blank query swaps in results from
 * MusicViewModel instead. Tapping a row loads the playlist into MusicController's play queue
 * before playing, and the adapter highlights the row whose song is current in that same queue.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomSinglePlaylistLayoutBinding
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.showImageResource
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.Audio
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.dialog.MusicEditOptionsDialog
import com.norrira.ludochat.ui.dialog.MusicEditTarget
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import app.util2.KeyboardUtils
import app.game.ServiceRegistry
import tracking.EventReporter
import app.eventbus.EventBus2
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

class SinglePlaylistFragment : YLBaseBindingFragment<RoomSinglePlaylistLayoutBinding>() {
    private val viewModel: MusicViewModel by viewModels()
    /**
     * Stays -1 only when no arguments bundle arrives; it doubles as the queue type that
     * MusicController compares against when deciding which rows to highlight.
     */
    private var playlistId: Int = -1
    private var playlistName: String = ""
    
    private lateinit var baseAdapter: BaseAdapter<MusicInfoDBModel>
    /**
     * The adapter is built over this very list, and loadPlaylistMusics clears and refills it in
     * place so that instance stays shared; row clicks copy it into the play queue and
     * openUploadMusic checks membership against it.
     */
    private val playlistMusics = ArrayList<MusicInfoDBModel>()
    /**
     * Checked first in afterTextChanged: while true, a text change only hides the clear button and
     * runs no search.
     */
    private var isSearchMode = false
    /**
     * Kept so the previous query's observers can be removed before a new query is observed;
     * without this each keystroke would leave another observer that keeps calling setNewData with
     * older results.
     */
    private var searchLiveData: LiveData<*>? = null
    private var playlistLiveData: LiveData<*>? = null
    
    /**
     * These views are copied from the binding in initWidgets; as lateinit fields, reading them
     * before that call throws.
     */
    private lateinit var etSearch : EditText
    private lateinit var flMusicEdit : View
    private lateinit var flAddMusic : View
    private lateinit var vMyMusic : View
    private lateinit var ivClear : ImageView
    private lateinit var tvMyMusicNum : CustomTextView
    private lateinit var btnEditMyMusic : CustomTextView
    override fun setView(): Int {
        return R.layout.room_single_playlist_layout
    }
    
    companion object {
    }
    
    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without PLAYLIST_ID gives 0,
            // not -1.
            playlistId = it.getInt("PLAYLIST_ID")
            playlistName = it.getString("PLAYLIST_NAME", "")
        }
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the playlist container by the status bar height so its content starts below the
        // status bar.
        mRootView.findViewById<ConstraintLayout>(R.id.clPlaylistMusic)
            .setPadding(0, getStatusBarHeight(),0,0)

    }
    
    override fun initWidgets() {
        super.initWidgets()
        
        // 设置顶部标题
        binding.simpleTopBar.pageCenterTitle(playlistName)
        binding.simpleTopBar.pageStartMenu(R.drawable.room_icon_back) {
            finish()
        }
        
        etSearch = binding.etSearch
        flMusicEdit = binding.flMusicEdit
        flAddMusic = binding.flAddMusic
        vMyMusic = binding.vMyMusic
        ivClear = binding.ivClear
        tvMyMusicNum = binding.tvMyMusicNum
        btnEditMyMusic = binding.btnEditMyMusic
        // 设置RecyclerView
        val rv = findViewById<RecyclerView>(R.id.rvMusic)
        // The clicks on these views, plus btMusicAdd below, are handled by id in onViewTouched.
        btnEditMyMusic?.setOnClickListener(this)
        ivClear?.setOnClickListener(this)
        vMyMusic?.setOnClickListener(this)
        context?.let {
            rv.layoutManager = FixLinearLayoutManager(it)
            
            baseAdapter = PlaylistMusicAdapter(it, this, R.layout.room_item_music_list, playlistMusics)
            baseAdapter.setOnItemClickListener { _, _, position ->
                // 防止快速点击
                if (!ClickThrottle.tryClick(600L)) {
                    // Taps that ClickThrottle.tryClick(600L) rejects are dropped, so a fast double
                    // tap does not restart playback.
                    return@setOnItemClickListener
                }

                // Guards against a position that no longer matches the adapter's current data, for
                // example after a search result set shrinks.
                if (position >= 0 && position < baseAdapter.data.size) {
                    // 设置当前播放队列为该歌单
                    if (MusicController.queueType != playlistId) {
                        // Setting the queue type to this playlist's id is what lets the adapter's
                        // convert recognise the current song as belonging to this page.
                        MusicController.setQueueType(playlistId)
                    }
                    run {
                        // The queue always receives the full playlistMusics, while the played item
                        // comes from baseAdapter.data; during a search with results [C, A],
                        // tapping position 0 queues the whole playlist and starts at C.
                        MusicController.playQueue.clear()
                        MusicController.playQueue.addAll(playlistMusics)
                    }

                    // 上报cid=20317
                    val extMap = newExtParamMap(20317)
                    // with(RoomIdMapExt) brings the putRoomId extension into scope so the room id
                    // is added to the report map.
                    with(RoomIdMapExt) { extMap.putRoomId() }
                    EventReporter.trackRoomEventType1(20317, null, extMap)
                    LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20317, null, extMap))

                    // 开始播放
                    MusicController.playMusic(baseAdapter.data[position])
                }
            }
        }
        // The empty view fills the screen; its button reports event 20270 and opens the upload
        // page, the same action as btMusicAdd.
        baseAdapter.setEmptyFullScreen(true)
        baseAdapter.setEmpty(getString3(R.string.C_1380_173), R.drawable.room_music_no_local_music, R.color.room_color_9fb){
            // 上报cid=20270
            val extParamMap = newExtParamMap(20270)
            EventReporter.trackRoomEventType1(20270, null,extParamMap)
            val reportEvent = ReportClickEvent(20270, null, extParamMap)
            LogTools.logDebug("ROOM_TRACKING", reportEvent)
            openUploadMusic()
        }
        baseAdapter.setEmptyBtnText(R.string.C_1380_174)
        // Change animations are turned off right after attaching, so notifyItemChanged and the
        // frequent notifyDataSetChanged redraws do not cross-fade rows.
        rv.adapter = baseAdapter
        (rv.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        
        // 设置添加音乐按钮
        findViewById<View>(R.id.btMusicAdd).setOnClickListener(this)
        
        // 设置搜索功能
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit. Blank text restores the playlist view; non-blank text
            // reconfigures the UI once, on the edit that reveals the clear button, then searches.
            // Typing "ab": "a" switches the empty view and hides the controls, then searches "a";
            // "b" only searches "ab".
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if(isSearchMode){
                        ivClear.hideView()
                        return
                    }
                    if (it.isBlank()) {
                        ivClear.hideView()
                        // The search observer is dropped first so a late result cannot replace the
                        // restored playlist.
                        searchLiveData?.removeObservers(viewLifecycleOwner)
                        searchLiveData = null
                        baseAdapter.setEmpty(getString3(R.string.C_1380_173), R.drawable.room_music_no_local_music, R.color.room_color_9fb){
                            // 上报cid=20270
                            val extParamMap = newExtParamMap(20270)
                            EventReporter.trackRoomEventType1(20270, null,extParamMap)
                            val reportEvent = ReportClickEvent(20270, null, extParamMap)
                            LogTools.logDebug("ROOM_TRACKING", reportEvent)

                            // 跳转上传页
                            openUploadMusic()
                        }
                        flAddMusic.showView()
                        btnEditMyMusic.showView()
                        // Restores playlistMusics as the shown data, undoing any search results
                        // set by searchMusic.
                        baseAdapter.setNewData(playlistMusics)
                        updateEmptyState()
                    } else {
                        // ivClear being GONE marks the first non-blank edit, so the empty-state
                        // swap and control hiding happen once per search session.
                        if (ivClear.visibility == View.GONE) {
                            ivClear.showView()
                            baseAdapter.setEmpty(getString3(R.string.C_1380_229), R.drawable.room_music_search_music_no_result, R.color.room_color_9fb)
                            flAddMusic.makeInvisible()
                            btnEditMyMusic.makeInvisible()
                            tvMyMusicNum.hideView()
                        }
                        searchMusic(it.toString())
                    }
                }
            }
        })
        // Focusing the search box shows vMyMusic; tapping vMyMusic calls resetSearchFocus, which
        // hides it again.
        etSearch?.setOnFocusChangeListener{
            _, hasFocus ->
            if(hasFocus){
                vMyMusic.showView()
            }
        }
        // Observers are registered before the first load.
        observeData()
        // 加载歌单数据
        loadPlaylistMusics()
    }
    
    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        // Dispatches by view id; ids not listed here fall through with no action after the base
        // call.
        when (view.id) {
            R.id.btMusicAdd -> {
                // 上报cid=20274：上传按钮点击
                val extParamMapNew = newExtParamMap(20274)
                EventReporter.trackRoomEventType1(20274, null, extParamMapNew)
                val reportEventNew = ReportClickEvent(20274, null, extParamMapNew)
                LogTools.logDebug("ROOM_TRACKING", reportEventNew)

                openUploadMusic()
            }
            R.id.vMyMusic ->{
                resetSearchFocus()
            }
            R.id.btnEditMyMusic->{
                resetSearchFocus()
                context?.let {
                // The dialog receives two callbacks: the first opens MusicNameEditFragment for
                // this playlist id, the second reports event 20299 and opens the delete page with
                // the id and name in the same bundle keys this fragment reads.
                MusicEditOptionsDialog(it, this, MusicEditTarget.SONG,
                    {
                        ServiceRegistry.getInstance().preferences.startPage(MusicNameEditFragment::class.java,
                            MusicNameEditFragment.createArgs(playlistId)
                        )
                     },
                    {
                        // 上报cid=20299：删除按钮点击
                        val extMapNew1 = newExtParamMap(20299)
                        EventReporter.trackRoomEventType1(20299, null, extMapNew1)
                        val reportEventNew1 = ReportClickEvent(20299, null, extMapNew1)
                        LogTools.logDebug("ROOM_TRACKING", reportEventNew1)

                        ServiceRegistry.getInstance().preferences.startPage(
                            SinglePlaylistMusicDeleteFragment::class.java,
                            Bundle().apply {
                                putInt("PLAYLIST_ID", playlistId)
                                putString("PLAYLIST_NAME", playlistName)
                            }
                        )
                     }).show()
                }
            }

            R.id.ivClear->{
                // Clearing the text triggers afterTextChanged with blank text, which restores the
                // full playlist before focus is reset.
                etSearch.setText("")
                resetSearchFocus()
            }
        }
    }
    /**
     * Builds one MusicSelectModel per song in MusicController.allMusic, flagging isSelect and
     * isUpload when that song's id is already in the playlist. With allMusic ids 1, 2, 3 and a
     * playlist holding 2, only the second entry is flagged. The membership test scans
     * playlistMusics once per song.
     */
    fun openUploadMusic(){
        val selectedList = ArrayList<MusicSelectModel>()
        // toList iterates a copy, so the loop works over a snapshot of allMusic.
        MusicController.allMusic.toList().forEach { allMusic ->
            val isChosen = playlistMusics.any { it.id == allMusic.id }
            selectedList.add(
                MusicSelectModel(Audio().apply {
                    id = allMusic.id
                    title = allMusic.displayName
                    artist = allMusic.artist
                    path = allMusic.path
                    duration = allMusic.mDuration
                }, isSelect = isChosen, isUpload = isChosen)
            )
        }
        // Clearing the search first makes the page show the full playlist when the user returns
        // from the upload page.
        etSearch.setText("")
        resetSearchFocus()
        ServiceRegistry.getInstance().preferences.startPage(
            UploadMusicFragment::class.java,
            Bundle().apply {
                putParcelableArrayList("UPLOAD_MUSIC_LIST", selectedList)
                putInt("PLAYLIST_ID", playlistId)
                putString("SOURCE", "PlaylistPage")

            }
        )
    }

    /**
     * Hides the overlay view, dismisses the keyboard and drops focus, so the focus listener can
     * show vMyMusic again on the next focus.
     */
    private fun resetSearchFocus(){
        vMyMusic.hideView()
        KeyboardUtils.hideKeyboardForView(activityContext, etSearch)
        etSearch.clearFocus()
    }

    private fun observeData() {
        // 监听弹窗显示状态
        EventBus2.observeRoom("38").observe(this){
            // Key "38" carries a Boolean that shows or hides vMyMusic; payloads of any other type
            // are ignored.
            when (it){
                is Boolean->{
                    when(it){
                        true->{
                            vMyMusic.showView()
                        }
                        false->{
                            vMyMusic.hideView()
                        }
                    }
                }
            }
        }
        // Any payload on key "55" reloads the playlist from the view model.
        EventBus2.observeRoom("55").observe(this){
            loadPlaylistMusics()
        }
        EventBus2.observeRoom("56").observe(this){
            // Key "56" carries a song id as an Int; the adapter check protects against events
            // delivered before initWidgets created it.
            if (it is Int && ::baseAdapter.isInitialized) {
                val index = playlistMusics.indexOfFirst { song -> song.id == it }
                if (index >= 0) {
                    // The new name is read from MusicController.allMusic; if no song there has
                    // this id, nothing is changed.
                    val newRename = MusicController.allMusic.find { t -> t.id == it }?.displayName
                    if(newRename!=null){
                        playlistMusics[index].displayName = newRename
                        // The shown data can be search results, so the row is located separately
                        // and only that row is redrawn; a renamed song that is not currently shown
                        // updates playlistMusics alone.
                        val shownIndex = baseAdapter.data.indexOfFirst { song -> song.id == it }
                        if (shownIndex >= 0) {
                            baseAdapter.data[shownIndex].displayName = newRename
                            baseAdapter.notifyItemChanged(shownIndex)
                        }
                    }
                }
            }
        }
        // Each player state change redraws every row so the playing highlight follows the player;
        // before the base class reports data as initiated, changes are ignored.
        MusicController.getPlayerStateLive().observe(viewLifecycleOwner) { state ->
            if(isDataInitiated){
                baseAdapter.notifyDataSetChanged()
                baseAdapter.showEmptyIfNeeded()
            }
        }
    }
    
    /**
     * 搜索歌单中的音乐
     */
    private fun searchMusic(keyword: String) {
        // Detaching the previous query first means only the latest keyword's results reach the
        // adapter; each emission also refreshes the empty view and the count.
        searchLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.searchMusicByPlaylist(playlistId, keyword)
        searchLiveData = liveData
        liveData.observe(viewLifecycleOwner) { searchResults ->
            baseAdapter.setNewData(searchResults)
            baseAdapter.showEmptyIfNeeded()
            updateMusicCount(searchResults.size)
        }
    }

    /**
     * 加载歌单中的音乐
     */
    private fun loadPlaylistMusics() {
        // Called at start and on key "55"; replacing the observer keeps one live playlist query,
        // and every emission clears and refills playlistMusics before handing it back to the
        // adapter.
        playlistLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getSongsInPlaylist(playlistId)
        playlistLiveData = liveData
        liveData.observe(viewLifecycleOwner) { mLocalMusicList ->
            playlistMusics.clear()
            playlistMusics.addAll(mLocalMusicList)
            baseAdapter.setNewData(playlistMusics)
            updateEmptyState()
        }
    }
    
    /**
     * 更新空状态和按钮显示
     */
    private fun updateEmptyState() {
        // Redraws, shows the empty view when there is no data and refreshes the count from what
        // the adapter now holds.
        baseAdapter.notifyDataSetChanged()
        baseAdapter.showEmptyIfNeeded()
        updateMusicCount(baseAdapter.data.size)
        // Add and edit controls appear only with at least one song; an empty playlist leaves the
        // empty view's button as the way to add music.
        if(baseAdapter.data.size > 0){
            flAddMusic.showView()
            flMusicEdit.showView()

        }
        else{
            flAddMusic.hideView()
            flMusicEdit.hideView()

        }
    }
    
    private fun updateMusicCount(count: Int) {
        // The count label is hidden at zero, though its text is still updated.
        tvMyMusicNum.visibility = if (count > 0) View.VISIBLE else View.GONE
        // replaceX inserts the count into the string resource text.
        tvMyMusicNum.text = getString3(R.string.C_1380_168).replaceX(count.toString())
    }
    
    /**
     * 歌单音乐列表适配器
     */
    private class PlaylistMusicAdapter(
        context: Context,
        val fragment: SinglePlaylistFragment,
        layoutId: Int,
        dataList: ArrayList<MusicInfoDBModel>
    ) : BaseAdapter<MusicInfoDBModel>(context, layoutId, dataList) {
        
        /**
         * Binds name and artist, then picks one of three looks: the current song of this
         * playlist's queue while playing gets both SVGA animations; the current song while not
         * playing gets the highlighted static background; any other row gets default colours and
         * the wait icon. Song 7 current in another playlist's queue is drawn with the default look
         * here.
         */
        override fun convert(helper: BaseViewHolder, item: MusicInfoDBModel?) {
            // A null item leaves the recycled row as it was.
            item ?: return
            
            val tvName = helper.getView<TextView>(R.id.tvMusicName)
            val tvSinger = helper.getView<TextView>(R.id.tvMusicSinger)
            tvName.text = item.displayName
            tvSinger.text = item.artist
            
            // 获取 viewBg 用于设置背景
            val viewBg = helper.getView<View>(R.id.viewBg)
            
            // 获取 svga 相关的 view
            val svgaMusicItem = helper.getView<LudoSVGAView>(R.id.svgaMusicItem)
            val ivPlaying = helper.getView<LudoSVGAView>(R.id.ivPlaying)
            // The tag records which song this row shows, so the asynchronous decode callbacks can
            // tell if the row was rebound meanwhile.
            svgaMusicItem.tag = item.id
            val currentMusic = MusicController.currentMusic
            
            // 检查是否是当前播放的音乐
            if (currentMusic.value != null &&
                currentMusic.value!!.id == item.id &&
                MusicController.queueType == fragment.playlistId) {
                
                // 创建 svga 解析器
                val bridge = SVGAParser(mContext)
                // 正在播放：1.获取播放状态 2.播放动画
                val isPlaying = MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING
                // A new SVGAParser is created per bind, and both assets are decoded on every bind
                // of the playing row, which redraws on each player state change.
                if(isPlaying){
                    // 播放动画
                    svgaMusicItem.showView()
                    svgaMusicItem.setResumeOnAttach(true)
                    svgaMusicItem.setSource("room_music_playing_bg.svga")
                    bridge.decodeFromAssets(
                        "room_music_playing_bg.svga",
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                                // The animation loads asynchronously and may finish after the row
                                // is gone or rebound to another song. In that case nothing is drawn.
                                if (isDetach || svgaMusicItem.tag != item.id) return
                                val svgaDrawable = SVGADrawable(svgaVideoEntity)
                                svgaMusicItem.setImageDrawable(svgaDrawable)
                                svgaMusicItem.startAnimation()
                            }

                            override fun onError() {}
                        }
                    )
                    ivPlaying.setResumeOnAttach(true)
                    ivPlaying.setSource("room_music.svga")
                    bridge.decodeFromAssets(
                        "room_music.svga",
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                                // The same guard reads svgaMusicItem's tag, because only that view
                                // carries the song id.
                                if (isDetach || svgaMusicItem.tag != item.id) return
                                val svgaDrawable = SVGADrawable(svgaVideoEntity)
                                ivPlaying.setImageDrawable(svgaDrawable)
                                ivPlaying.startAnimation()
                            }

                            override fun onError() {}
                        }
                    )
                }else{
                    // 未在播放：显示静态背景并隐藏动画
                    viewBg.setBackgroundResource(R.drawable.room_item_music_svga_bg)
                    // The tag marks viewBg as holding the highlight background, so a later bind of
                    // this recycled row knows to restore the normal one.
                    viewBg.setTag(R.id.room_music_list_bg_tag,true)
                    ivPlaying.showImageResource(R.drawable.room_icon_music_item_bg)
                    svgaMusicItem.hideView()
                    svgaMusicItem.resetSvga()
                }
            } else {
                // 文字颜色恢复
                tvName.setTextColor(getColor(R.color.color_487))
                tvSinger.setTextColor(getColor(R.color.color_84b7a8))
                val bgTag = viewBg.getTag(R.id.room_music_list_bg_tag)
                // getTag returns Any?, so only a stored true passes; null from a row never
                // highlighted skips the reset.
                if (bgTag == true){
                    viewBg.setBackgroundResource(R.drawable.room_item_music_bg)
                }
                // 不在播放这里就隐藏：1.隐藏播放动画 2.播放等待图片
                ivPlaying.showImageResource(R.drawable.room_icon_room_music_wait)
                // Hiding and resetting the SVGA view stops an animation left from a previous song
                // when the row is recycled.
                svgaMusicItem.hideView()
                svgaMusicItem.resetSvga()

            }
        }
    }
}
