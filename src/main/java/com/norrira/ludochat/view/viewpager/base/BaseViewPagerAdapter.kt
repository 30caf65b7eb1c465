/*
 * Builds each page on demand. instantiateItem has the subclass create a view and binds it to
 * data[position]. It adds the view to the container and returns the view itself as the page key,
 * which isViewFromObject compares by identity and destroyItem removes.
 */
package com.norrira.ludochat.view.viewpager.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * ViewPager 适配器：每页的视图由子类创建，再用该页的数据绑定
 */
abstract class BaseViewPagerAdapter<T>(private val data: List<T>) : PagerAdapter() {

    protected abstract fun onCreateItemView(context: Context, position: Int): View

    protected abstract fun onBindView(view: View, item: T, position: Int)

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = onCreateItemView(container.context, position)
        // Binding comes before addView, so the page enters the container already filled.
        onBindView(view, data[position], position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        (any as? View)?.let { container.removeView(it) }
    }
}
