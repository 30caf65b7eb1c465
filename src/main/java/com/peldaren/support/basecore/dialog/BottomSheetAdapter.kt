/*
 * Feeds a RecyclerView from the list handed in at construction: each row is a plain TextView built
 * in code, given the item's title when bound, with its click passed to the callback.
 */
package com.peldaren.support.basecore.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One row per DialogItem showing its title; a tap reports the row's index and item.
 */
internal class BottomSheetAdapter(
    private val data: List<DialogItem>,
    private val onItemClick: (Int, DialogItem) -> Unit
) : RecyclerView.Adapter<BottomSheetAdapter.ItemHolder>() {

    class ItemHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val titleView = TextView(parent.context)
        titleView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        titleView.gravity = Gravity.CENTER
        /**
         * The 16 dp padding is turned into pixels by the screen density and cut to an Int, so at
         * density 2.0 it is 16 × 2.0 = 32 px on every side.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        titleView.setPadding(padding, padding, padding, padding)
        return ItemHolder(titleView)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = data[position]
        holder.titleView.text = item.title
        holder.titleView.setOnClickListener {
            // The index is read when the tap happens, not taken from position at bind time, so a
            // row that has moved reports its current index. NO_POSITION means the holder no longer
            // maps to a row of this adapter, and then the tap is dropped.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick(index, data[index])
        }
    }

    override fun getItemCount(): Int = data.size
}
