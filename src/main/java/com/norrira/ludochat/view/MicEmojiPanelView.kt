/*
 * Shows a horizontally paged strip of mic emoji groups, with a row of group icons below it that
 * serves as both page indicator and tab bar. initData gives the same list to both adapters, so
 * indicator item n always matches page n. Tapping an icon jumps the pager to that page. A pager
 * scroll that comes to rest selects the matching icon. Both paths write the shared selectPosition
 * and the indicator's currentSelectedPosition, rebind the indicator and fire the page-change
 * callback. When the view becomes visible again, it clicks the icon at selectPosition so that both
 * lists catch up with a selection made elsewhere.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class MicEmojiPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passed to each page's MicEmojiFaceView at bind time, so pages bound before the setter runs
     * keep the old value until they are rebound.
     */
    private var onSendMicEmojiMessageListener: ((String, Int) -> Unit)? = null

    private var onPanelPageChangeListener: (() -> Unit)? = null

    private val rvMicEmojiPanel: CrossRecyclerView

    private val rvFacePanelIndicator: RecyclerView

    private val panelAdapter: PanelAdapter
    internal val panelIndicatorAdapter: PanelIndicatorAdapter

    /**
     * The position is not forwarded, because the callback takes no arguments.
     */
    internal fun onPanelPageChanged(position: Int) {
        onPanelPageChangeListener?.invoke()
    }

    /**
     * Each MicEmojiJson is one page in the pager and one icon in the indicator.
     */
    fun initData(data: List<MicEmojiJson>) {
        panelAdapter.setNewData(data)
        panelIndicatorAdapter.setNewData(data)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // selectPosition lives in the companion, so another panel may have moved it. Clicking the
        // indicator item replays the click listener, which scrolls and highlights. If that item is
        // not laid out, getViewByPosition gives null and nothing happens.
        if (visibility == View.VISIBLE && panelIndicatorAdapter.currentSelectedPosition != selectPosition) {
            val ivEmoji = panelIndicatorAdapter.getViewByPosition(rvFacePanelIndicator, selectPosition,
                R.id.fl_face)
            ivEmoji?.performClick()
        }
    }

    fun setOnSendMicEmojiMessageListener(block: (String, Int) -> Unit) {
        this.onSendMicEmojiMessageListener = block
    }

    companion object {
        /**
         * One value is shared by every MicEmojiPanelView instance.
         */
        var selectPosition = 0
    }

    init {
        // The layout must be inflated before findViewById can find the two RecyclerViews.
        inflate(context, R.layout.room_mic_emoji_panel_layout, this)
        rvMicEmojiPanel = findViewById(R.id.rvMicEmojiPanel)
        rvFacePanelIndicator = findViewById(R.id.rvMicEmojiPanelIndicator)
        panelAdapter = PanelAdapter(context).apply {
            hideLoading()
        }
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvMicEmojiPanel.run {
            adapter = panelAdapter
            layoutManager = manager
        }
        // Snapping makes each fling settle on one aligned item, which the idle handler below reads
        // as the current page.
        PagerSnapHelper().attachToRecyclerView(rvMicEmojiPanel)
        panelIndicatorAdapter = PanelIndicatorAdapter(context).apply {
            hideLoading()
        }
        rvFacePanelIndicator.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = panelIndicatorAdapter
        }
        panelIndicatorAdapter.setOnItemClickListener { adapter, view, position ->
            rvMicEmojiPanel.scrollToPosition(position)
            selectPosition = position
            panelIndicatorAdapter.currentSelectedPosition = position
            onPanelPageChanged(position)
            // Rebinding every indicator clears the old highlight and draws the new one.
            adapter.notifyDataSetChanged()
        }
        rvMicEmojiPanel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // After swiping from page 0 to page 2, pos is 2 and icon 2 is highlighted.
                        // With no items, this returns RecyclerView.NO_POSITION (-1), so no icon
                        // matches.
                        val pos = manager.findFirstVisibleItemPosition()
                        selectPosition = pos
                        panelIndicatorAdapter.currentSelectedPosition = pos
                        panelIndicatorAdapter.notifyDataSetChanged()
                        onPanelPageChanged(pos)
                    }
                }
            }
        })
    }


    /**
     * This is an inner class so that convert can read the outer view's current send listener.
     */
    inner class PanelAdapter(context: Context, data: List<MicEmojiJson> = emptyList()) : BaseAdapter<MicEmojiJson>(
        context,
        R.layout.room_item_mic_emoji_panel, data) {
        override fun convert(helper: BaseViewHolder, item: MicEmojiJson) {
            helper.getView<MicEmojiFaceView>(R.id.rvMicEmoji).run {
                setMicEmojiData(item)
                setOnSendMicEmojiMessageListener(this@MicEmojiPanelView.onSendMicEmojiMessageListener)
            }

        }
    }

    class PanelIndicatorAdapter(context: Context, data: List<MicEmojiJson> = emptyList()) : BaseAdapter<MicEmojiJson>(
        context,
        R.layout.room_item_face_panel_indicator, data) {

        /**
         * convert compares this with each holder's layoutPosition, and only the matching item gets
         * the highlight color.
         */
        var currentSelectedPosition = 0

        override fun convert(helper: BaseViewHolder, item: MicEmojiJson) {
            helper.getView<RoundImageView>(R.id.nivFaceIndicator).run {
                // CENTER draws the icon unscaled in the middle of the view.
                scaleType = ImageView.ScaleType.CENTER
                GlideUtil.loadImage(mContext, item.folderIcon, imageView = this)
            }
            helper.itemView.setBackgroundColor(
                getColor(if (currentSelectedPosition == helper.layoutPosition) {
                    R.color.room_color_0AF
                } else {
                    R.color.transparent
                })
            )
        }
    }

}
