/*
 * Shows the user's local music list inside a room, with keyword search, tap-to-play and links to
 * the scan, rename and delete screens. The adapter starts on MusicController.allMusic.
 * refreshList, triggered by onShow, player-state changes and clearing the search, checks that the
 * adapter exists and defers while the RecyclerView is laying out, then updateMusicList rebinds
 * rows and updates the count and bottom controls. Typing in etSearch switches the empty state and
 * asks the view model for matches, whose LiveData replaces the adapter data through
 * applyFilteredList. A blank query puts allMusic back.
 */
package com.norrira.ludochat.ui.frag

import android.annotation.SuppressLint
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.showImageResource
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.ui.dialog.MusicEditOptionsDialog
import com.norrira.ludochat.ui.dialog.MusicEditTarget
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.MusicViewModel
import app.eventbus.EventBus2
import app.util2.KeyboardUtils
import app.game.ServiceRegistry
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import tracking.EventReporter

class MyMusicFragment : YLBaseFragment() {
    /**
     * Scoped to this fragment; searchMusic returns the matches as LiveData.
     */
    private val viewModelDelegate by viewModels<MusicViewModel>()
    /**
     * Kept so onDestroyView can detach the same watcher from etSearch.
     */
    private var searchWatcher: TextWatcher? = null

    /**
     * These lateinit views are assigned in initViews; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vMyMusic: View
    lateinit var flAddMusic: View
    lateinit var flMusicEdit: View
    lateinit var ivClear: ImageView
    lateinit var btnEditMyMusic: CustomTextView
    /**
     * Nullable so refreshList can skip the layout-in-progress check when no RecyclerView was
     * found.
     */
    private var musicRecyclerView: RecyclerView? = null
    /**
     * Assigned only inside context?.let in initViews, which is why refreshList checks
     * isInitialized before using it.
     */
    lateinit var baseAdapter: BaseAdapter<MusicInfoDBModel>
    private lateinit var tvMyMusicNum: CustomTextView
    private lateinit var etSearch: EditText
    /**
     * While true, text changes only hide ivClear and neither filter nor restore the list.
     */
    var searching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventReporter.logFirebaseEvent("InRoom_music_mymusic")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // 监听外层显示/隐藏事件
        EventBus2.observeRoom("38").observe(this) {
            toggleMyMusicView(it)
        }

