package com.norrira.ludochat.ui.dialog.pchat

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.model.PChatGiftModel

/**
 * Adapter for gift dialog pages.
 *
 * Each page hosts its own [PChatGiftAdapter] + [GridLayoutManager] so that
 * scroll and selection state are independent per page.
 * The selected position is kept per page, and the newly selected item
 * is scrolled into view when it is not completely visible.
 */
class GiftPagerAdapter(
    private val context: Context
) : RecyclerView.Adapter<GiftPagerAdapter.GiftPageViewHolder>() {

    /**
     * One inner list per page, indexed by adapter position.
     */
    private var pages: List<List<PChatGiftModel>> = emptyList()
    private var configTypes: List<Int> = emptyList()
    /**
     * Maps a page index to the item position selected on that page. A page with no entry is
     * treated as position 0.
     */
    private val selectedPositions = mutableMapOf<Int, Int>()
    private var recyclerView: RecyclerView? = null
    private var onGiftSelectedListener: ((PChatGiftModel, Int) -> Unit)? = null

    class GiftPageViewHolder(
        val recyclerView: RecyclerView
    ) : RecyclerView.ViewHolder(recyclerView) {
        lateinit var adapter: PChatGiftAdapter
        /**
         * Reset to NO_POSITION in onViewRecycled.
         */
        var boundPosition: Int = RecyclerView.NO_POSITION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPageViewHolder {
        val layoutManager = GridLayoutManager(context, 4)
        val recyclerView = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            // With clipping and padding clipping turned off, items draw into the 6dp side padding
            // and are not cut at the page edge.
            clipChildren = false
            clipToPadding = false
            // Converts 6dp to pixels, for example 18px at density 3.
            val hPadding = (6 * context.resources.displayMetrics.density).toInt()
            setPaddingRelative(hPadding, 0, hPadding, 0)
            this.layoutManager = layoutManager
        }
        val pageAdapter = PChatGiftAdapter(context, layoutManager).also {
            it.bindToRecyclerView(recyclerView)
        }
        val holder = GiftPageViewHolder(recyclerView)
        holder.adapter = pageAdapter
        return holder
    }

    override fun onBindViewHolder(holder: GiftPageViewHolder, position: Int) {
        holder.boundPosition = position
        val pageAdapter = holder.adapter
        // onViewRecycled detaches the page adapter, so it is attached again here on the next bind.
        if (holder.recyclerView.adapter == null) {
            holder.recyclerView.adapter = pageAdapter
        }
        val layoutManager = holder.recyclerView.layoutManager as GridLayoutManager
        // A page with no matching config type falls back to mode 0.
        pageAdapter.setMode(if (position in configTypes.indices) configTypes[position] else 0)

        // The listener captures this bind's page index. It is replaced on every bind and cleared
        // on recycle, so clicks are recorded against the page currently shown.
        pageAdapter.setOnItemClickListener { model, clickedPosition ->
            selectedPositions[position] = clickedPosition
            onGiftSelectedListener?.invoke(model, clickedPosition)
        }
        pageAdapter.setOnSelectionListener { selectedPos ->
            ensureItemVisible(holder.recyclerView, layoutManager, selectedPos)
        }

        val pageItems = pages.getOrElse(position) { emptyList() }
        // Clamps to the page size. A saved 9 on a 5-item page becomes 4, and an empty page gives
        // 0.
        val savedPos = (selectedPositions[position] ?: 0)
            .coerceIn(0, (pageItems.size - 1).coerceAtLeast(0))

        pageAdapter.setSelectedPosition(savedPos)
        pageAdapter.setNewData(ArrayList(pageItems))
        // Stores the clamped value so later restores start from a valid position.
        selectedPositions[position] = savedPos
        holder.recyclerView.scrollToPosition(savedPos)
    }

    override fun onViewRecycled(holder: GiftPageViewHolder) {
        super.onViewRecycled(holder)
        holder.adapter.setOnItemClickListener(null as ((PChatGiftModel, Int) -> Unit)?)
        holder.adapter.setOnSelectionListener(null)
        holder.recyclerView.adapter = null
        holder.boundPosition = RecyclerView.NO_POSITION
    }

    override fun getItemCount(): Int = pages.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Only initialInitialPageIndex gets a saved selection; every other page starts at 0. The value
     * is not clamped until that page is bound.
     */
    fun setData(pages: List<List<PChatGiftModel>>, configTypes: List<Int>, initialPageIndex: Int, initialSelectedPosition: Int) {
        this.pages = pages
        this.configTypes = configTypes
        selectedPositions.clear()
        selectedPositions[initialPageIndex] = initialSelectedPosition
        notifyDataSetChanged()
    }

    /**
     * Update a single page's data without touching other pages.
     */
    fun updatePage(pageIndex: Int, data: List<PChatGiftModel>) {
        // pageIndex must already be within pages, or the assignment throws
        // IndexOutOfBoundsException. No notify is sent, so an unbound page shows the new list on
        // its next bind.
        val newList = pages.toMutableList()
        newList[pageIndex] = data
        pages = newList
        // Reset tracked selection — data changed so old positions are invalid.
        selectedPositions[pageIndex] = 0
        // Only a page whose holder is currently bound is refreshed directly.
        val rv = recyclerView
        val holder = rv?.findViewHolderForAdapterPosition(pageIndex) as? GiftPageViewHolder
        if (holder != null) {
            holder.adapter.setSelectedPosition(0)
            holder.adapter.setNewData(ArrayList(data))
            holder.recyclerView.scrollToPosition(0)
            // The gift listener fires only when the page is bound and not empty.
            if (data.isNotEmpty()) onGiftSelectedListener?.invoke(data[0], 0)
        }
    }

    fun setOnGiftSelectedListener(listener: ((PChatGiftModel, Int) -> Unit)?) {
        onGiftSelectedListener = listener
    }

    /**
     * Restore the saved selection of a page.
     * Uses findViewHolderForAdapterPosition; if not yet laid out, posts a retry.
     */
    fun selectPage(pageIndex: Int) {
        // Does nothing while the adapter is not attached to a RecyclerView.
        val rv = recyclerView ?: return
        val holder = rv.findViewHolderForAdapterPosition(pageIndex) as? GiftPageViewHolder
        if (holder != null) {
            restorePageScroll(holder, pageIndex)
        } else {
            // Retries once, after the next layout. If the holder is still missing, no selection is
            // restored.
            rv.post {
                val retryHolder = recyclerView?.findViewHolderForAdapterPosition(pageIndex) as? GiftPageViewHolder
                if (retryHolder != null) restorePageScroll(retryHolder, pageIndex)
            }
        }
    }

    /**
     * Restore the saved selection for a page and scroll it into view.
     */
    private fun restorePageScroll(holder: GiftPageViewHolder, pageIndex: Int) {
        val pageItems = pages.getOrNull(pageIndex) ?: return
        val savedPos = (selectedPositions[pageIndex] ?: 0)
            .coerceIn(0, (pageItems.size - 1).coerceAtLeast(0))
        holder.adapter.selectItem(savedPos)
        val lm = holder.recyclerView.layoutManager as? GridLayoutManager ?: return
        // Posted so the visibility check reads the layout that follows the selection change.
        holder.recyclerView.post {
            ensureItemVisible(holder.recyclerView, lm, savedPos)
        }
    }

    /**
     * Ensure [position] is visible in the RecyclerView.
     * Only scrolls when the item is not completely visible.
     * When scrolling down, aligns the item's bottom edge with the view bottom (minus a 10dp gap).
     */
    private fun ensureItemVisible(rv: RecyclerView, lm: GridLayoutManager, position: Int) {
        // These return NO_POSITION (-1) when no item is fully visible. Any real position then
        // falls through to the scroll-down branch.
        val first = lm.findFirstCompletelyVisibleItemPosition()
        val last = lm.findLastCompletelyVisibleItemPosition()
        if (position in first..last) return // already fully visible
        if (position < first) {
            lm.scrollToPositionWithOffset(position, 0)
        } else {
            // Scrolling down: place item bottom ~10dp from the view bottom
            rv.post {
                val firstChild = rv.getChildAt(0)
                // Uses the first child's height as the row height. With no children, the height is
                // taken as 0.
                val itemHeight = firstChild?.height ?: 0
                val bottomGap = dpToPxInt(10)
                // For example, a 600px view with 150px rows and a 30px gap (10dp at density 3)
                // gives an offset of 420.
                val offsetFromTop = rv.height - itemHeight - bottomGap
                lm.scrollToPositionWithOffset(position, offsetFromTop)
            }
        }
    }
}
