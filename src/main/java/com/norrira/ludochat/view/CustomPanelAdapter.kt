/*
 * Binds pages of items: each outer item is a List<D> rendered inside an inner four-column grid
 * RecyclerView, whose adapter a subclass provides through getItemAdapter.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.view.recyclerview.BaseAdapter

abstract class CustomPanelAdapter<D>(context: Context,
                                  layoutRes: Int = R.layout.room_panel_item,
                                  data: MutableList<out List<D>> = mutableListOf()) : BaseAdapter<List<D>>(context, layoutRes, data) {

    public override fun convert(helper: BaseViewHolder, item: List<D>) {

        // The item view itself must be a RecyclerView. Setup runs only on the first bind, while it
        // has no adapter, so recycled views do not collect duplicate spacing decorations, and each
        // bind only swaps in the page's list.
        helper.itemView.apply {
            val panelRv = this as RecyclerView
            if (panelRv.adapter == null) {
                panelRv.layoutManager = GridLayoutManager(context, 4)
                panelRv.addItemDecoration(GridSpacingItemDecoration(4, dpToPxInt( 5),0))
                panelRv.disableItemAnimations()
                panelRv.adapter = getItemAdapter()
            }
            (panelRv.adapter as? BaseAdapter<D>)?.setNewData(item)

        }
    }

    /**
     * Called once for each inner RecyclerView, on its first bind.
     */
    abstract fun getItemAdapter(): BaseAdapter<D>
}