        // 播放状态变化时，若当前在音乐大厅页则刷新列表
        MusicController.getPlayerStateLive().observe(viewLifecycleOwner) {
            onPlayerStateChanged(it)
        }
    }

    // 外层显示/隐藏music 窗口
    private fun toggleMyMusicView(data: Any?) {
        (data as? Boolean)?.let { isVisible ->
            if (isVisible) {
                vMyMusic.showView()
            } else {
                vMyMusic.hideView()
            }
        }
    }

    /**
     * Every change is logged, but the list is only refreshed while topFragment() is a
     * MusicHallFragment.
     */
    private fun onPlayerStateChanged(state: MusicPlayerState?) {
        EventReporter.logFirebaseEvent("InRoom_music_delete_state_change")
        LogTools.logError("music") { "MyMusicFragment musicState change value = $state" }

        if (topFragment() is MusicHallFragment) {
            LogTools.logError("music") { updateListLogMessage() }
            refreshList()
        }
    }

    // 用搜索结果更新列表
    private fun applyFilteredList(list: List<MusicInfoDBModel>) {
        // Replaces the rows with the search result, so the count shows the match count, e.g. 3
        // matches show the count view with 3.
        baseAdapter.setNewData(list)
        baseAdapter.showEmptyIfNeeded()
        updateCount(list.size)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // 初始化 View
        etSearch = findViewById(R.id.etSearch)
        flMusicEdit = findViewById(R.id.flMusicEdit)
        flAddMusic = findViewById(R.id.fl_add_music)
        val rvMusic = findViewById<RecyclerView>(R.id.rvMusic)
        musicRecyclerView = rvMusic
        vMyMusic = findViewById(R.id.v_my_music)
        ivClear = findViewById(R.id.ivClear)
        tvMyMusicNum = findViewById(R.id.tvMyMusicNum)
        btnEditMyMusic = findViewById(R.id.btnEditMyMusic)

        // Clicks on these ids, and on btMusicAdd, are handled in onViewTouched.
        btnEditMyMusic.setOnClickListener(this)
        ivClear.setOnClickListener(this)
        vMyMusic.setOnClickListener(this)

        // 设置 RecyclerView LayoutManager & Adapter
        context?.let { context ->
            val layoutManager = FixLinearLayoutManager(context).apply {
                isItemPrefetchEnabled = false
            }
            rvMusic.layoutManager = layoutManager

            // Item clicks pass a throttle first. If the controller is on a queue type other than
            // -1, the queue is reset to -1 and refilled with allMusic before playing, so playback
            // started here runs over the whole local list. The position bounds check drops clicks
            // whose row no longer exists.
            baseAdapter = MusicListAdapter(context, R.layout.room_item_music_list, MusicController.allMusic).apply {
                setOnItemClickListener { _, _, position ->
                    if (!ClickThrottle.tryClick(600))
                        return@setOnItemClickListener
                    if (position >= 0 && position < getData().size) {
                        if (MusicController.queueType != -1) {
                            MusicController.setQueueType(-1)
                            MusicController.playQueue.clear()
                            MusicController.playQueue.addAll(MusicController.allMusic)
                        }
                        val music = getData()[position]
                        MusicController.playMusic(music)
                    }
                }
            }
        }

        baseAdapter.setEmptyFullScreen(true)
        // Initial empty state is the local-music prompt, whose button opens the scan screen.
        baseAdapter.setEmpty(getString3(R.string.C_1400_128), R.drawable.room_music_no_local_music, R.color.room_color_9fb) {
            openScanLocal()
        }
        baseAdapter.setEmptyBtnText(R.string.room_local_music)

        rvMusic.adapter = baseAdapter

        // 关闭条目变更动画
        (rvMusic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 添加曲目按钮
        findViewById<View>(R.id.btMusicAdd).setOnClickListener(this)


        // 搜索监听
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Edits that arrive after the fragment left its host are ignored.
                if (s == null || !isAdded || isDetached) return

                when {
                    searching -> ivClear.hideView()

                    // Blank query: restores the local-music empty state, the add and edit controls
                    // and the full list, then refreshes.
                    s.isBlank() -> {
                        ivClear.hideView()
                        baseAdapter.setEmpty(getString3(R.string.C_1400_128), R.drawable.room_music_no_local_music, R.color.room_color_9fb) {
                            openScanLocal()
                        }
                        flAddMusic.showView()
                        btnEditMyMusic.showView()

                        // 恢复全量列表
                        baseAdapter.setNewData(MusicController.allMusic)
                        LogTools.logError("music") { "MyMusicFragment addTextChangedListener ->updateMusicListUI" }
                        refreshList()
                    }

                    else -> {
                        // ivClear being GONE marks that search mode has not been entered yet, so
                        // the empty state and hidden controls are switched once per search while
                        // every keystroke still searches. Typing "ab": "a" switches mode and
                        // searches "a"; "b" only searches "ab".
                        if (ivClear.visibility == View.GONE) {
                            ivClear.showView()
                            baseAdapter.setEmpty(getString3(R.string.C_1380_229), R.drawable.room_music_search_music_no_result, R.color.room_color_9fb)
                            // Invisible rather than gone, so these controls keep their layout
                            // space during a search.
                            flAddMusic.makeInvisible()
                            btnEditMyMusic.makeInvisible()
                        }
                        searchMusic(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        etSearch.addTextChangedListener(watcher)
        searchWatcher = watcher

        // Focusing the field shows the overlay; tapping the overlay hides the search again.
        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) vMyMusic.showView()
        }
    }

    override fun onViewTouched(v: View) {
        super.onViewTouched(v)
        val id = v.id
        when (id) {
            R.id.btMusicAdd -> {
                openScanLocal()
            }

            // Overlay tap closes the keyboard and drops focus but keeps the query.
            R.id.v_my_music -> hideSearch()

            R.id.btnEditMyMusic -> {
                hideSearch()
                context?.let {
                    // The two callbacks run for the dialog's rename and delete choices
                    // respectively.
                    MusicEditOptionsDialog(
                        it,
                        this,
                        MusicEditTarget.SONG,
                        { openNameEditor() },
                        { openLocalDeleteFragment() }
                    ).show()
                }

            }

            R.id.ivClear -> {
                // Clearing the text runs the watcher's blank branch, which restores the full list,
                // before the keyboard is hidden.
                etSearch.setText("")
                hideSearch()
            }
        }
    }

    /**
     * Hides the overlay and keyboard and drops focus; the query text is left as is.
     */
    fun hideSearch() {
        vMyMusic.hideView()
        KeyboardUtils.hideKeyboardForView(activityContext, etSearch)
        etSearch.clearFocus()
    }

    private fun openNameEditor() {
        ServiceRegistry.getInstance().preferences.navigateTo(MusicNameEditFragment::class.java)
    }

    private fun openLocalDeleteFragment() {
        EventReporter.logFirebaseEvent("InRoom_music_delete")
        // The same event id 20263 builds the parameter map, is reported and is logged.
        val ext = newExtParamMap(20263)
        EventReporter.trackRoomEventType1(20263, null, ext)
        LogTools.logError("ROOM_TRACKING", ReportClickEvent(20263, null, ext))
        ServiceRegistry.getInstance().preferences.navigateTo(LocalMusicDeleteFragment::class.java)
    }

    private fun openScanLocal() {
        // Throttled; the query is cleared first so the blank branch restores the full list before
        // leaving for the scan screen.
        if (!ClickThrottle.tryClick()) return
        etSearch.setText("")
        hideSearch()

        val ext = newExtParamMap(20265)
        EventReporter.trackRoomEventType1(20265, null, ext)
        LogTools.logError("ROOM_TRACKING", ReportClickEvent(20265, null, ext))

        ServiceRegistry.getInstance().preferences.navigateTo(ScanLocalMusicFragment::class.java)
    }

    override fun onDestroyView() {
        searchWatcher?.let {
            // The lateinit check keeps this from throwing when initViews never assigned etSearch.
            if (::etSearch.isInitialized) {
                etSearch.removeTextChangedListener(it)
            }
        }
        searchWatcher = null
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()

        EventReporter.logFirebaseEvent("InRoom_music_mymusic_show")

        LogTools.logError("music") { "MyMusicFragment onShow -> updateMusicListUI" }
        // The list is rebound every time this page is shown.
        refreshList()
    }

    private fun searchMusic(keyword: String) {
        if (!isAdded || isDetached) return
        // Each call observes the newly returned LiveData with the view's lifecycle, and every
        // delivery replaces the adapter rows.
        viewModelDelegate.searchMusic(keyword).observe(viewLifecycleOwner) { list ->
            applyFilteredList(list)
        }
    }

    private fun updateCount(size: Int) {
        // The count view is hidden at zero; otherwise replaceX puts the size into the template
        // string.
        tvMyMusicNum.visibility = if (size > 0) View.VISIBLE else View.GONE
        tvMyMusicNum.text = getString3(R.string.C_1380_168).replaceX(size.toString())
    }

    private fun refreshList() {
        EventReporter.logFirebaseEvent("InRoom_music_delete_update_list")
        if (!::baseAdapter.isInitialized) {
            LogTools.logError("music") { adapterNotReadyLog() }
            return
        }
        val rv = musicRecyclerView
        // RecyclerView throws IllegalStateException if notified while computing layout, so the
        // update is posted to run afterwards.
        if (rv != null && rv.isComputingLayout) {
            // RecyclerView 正在计算布局，延后再刷新
            rv.post {
                updateMusicList()
            }
            return
        } else {
            updateMusicList()
        }
    }

    /**
     * Counts come from the adapter's current data, so during a search they reflect the filtered
     * rows. Add shows only with a blank query; the edit area shows whenever there is at least one
     * row.
     */
    fun updateMusicList() {
        LogTools.logError("music") { uiUpdateLog() }
        baseAdapter.notifyDataSetChanged()
        baseAdapter.showEmptyIfNeeded()
        updateCount(baseAdapter.getData().size)
        if (baseAdapter.getData().size > 0) {
            if (etSearch.text.isBlank()) flAddMusic.showView()
            flMusicEdit.showView()
        } else {
            flAddMusic.hideView()
            flMusicEdit.hideView()
        }
    }

    class MusicListAdapter(
        context: Context,
        layoutResId: Int,
        list: ArrayList<MusicInfoDBModel>,
    ) : BaseAdapter<MusicInfoDBModel>(context, layoutResId, list) {

        /**
         * Rows are recycled, so every branch resets the colours, background and animations it may
         * have changed for an earlier song.
         */
        override fun convert(helper: BaseViewHolder, item: MusicInfoDBModel?) {
            if (item == null) return
            val songNameTv = helper.getView<TextView>(R.id.tvMusicName)
            val artistNameTv = helper.getView<TextView>(R.id.tvMusicSinger)
            songNameTv.text = item.displayName
            artistNameTv.text = item.artist
            val viewBg = helper.getView<View>(R.id.viewBg)
            val ivPlaying = helper.getView<LudoSVGAView>(R.id.ivPlaying)
            val svgaMusicItem = helper.getView<LudoSVGAView>(R.id.svgaMusicItem)
            // The song id tag lets the asynchronous decode callbacks check that this holder still
            // shows the same song.
            svgaMusicItem.tag = item.id

            val currentMusic = MusicController.currentMusic.value

            // Only the song held by MusicController.currentMusic is highlighted.
            if (currentMusic != null && currentMusic.id == item.id) {
                // 当前歌曲高亮
                songNameTv.setTextColor(getColor(R.color.color_394))
                artistNameTv.setTextColor(getColor(R.color.color_3b7))
                // One parser decodes both animations for this row.
                val uiBridge = SVGAParser(mContext)

                // While playing, both the row background and the icon animate; otherwise the
                // current row gets a static highlight background and icon.
                if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING) {
                    svgaMusicItem.showView()
                    svgaMusicItem.setResumeOnAttach(true)
                    svgaMusicItem.setSource("room_music_playing_bg.svga")

                    uiBridge.decodeFromAssets("room_music_playing_bg.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            // Parsing finishes asynchronously. If the holder was detached
                            // meanwhile or rebound to another song, the drawable is not set and
                            // the animation is not started.
                            if (isDetach || svgaMusicItem.tag != item.id) return
                            val svgaDrawable = SVGADrawable(svgaVideoEntity)
                            svgaMusicItem.setImageDrawable(svgaDrawable)
                            svgaMusicItem.startAnimation()
                        }

                        override fun onError() {
                        }
                    })

                    ivPlaying.setResumeOnAttach(true)
                    ivPlaying.setSource("room_music.svga")

                    uiBridge.decodeFromAssets("room_music.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                            // Checks the tag on svgaMusicItem, which lives in the same holder as
                            // ivPlaying, to detect a rebind.
                            if (isDetach || svgaMusicItem.tag != item.id) return
                            val svgaDrawable = SVGADrawable(svgaVideoEntity)
                            ivPlaying.setImageDrawable(svgaDrawable)
                            ivPlaying.startAnimation()
                        }

                        override fun onError() {
                        }
                    })

                } else {
                    viewBg.setBackgroundResource(R.drawable.room_item_music_svga_bg)
                    // The tag records that the highlight background was applied, so non-current
                    // rows restore the default background only when needed.
                    viewBg.setTag(R.id.room_music_list_bg_tag, true)
                    ivPlaying.showImageResource(R.drawable.room_icon_music_item_bg)
                    svgaMusicItem.hideView()
                    svgaMusicItem.resetSvga()
                }
            } else {
                // 非当前歌曲取消高亮
                songNameTv.setTextColor(getColor(R.color.color_487))
                artistNameTv.setTextColor(getColor(R.color.color_84b7a8))
                // 曾设置过高亮背景时恢复默认背景
                val tag = viewBg.getTag(R.id.room_music_list_bg_tag)
                // The tag is Any?, so the equality check is false for an unset tag as well as for
                // false.
                if (tag == true) viewBg.setBackgroundResource(R.drawable.room_item_music_bg)
                ivPlaying.showImageResource(R.drawable.room_icon_room_music_wait)
                svgaMusicItem.hideView()
                svgaMusicItem.resetSvga()
            }
        }

    }

    /**
     * Layout inflated for this fragment.
     */
    override fun setView(): Int {
        return R.layout.room_my_music_layout
    }

    /**
     * Message logged before refreshing on a player-state change.
     */
    private fun updateListLogMessage(): String = "MyMusicFragment updateMusicListUI"

    /**
     * Message logged when refreshList runs before the adapter exists.
     */
    private fun adapterNotReadyLog(): String = "MyMusicFragment updateMusicListUI baseAdapter 未初始化，直接 return"

    /**
     * Message logged at the start of each list rebind.
     */
    private fun uiUpdateLog(): String = "MyMusicFragment updateMusicListUI -> UI更新"
}
