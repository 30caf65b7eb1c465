/*
 * Builds a sticker and emoji panel: a horizontal ViewPager2 of pages with a strip of tab icons
 * kept in step with it. Each time the view becomes visible, initData fetches folder config in the
 * view tree's lifecycle scope, getEmojiConfig caches it, and handleData rebuilds both adapters
 * with the built-in emoji page always first. Selecting a page updates the shared selectFolderId
 * and the tab highlight, then tells the listener passed to bindEmojiFaceEditText. The delete
 * button and that listener only act after bindEmojiFaceEditText has been called. Hiding can
 * collapse the height to zero, and showing restores a height kept in tag.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.utils.RoomIdMapExt
import android.annotation.SuppressLint
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.chat.view.EmojiEditText
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.setLayoutHeight
import com.norrira.ludochat.manager.GifCacheManager
import com.norrira.ludochat.model.GifConfigJson
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.model.PanelData
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import util.Logger
import tracking.EventReporter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.getColor

/**
 * 表情面板：内置表情等数据以多类型方式适配
 */
@SuppressLint("NotifyDataSetChanged")
class FacePanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and outlives any one view;
         * handleData uses it to reopen the folder that was last selected.
         */
        var selectFolderId = 0
        /**
         * Marks the built-in emoji page and its tab; it is also the id of the placeholder item
         * that handleData puts into single-face folders.
         */
        private const val EMOJI_FOLDER_ID = -999
        const val TYPE_EMOJI_IFACE = 0
        const val TYPE_OTHER_IFACE = 1

        const val HORSE_GIF = 0
        const val LION_GIF = 1
    }

    private val TAG = "FacePanelView"


    /**
     * Only updated when a page-change listener is bound, because onPanelPageChanged returns before
     * setting it otherwise.
     */
    var isEmojiPanel = true
    private var onPanelPageChangeListener: ((isEmoji: Boolean) -> Unit)? = null
    var visibilityChangeCall: ((isShow: Boolean) -> Unit)? = null

    internal val panelList = arrayListOf<GifListJson>()

    /**默认表情入口的小图标*/
    private val defaultEmojiTabUrl by lazy {
        context.getResourceUri(R.drawable.icon_emoji).toString()
    }

    /**
     * Starts with only the emoji tab. A tap reports event 20143 for any tab but the first, using
     * item.type (the folder's emojiIndex) as the config id. It then jumps the pager without
     * animation, and the page callback moves the highlight.
     */
    private val panelIndicatorAdapter by lazy {
        PanelIndicatorAdapter(
            context, arrayListOf(PanelIndicator(0, EMOJI_FOLDER_ID, defaultEmojiTabUrl))
        ).also {
            it.setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= it.data.size) return@setOnItemClickListener
                val item = it.data[position]
                if (position != 0) {
                    // 表情分类点击埋点
                    val configId = item.type.toString()
                    val param = newExtParamMap(20143)
                    with(RoomIdMapExt) { param.putRoomId(RoomService2.currentRoomId().value ?: 0L) }
                    EventReporter.reportEvent(20143, configId, param)
                    LogTools.logDebug(
                        "ROOM_TRACKING",
                        TrackEvent(20143, configId, param)
                    )
                }
                vpFacePanel?.setCurrentItem(position, false)
            }

        }
    }

    /**
     * Seeded with the emoji page so the pager has one page before any config arrives.
     */
    internal val panelAdapter by lazy {
        PanelAdapter(
            context,
            this,
            arrayListOf(
                PanelData(
                    TYPE_EMOJI_IFACE,
                    EMOJI_FOLDER_ID,
                    null
                )
            )
        )
    }
    internal var vpFacePanel: ViewPager2? = null
    internal var emojiContent: EmojiEditText? = null
    private val rvFacePanelIndicator: RecyclerView
    private var ivEmojiDelete: ImageView
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set to true at the end of init, so hiding collapses the height unless hide(false) is used.
     */
    private var resetHeightWhenInvisible = false


    init {
        inflate(context, R.layout.room_face_panel_layout, this)
        vpFacePanel = findViewById(R.id.vpFacePanel)
        rvFacePanelIndicator = findViewById(R.id.rvFacePanelIndicator)
        ivEmojiDelete = findViewById(R.id.ivEmojiDelete)
        rvFacePanelIndicator.layoutManager =
            object : LinearLayoutManager(context, HORIZONTAL, false) {}
        rvFacePanelIndicator.adapter = panelIndicatorAdapter

        vpFacePanel?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The pager does not restore its own page; the page comes back through selectFolderId in
        // handleData instead.
        vpFacePanel?.isSaveEnabled = false
        vpFacePanel?.adapter = panelAdapter
        vpFacePanel?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position < 0 || position >= panelAdapter.data.size) return
                val panelData = panelAdapter.data[position]
                selectFolderId = panelData.folderId
                rvFacePanelIndicator.smoothScrollToPosition(position)
                // The old index is looked up before currentSelectedFolderId changes, so only two
                // tabs are rebound. For example, moving from a folder at tab 2 to the emoji page
                // refreshes tabs 2 and 0.
                val old = panelIndicatorAdapter.data.indexOfFirst {
                    it.folderId == panelIndicatorAdapter.currentSelectedFolderId
                }
                panelIndicatorAdapter.currentSelectedFolderId = selectFolderId
                val new = panelIndicatorAdapter.data.indexOfFirst {
                    it.folderId == selectFolderId
                }
                if (old >= 0) {
                    panelIndicatorAdapter.notifyItemChanged(old)
                }
                if (new >= 0) {
                    panelIndicatorAdapter.notifyItemChanged(new)
                }
                onPanelPageChanged(position)
            }
        })

        // Sends a DEL press as a key-down then key-up pair, so the bound EmojiEditText deletes
        // text as it would for a keyboard delete. It does nothing before bindEmojiFaceEditText.
        ivEmojiDelete.setOnClickListener {
            emojiContent?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            emojiContent?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }
        resetHeightWhenInvisible = true
    }

    fun bindEmojiFaceEditText(
        etContent: EmojiEditText, panelChangeListener: ((Boolean) -> Unit)? = null
    ) {
        this.emojiContent = etContent
        onPanelPageChangeListener = panelChangeListener
    }


    /**
     * Position 0 is always the emoji page, because handleData inserts it first.
     */
    private fun onPanelPageChanged(currentPosition: Int) {
        val listener = onPanelPageChangeListener ?: return
        isEmojiPanel = currentPosition == 0
        when (isEmojiPanel) {
            true -> ivEmojiDelete.setVisible()
            else -> ivEmojiDelete.setInvisible()
        }
        listener.invoke(isEmojiPanel)
    }


    /**
     * 发表情图模式要调接口
     */
    fun initData(lifecycleOwner: LifecycleOwner) {
        // Runs in the given owner's scope, so it is cancelled with it. catch only logs, so a
        // failed fetch leaves the current pages in place.
        lifecycleOwner.lifecycleScope.launch {
            flow<List<GifListJson>> {
                emit(getEmojiConfig().sortedEmoji())
            }.catch {
                Logger.e("FacePanelView", "catch call error $it")
            }.collectLatest {
                Logger.i(TAG, "collect call: get ${it.size} data.")
                handleData(it)
            }
        }
    }

    /**
     * Only a non-empty response rebuilds GifCacheManager: the folder list, and gifNames from each
     * gif id to its gif. panelList is then copied from it. An empty response leaves those caches
     * alone but is still returned.
     */
    internal suspend fun getEmojiConfig(iForceRefresh: Boolean = false): List<GifListJson> {
        val apiResponse = syncPremiseGateway(autoHandError = true) {
            RoomGatewayProtoRepository.getEmojiConfig(iForceRefresh)
        }
        val data = apiResponse.data.orEmpty()
        if (data.isNotEmpty()) {
            GifCacheManager.gifList.clear()
            GifCacheManager.gifNames.clear()
            GifCacheManager.gifList.addAll(data)
            for (gifListJson in GifCacheManager.gifList) {
                val faceGifJsons = gifListJson.item
                for (faceGifJson in faceGifJsons) {
                    GifCacheManager.gifNames.put(faceGifJson.id, faceGifJson.gif)
                }
            }
            panelList.clear()
            panelList.addAll(GifCacheManager.gifList)
        }

        return data
    }

    /**
     * Refetches only after a load has filled panelList. It updates the caches and panelList but
     * not the adapters.
     */
    suspend fun refreshPanelListIfNeed(iForceRefresh: Boolean = false) {
        if (panelList.isNotEmpty()) {
            getEmojiConfig(iForceRefresh)
        }
    }

    /**
     * Orders by emojiIndex, then by folderId on ties. For example, (2,7), (1,9), (1,3) become
     * (1,3), (1,9), (2,7).
     */
    private fun List<GifListJson>.sortedEmoji(): List<GifListJson> {
        return sortedWith(compareBy({ it.emojiIndex }, { it.folderId }))
    }


    internal fun handleData(datas: List<GifListJson>) {
        val list = datas.map {
            // Single-face folders get a placeholder item with localType 1 added at the front. The
            // any() check keeps a folder that already has one from getting a second. The folder
            // object itself is changed, and it may also sit in the GifCacheManager list.
            if (it.isSingleFace() && it.item.any { item -> item.localType == 1 }.not()
            ) {
                it.item = mutableListOf<GifConfigJson>(
                    GifConfigJson(EMOJI_FOLDER_ID, "", "", "", "", 1)
                ).apply {
                    addAll(it.item)
                }
            }
            PanelData(TYPE_OTHER_IFACE, it.folderId, it)
        }.toMutableList().apply {
            add(
                0,
                PanelData(
                    TYPE_EMOJI_IFACE,
                    EMOJI_FOLDER_ID,
                    null
                )
            )
        }
        // Worked out from the new list. indexOfFirst returns -1 when the last folder is gone, or
        // when selectFolderId is still 0, and coerceAtLeast turns that into the emoji page.
        val index = list.indexOfFirst { it.folderId == selectFolderId }.coerceAtLeast(0)
        panelAdapter.setNewData(list)

        val indicators = list.map {
            val img = when (it.type) {
                TYPE_EMOJI_IFACE -> {
                    defaultEmojiTabUrl
                }

                TYPE_OTHER_IFACE -> {
                    it.gifFace?.folderIcon.orEmpty()
                }

                else -> defaultEmojiTabUrl
            }
            // The emoji tab gets 0; other tabs get the folder's emojiIndex, or 1 if there is no
            // folder. This value is what a tap reports as the config id.
            val emojiIndex = when (it.type) {
                TYPE_EMOJI_IFACE -> 0
                else -> it.gifFace?.emojiIndex ?: 1
            }
            PanelIndicator(emojiIndex, it.folderId, img)
        }
        panelIndicatorAdapter.setNewData(indicators)
        rvFacePanelIndicator.smoothScrollToPosition(index)
        // Calls the click handler directly to select the restored page. A non-zero index therefore
        // also reports the tracking event, as if the tab had been tapped.
        panelIndicatorAdapter.onItemClickListener.onItemClick(panelIndicatorAdapter, null, index)
    }

    fun show() {
        Logger.i(TAG, "show call")
        setVisible()
    }

    fun hide(resetHeight: Boolean = true) {
        Logger.i(TAG, "hide call resetHeight:$resetHeight")
        // Stored before gone() so that onVisibilityChanged reads this choice.
        resetHeightWhenInvisible = resetHeight
        setGone()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Logger.i(TAG, "onVisibilityChanged call changedView:$changedView visibility:$visibility")
        // Reacts only to this view's own visibility, not to changes in its ancestors.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                this.findViewTreeLifecycleOwner()?.let { initData(it) }
                // When set, tag holds the wanted height as an Int. If the grandparent is the
                // input_container LinearLayout, its padding is cleared.
                if (this.tag != null) {
                    val height = this.tag as Int
                    this.setLayoutHeight(height)
                    val parent = this.parent.parent
                    if (parent is LinearLayout && parent.id == R.id.input_container) {
                        parent.setPadding(0, 0, 0, 0)
                    }
                }

            } else if (resetHeightWhenInvisible && this.height != 0) {
                this.setLayoutHeight(0)
            }
            visibilityChangeCall?.invoke(visibility == VISIBLE)
        }
    }

    inner class PanelIndicatorAdapter(context: Context, data: List<PanelIndicator>) :
        BaseAdapter<PanelIndicator>(context, R.layout.room_item_face_panel_indicator, data) {

        /**
         * Starts at 0, so no tab is highlighted until a page is first selected.
         */
        var currentSelectedFolderId = 0

        override fun convert(helper: BaseViewHolder, item: PanelIndicator) {
            val imageView = helper.getView<ImageView>(R.id.nivFaceIndicator)
            // Strings starting with "android", like the resource URI used for the emoji tab, go
            // through Uri.parse before loading.
            val img = if (item.img.startsWith("android")) {
                Uri.parse(item.img).toString()
            } else {
                item.img
            }
            // The selected folder's tab gets a grey background; all others are transparent.
            val color = if (currentSelectedFolderId == item.folderId) {
                R.color.color_grey_d6
            } else {
                R.color.transparent
            }
            GlideUtil.loadImage(
                lifecycleOwner,
                imageView,
                img,
                R.drawable.default_tab_emoji_icon,
                false,
                ImageOptions.AutoCloudStrategy,
                mContext
            )
            helper.itemView.setBackgroundColor(getColor(color))
        }

    }

    /**
     * type holds the emojiIndex order value, not a view type.
     */
    data class PanelIndicator(val type: Int, val folderId: Int, val img: String)
}
