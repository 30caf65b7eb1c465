/*
 * FragmentStateAdapter that stores fragment factories rather than fragments, so a page's
 * BaseFragment is built only when ViewPager2 calls createFragment, and each one is wrapped with
 * autoCallOnShowHide. Factories are appended in page order through add. The bindAdapter extensions
 * build and attach an adapter from an activity's or a fragment's manager and lifecycle. The lookup
 * helpers find live page fragments by the tag "f" followed by the adapter's item id.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norrira.games.common.base.BaseFragment

/**
 * 简单的 fragment adapter
 */
class SimpleViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * List order is page order, and getItemCount returns its size.
     */
    private val mFragmentList = mutableListOf<Function0<BaseFragment>>()
    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns this so calls can be chained.
     */
    fun add(fragmentList: List<Function0<BaseFragment>>): SimpleViewPagerAdapter {
        mFragmentList.addAll(fragmentList)
        return this
    }

    fun add(fragment: Function0<BaseFragment>): SimpleViewPagerAdapter {
        mFragmentList.add(fragment)
        return this
    }

    override fun createFragment(position: Int): BaseFragment {
        // The factory runs on every call, so a page that is recreated gets a new instance.
        return mFragmentList[position]().autoCallOnShowHide()
    }


    companion object {

        fun ViewPager2.bindAdapter(
            activity: FragmentActivity,
            vararg fragments: Function0<BaseFragment>
        ) {
            adapter = SimpleViewPagerAdapter(
                activity.supportFragmentManager,
                activity.lifecycle
            ).apply {
                fragments.forEach { add(it) }
            }
        }

        fun ViewPager2.bindAdapter(
            fragment: Fragment,
            vararg fragments: Function0<BaseFragment>
        ) {
            adapter = SimpleViewPagerAdapter(
                fragment.childFragmentManager,
                fragment.lifecycle
            ).apply {
                fragments.forEach { add(it) }
            }
        }

        inline fun <reified T : Fragment> getVp2AllFragment(fragmentManager: FragmentManager, vp2: ViewPager2): List<T> {
            val list = mutableListOf<T>()
            // With no adapter the count is 0 and the result is empty; pages whose fragment is not
            // found or is not a T are skipped.
            for (it in 0 until (vp2.adapter?.itemCount ?: 0)) {
                val fragment = fragmentManager.findFragmentByTag("f${vp2.adapter?.getItemId(it)}") as? T
                fragment?.let { it1 -> list.add(it1) }
            }
            return list
        }

        /**
         * Searches supportFragmentManager, the same manager that the activity form of bindAdapter
         * passes in.
         */
        fun FragmentActivity.getVp2Fragment(vp2: ViewPager2, index: Int): Fragment? {
            return this.supportFragmentManager.findFragmentByTag("f${vp2.adapter?.getItemId(index)}")
        }

        /**
         * Searches childFragmentManager, the same manager that the fragment form of bindAdapter
         * passes in.
         */
        fun Fragment.getVp2Fragment(vp2: ViewPager2, index: Int): Fragment? {
            return this.childFragmentManager.findFragmentByTag("f${vp2.adapter?.getItemId(index)}")
        }

    }
}
