/*
 * Feeds banner pages to a RecyclerView from a list, either once through or, with isLoop set,
 * repeated almost endlessly. onBindViewHolder folds each position back to a list index before
 * calling the subclass's convert.
 */
package com.norrira.ludochat.view.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BannerAdapter<T>(
    val context: Context,
    @LayoutRes private val mLayoutId: Int,
    mDatas: List<T>?
) : RecyclerView.Adapter<BannerViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mDatas: List<T>?
    var isLoop: Boolean = false


    init {
        this.mDatas = mDatas
    }

    /**
     * Looping turns a non-empty list into 2147483646 positions, while an empty or null list gives
     * 0.
     */
    override fun getItemCount(): Int {
        val itemCount = mDatas?.size ?: 0
        return when {
            itemCount == 0 -> 0
            isLoop.not() -> itemCount
            else -> Integer.MAX_VALUE - 1
        }

    }

    var data: List<T>?
        get() = mDatas
        set(data) {
            this.mDatas = data
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item: T
        if (isLoop) {
            // Wraps the position onto the list; for example, position 12 with 5 items binds item
            // 2.
            val positionBanner = position % mDatas!!.size
            item = mDatas!![positionBanner]
            holder.updatePosition(positionBanner)
        } else {
            holder.updatePosition(position)
            item = mDatas!![position]
        }
        convert(holder, item, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // A zero layout id makes viewType serve as the layout resource, so the subclass's view
        // types must then be layout ids.
        val layoutId = if (mLayoutId != 0x0) mLayoutId else viewType
        return BannerViewHolder.create(context, parent, layoutId)
    }

    abstract fun convert(holder: BannerViewHolder, item: T?, position: Int)


}
