/*
 * Shows a seven-column grid of emoji faces under section titles, inserts the tapped face's tag
 * into a bound edit text or callback, and keeps a most-recent-first list of up to seven faces. The
 * view is its own LifecycleOwner: attach, detach and window visibility drive commonLifecycle, and
 * becoming visible calls initEmojiFaceList. On first load, a liveData block on the IO dispatcher
 * reads the saved history and the full face set, and the observer then hands the built list to the
 * adapter. Later loads only rebuild the recently-used section in place, and the recent list is
 * written back through EmojiHistoryRepository on detach when a tap changed it.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.dp
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.chat.view.EmojiEditText
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.EmojiHistoryRepository
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.EmojiData
import com.norrira.ludochat.model.EmojiData.EmojiFace
import com.norrira.ludochat.model.EmojiData.EmojiTitle
import com.norrira.ludochat.utils.EmojiDataSource
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.util.MultiTypeDelegate

class EmojiFaceView : RecyclerView, LifecycleOwner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) : super(context, attr, style)

    private val commonLifecycle = CommonLifecycle()

    /**
     * Lifecycle state comes entirely from the commonLifecycle calls in init, attach, detach and
     * window visibility changes, and the LiveData observer below only receives values while that
     * state is at least started.
     */
    override val lifecycle: Lifecycle get() = commonLifecycle.lifecycle

    var onInsertEmoji: ((String) -> Unit)? = null

    private var editText: EmojiEditText? = null

    /**
     * Item type 1 uses the face layout and type 0 the title layout, both chosen by EmojiData.type,
     * while convert binds by Kotlin subtype, so the type and the subtype are expected to agree.
     */
    private val faceAdapter = object : BaseAdapter<EmojiData>(context, ArrayList()) {

        init {
            multiTypeDelegate =
                object : MultiTypeDelegate<EmojiData>() {
                    override fun getItemType(data: EmojiData): Int {
                        return data.type
                    }
                }
            multiTypeDelegate.registerItemType(
                1,
                R.layout.room_item_emoji_face
            )
            multiTypeDelegate.registerItemType(
                0,
                R.layout.room_item_emoji_title
            )
        }

        override fun convert(helper: BaseViewHolder, item: EmojiData) {
            when (item) {
                is EmojiFace -> {
                    // Resolves the image by resource name: fileName with ".png" removed is looked
                    // up in the raw folder, so "smile.png" becomes raw/smile, and getIdentifier
                    // returns 0 when no such resource exists.
                    helper.getView<ImageView>(R.id.iv_face)
                        ?.setImageResource(
                            this@EmojiFaceView.context.resources.getIdentifier(
                                item.fileName.replace(
                                    ".png",
                                    ""
                                ), "raw", this@EmojiFaceView.context.packageName
                            )
                        )
                }
                is EmojiTitle -> {
                    helper.setText(R.id.title, item.title)
                }
            }
        }
    }

    /**
     * Recently used faces, most recent first, capped at seven by the click handler; the list is
     * filled from saved history and persisted on detach.
     */
    internal val recentlyEmojiData =
        LinkedList<EmojiFace>()

    /**
     * Set on any change to the recent list and cleared once the list is written in
     * onDetachedFromWindow.
     */
    private var isNeedRecordRecentlyData = false

    /**
     * Full face set, loaded once from EmojiDataSource and reused on later loads.
     */
    internal val emojiData = ArrayList<EmojiData>()

    /**
     * Tells initEmojiFaceList that the adapter's recent section is stale and must be rebuilt; it
     * is cleared after rebuilding.
     */
    private var isRecentlyDataChange: Boolean = false

    //加载表情数据过程中，不再发起加载
    private var isEmojiLoading: Boolean = false

    init {
        // Titles have type 0 and span all seven columns, so each starts its own row, while faces
        // and out-of-range positions take one cell.
        faceAdapter.setSpanSizeLookup { gridLayoutManager, position ->
            if (position >= 0 && position < faceAdapter.data.size) {
                val emojiData = faceAdapter.data[position]
                //标题占满一行
                return@setSpanSizeLookup if (emojiData?.type == 0) gridLayoutManager.spanCount else 1
            }
            1
        }
        // Created here so the view has a lifecycle before it is attached; onAttachedToWindow calls
        // create again.
        commonLifecycle.create()
        // Seven columns match the seven-face cap on the recent list, so the recent section fits in
        // one row.
        layoutManager = GridLayoutManager(context, 7)
        overScrollMode = View.OVER_SCROLL_NEVER
        clipToPadding = false
        disableItemAnimations()
        setPaddingRelative(10.dp, 16.dp, 10.dp, 16.dp)

        adapter = faceAdapter
        // A tap inserts the tag and updates recentlyEmojiData only; the adapter's recent section
        // is rebuilt on the next initEmojiFaceList call, which runs when this view becomes
        // visible.
        faceAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= faceAdapter.data.size) return@setOnItemClickListener
            val emojiData = faceAdapter.data[position]
            if (emojiData is EmojiFace) {
                editText?.insertEmoji(emojiData.faceTag)
                onInsertEmoji?.invoke(emojiData.faceTag)

                // A face already in the list moves to the front with a fresh timestamp, and if it
                // is already first, nothing changes and no save is flagged.
                if (recentlyEmojiData.contains(emojiData)) {
                    if (recentlyEmojiData.first() != emojiData) {
                        recentlyEmojiData.remove(emojiData)
                        //插入最前边
                        emojiData.time = SystemClock.elapsedRealtime()
                        recentlyEmojiData.addFirst(emojiData)
                        isRecentlyDataChange = true
                        isNeedRecordRecentlyData = true
                    }
                } else {
                    // A new face is stamped with elapsed realtime and pushed to the front.
                    emojiData.time = SystemClock.elapsedRealtime()
                    recentlyEmojiData.addFirst(emojiData)
                    isRecentlyDataChange = true
                    isNeedRecordRecentlyData = true
                }

                // Keeps at most seven: with seven stored, tapping an eighth new face makes eight,
                // so the oldest face at the tail is dropped and logged.
                if (recentlyEmojiData.size > 7) {
                    recentlyEmojiData.removeLast().let { emojiFace -> LogTools.logError("initEmojiFaceList") { "removeLast===========>$emojiFace" } }
                    isRecentlyDataChange = true
                    isNeedRecordRecentlyData = true
                }
            }
        }
    }

    /**
     * Synchronized because it is called from the liveData block on the IO dispatcher; it replaces
     * the recent list wholesale with the saved history.
     */
    @Synchronized
    internal fun addAllRecentlyEmojiData(emojiFaces: List<EmojiFace>) {
        recentlyEmojiData.clear()
        recentlyEmojiData.addAll(emojiFaces)
    }

    /**
     * Loads the face set only when it is empty, so repeated loads do not duplicate it.
     */
    @Synchronized
    internal fun addEmojiData(){
        if (emojiData.isEmpty()) {
            emojiData.addAll(EmojiDataSource.loadEmojiFaces())
        }
    }

    /**
     * The bound edit text receives faceTag on each tap, alongside onInsertEmoji.
     */
    fun bindEditText(editText: EmojiEditText) {
        this.editText = editText
    }

    //重新创建前释放livedata中注册的Observer
    private var emojiLivData: LiveData<List<EmojiData>>? = null

    /**
     * Replaces the adapter contents with the emitted list and ends the loading guard started in
     * initEmojiFaceList.
     */
    private val emojiFaceObserver = Observer<List<EmojiData>> { emojiData ->
        LogTools.logError("initEmojiFaceList") { "setNewData===========>" }
        faceAdapter.setNewData(emojiData)
        isEmojiLoading = false
    }

    /**
     * There are two paths: when the adapter already holds data and the recent list changed, the
     * recent section is rebuilt synchronously, and when the adapter is empty, a full load runs
     * through LiveData. Any other case just clears the guard.
     */
    fun initEmojiFaceList() {
        if (isEmojiLoading) return

        LogTools.logError("initEmojiFaceList") { "initEmojiFaceList===========>" }
        isEmojiLoading = true

        if (faceAdapter.data.isNotEmpty() && recentlyEmojiData.isNotEmpty() && isRecentlyDataChange) {
            // Only index 0 counts as the recently-used title; a title anywhere else yields -1.
            val recentlyTitleIndex =
                faceAdapter.data.firstOrNull().let { if (it is EmojiTitle && it.title == getString3(R.string.room_recently_used)) 0 else -1 }
            val allTitleIndex =
                faceAdapter.data.indexOfFirst { it is EmojiTitle && it.title == getString3(R.string.room_all_stickers) }
            LogTools.logError("initEmojiFaceList") { "notifyItem startIndex->${recentlyTitleIndex},endIndex->${allTitleIndex}" }

            // The list starts directly with the all-stickers title, so no recent section exists
            // yet, and a title plus the recent faces are inserted at index 0.
            if (recentlyTitleIndex == -1 && allTitleIndex == 0) {
                //新增最近表情标题
                faceAdapter.addData(
                    0, mutableListOf<EmojiData>(EmojiTitle(getString3(R.string.room_recently_used))).apply { addAll(recentlyEmojiData) }
                )
            } else {
                //最近表情处理
                //替换最近使用表情数据
                val allTitleData = faceAdapter.data.firstOrNull()
                // The all-stickers section is kept from its title to the end only when that title
                // sits past index 1. For [recent title, f1, f2, f3, all title, ...], allTitleIndex
                // is 4 and items 4 onward are kept; otherwise allData is empty.
                val allData = if (allTitleIndex > 1 && allTitleIndex in 0 until faceAdapter.data.size) faceAdapter.data.subList(allTitleIndex, faceAdapter.data.size) else emptyList()

                // The new list is the current first item, then the recent faces in their current
                // order, then the kept all-stickers section.
                val newData = ArrayList<EmojiData>()
                if (allTitleData != null) {
                    newData.add(allTitleData)
                }
                newData.addAll(recentlyEmojiData)
                newData.addAll(allData)
                faceAdapter.setNewData(newData)
            }
            isRecentlyDataChange = false
            isEmojiLoading = false
            return
        }

        if (faceAdapter.data.isEmpty()) {
            // For a full load, the old observer is removed first so only one observer stays
            // registered.
            lifecycleScope.launch {
                emojiLivData?.removeObserver(emojiFaceObserver)
                emojiLivData = null
                // The block runs on the IO dispatcher once observed by an active owner. It
                // restores saved history only when non-empty and ensures the face set is loaded.
                // It then emits the recent title and recent faces, when any exist, followed by the
                // all-stickers title and all faces.
                emojiLivData = liveData(Dispatchers.IO) {
                    EmojiHistoryRepository.getEmojiHistory(AccountManager.selfUid.toString())?.let { data ->
                        if (data.isNullOrEmpty()) return@let
                        addAllRecentlyEmojiData(data)
                    }
                    addEmojiData()
                    val dataSet = ArrayList<EmojiData>()
                    if (recentlyEmojiData.isNotEmpty()) {
                        dataSet.add(EmojiTitle(getString3(R.string.room_recently_used)))
                        dataSet.addAll(recentlyEmojiData)
                    }
                    dataSet.add(EmojiTitle(getString3(R.string.room_all_stickers)))
                    dataSet.addAll(emojiData)
                    emit(dataSet)
                }
                // Observing with this view as owner means the list is delivered only while the
                // window-visibility handlers have the lifecycle started.
                emojiLivData?.observe(this@EmojiFaceView, emojiFaceObserver)
            }
        } else {
            LogTools.logError("initEmojiFaceList") { "Nothing===========>" }
            isEmojiLoading = false
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        commonLifecycle.create()
        LogTools.logError("EmojiFaceView") { "onAttachedToWindow ${hashCode()}" }
    }

    /**
     * Destroys the lifecycle, saves the recent list if a tap changed it, detaches the observer and
     * clears the loading guard, so a later visibility change can load again.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
        LogTools.logError("EmojiFaceView") { "onDetachedFromWindow${hashCode()}" }
        if (isNeedRecordRecentlyData) {
            EmojiHistoryRepository.recordList(recentlyEmojiData)
            isNeedRecordRecentlyData = false
        }
        emojiLivData?.removeObserver(emojiFaceObserver)
        isEmojiLoading = false
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Each time this view or an ancestor becomes visible, the list is refreshed, and the guard
        // in initEmojiFaceList drops calls made while a load is in flight.
        if (visibility == VISIBLE) {
            LogTools.logError("EmojiFaceView") { "onVisibilityChanged VISIBLE" }
            initEmojiFaceList()
        }
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Hiding pauses then stops, and showing starts then resumes, in the order lifecycle states
        // step down and up; this gates LiveData delivery.
        when (visibility) {
            GONE, INVISIBLE -> {
                LogTools.logError("EmojiFaceView") { "onWindowVisibilityChanged GONE||INVISIBLE" }
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
                LogTools.logError("EmojiFaceView") { "onWindowVisibilityChanged VISIBLE" }
            }
        }
    }
}
