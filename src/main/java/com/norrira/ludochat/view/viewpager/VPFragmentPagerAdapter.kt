/*
 * Backs a ViewPager with fragments and titles kept in two parallel lists. add appends to both
 * lists together, so getItem and getPageTitle index them by the same position.
 */
package com.norrira.ludochat.view.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VPFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    internal val fragmentsList = ArrayList<Fragment>()
    private val fragmentsTitles = ArrayList<String>()

    fun add(fragment: Fragment, title: String) {
        fragmentsList.add(fragment)
        fragmentsTitles.add(title)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragmentsList.size
    }

    fun getFragmentsList(): List<Fragment> = fragmentsList

    fun getFragmentsTitleList(): List<String> = fragmentsTitles

    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }

    /**
     * With exactly three fragments, positions 0, 1 and 2 get ids 1, 2 and 3; otherwise the id
     * equals the position. FragmentPagerAdapter uses this id to tag and find existing fragments.
     */
    override fun getItemId(position: Int): Long {
        if (fragmentsList.size == 3) {
            return position + 1L;
        } else {
            return position.toLong()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentsTitles[position]
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged, including the one in add, treat every page
     * as changed so that it is rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
