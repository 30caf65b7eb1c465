/*
 * Deprecated ViewPager adapter that builds one view per page from a holder that the subclass
 * supplies, binds that page's item to it, and keeps the live views in a sparse array keyed by
 * position. instantiateItem builds the view through getView, adds it to the container and records
 * it. destroyItem removes it from both the container and the array, and getItemView reads the
 * array. The view itself is the page key, so isViewFromObject compares by identity.
 */
package com.norrira.ludochat.view.viewpager.base

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 简单的ViewPager 适配器
 */
@Deprecated("弃用", ReplaceWith("BaseViewPagerAdapter", "com.norrira.ludochat.view.viewpager.base"))
abstract class CommonViewPagerAdapter<T, VH : ViewPagerHolder<T>>(private val data: List<T>) : PagerAdapter() {
    private val attachedViews = SparseArray<View>(4)

    private fun getView(position: Int, container: ViewGroup): View {
        val holder = createViewHolder()
        val view = holder.createView(container.context)
        // The holder is kept in the view's tag so the view carries it for later use.
        view.tag = holder
        holder.onBind(container.context, view, position, data[position])
        return view
    }

    abstract fun createViewHolder(): VH

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (any is View) {
            // The entry at this position may already hold another view, so the destroyed view is
            // found by identity and removed wherever it is stored; otherwise the position's entry
            // is dropped directly.
            if (attachedViews.get(position) !== any) {
                val size = attachedViews.size()
                for (i in 0 until size) {
                    if (attachedViews.valueAt(i) === any) {
                        attachedViews.removeAt(i)
                        break
                    }
                }
            } else {
                attachedViews.remove(position)
            }
            container.removeView(any)
        }
    }

    fun getItemView(position: Int): View? {
        return attachedViews.get(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val containerView = getView(position, container)
        container.addView(containerView)
        attachedViews.put(position, containerView)
        return containerView
    }


}
