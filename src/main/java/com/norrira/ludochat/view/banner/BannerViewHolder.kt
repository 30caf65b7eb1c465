/*
 * Wraps one inflated banner page, caching child views looked up by id and recording the list index
 * the adapter last bound.
 */
package com.norrira.ludochat.view.banner

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(
    private val mContext: Context,
    private val mConvertView: View,
    parent: ViewGroup
) : RecyclerView.ViewHolder(mConvertView) {
    private val mViews: SparseArray<View>
    private var holderPosition = 0

    init {
        mViews = SparseArray()

    }

    /**
     * The first lookup of an id searches the page and stores the result, and later calls reuse it.
     * The cast to T is unchecked, so the caller must ask for the right view type.
     */
    fun <T : View> getView(@IdRes viewId: Int): T {
        var view: View? = mViews[viewId]
        if (view == null) {
            view = mConvertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    fun updatePosition(position: Int) {
        holderPosition = position
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int): BannerViewHolder {
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return BannerViewHolder(context, itemView, parent)
        }
    }
}
