/*
 * Shows props in sections: a header row shows the group title, and each content row is itself a
 * RecyclerView with a four-column grid, filled by a nested GarraRexItemAdapter from the wrapper's
 * list. Clicks in any nested grid go through NoMultiTouchClickUtil.noMultiTouchClick. They then
 * reach the single listener set through setPropsClickListener, which also receives the nested
 * adapter so it can look up the clicked entry.
 */
package com.norrira.ludochat.view.adapter.props

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.GarraRexWrapper
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.recyclerview.BaseSectionAdapter

class GarraRexAdapter(context: Context) : BaseSectionAdapter<GarraRexWrapper>(
    context,
    R.layout.room_item_fun_center_group,
    R.layout.room_item_fun_center_group_title,
    ArrayList()
) {

    private var propsClickListener: OnPropsClickListener? = null

    init {
        hideLoading()
    }

    fun setPropsClickListener(listener: OnPropsClickListener) {
        this.propsClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: GarraRexWrapper) {
        // The group layout's root view must be a RecyclerView, or this cast throws.
        val recyclerView = helper.itemView as RecyclerView
        // A new layout manager and nested adapter are built on every bind, so a recycled row drops
        // its previous grid.
        val layoutManager = GridLayoutManager(mContext, 4)
        mData.indexOf(item)
        recyclerView.layoutManager = layoutManager
        // item.t must hold GarraRexModel elements; the unchecked cast only fails later, when an
        // element is read.
        val itemData = item.t as List<GarraRexModel>
        val itemAdapter = GarraRexItemAdapter(mContext, itemData)
        itemAdapter.bindToRecyclerView(recyclerView)
        itemAdapter.setOnItemClickListener { _, view, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                // The listener is read at click time, so one set after binding still applies; with
                // none set, the click is ignored.
                propsClickListener?.onItemClick(itemAdapter, view!!, position)
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: GarraRexWrapper) {
        val view = helper.getView<TextView>(R.id.tvTitle)
        val drawable = view.background
        // Lets the title background flip in right-to-left layouts.
        drawable.setAutoMirrored(true)
        helper.setText(R.id.tvTitle, item.header)
    }

    interface OnPropsClickListener {
        fun onItemClick(adapter: GarraRexItemAdapter, view: View, position: Int)
    }

}
