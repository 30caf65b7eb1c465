/*
 * Declares a chainable configuration contract for a tab indicator that is bound to a ViewPager.
 * Every setter returns YlNavigatorImpl.Builder, so calls can be chained in any order. Bind is the
 * only member that returns YlNavigatorImpl itself, and it takes a YlTableLayout, so it closes a
 * chain. Text shadows use the TextShadow type, which lets callers pass EfficientTextShadow
 * settings or NoneTextShadow.
 */
package com.norrira.ludochat.view.indicator

import android.animation.Animator

import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager

interface YlNavigator {

    /**
     * Set the ViewPager bound to this indicator
     *
     * @param viewPager
     * ViewPager
     * @return
     */
    fun viewPager(viewPager: ViewPager): YlNavigatorImpl.Builder

    fun indicatorColor(indicatorColor: Int): YlNavigatorImpl.Builder

    fun indicatorWidth(width: Float): YlNavigatorImpl.Builder

    fun indicatorHeight(height: Float): YlNavigatorImpl.Builder

    fun displayIndicator(whetherDisplayIndicator: Boolean): YlNavigatorImpl.Builder

    /**
     * Indicator corner radius
     */
    fun indicatorRadius(radius: Float): YlNavigatorImpl.Builder

    /**
     * Title select text color
     *
     * @param textColor
     */
    fun selectTitleColor(textColor: Int): YlNavigatorImpl.Builder

    /**
     * Title text color
     *
     * @param textColor
     */
    fun titleColor(textColor: Int): YlNavigatorImpl.Builder

    /**
     * Title text size
     */
    fun titleTextSize(titleSize: Float): YlNavigatorImpl.Builder

    /**
     * Title select text size
     */
    fun titleSelectTextSize(titleSize: Float): YlNavigatorImpl.Builder
    /**
     * Indicator select Animator
     */
    fun selectAnimator(selectAnimator: Animator): YlNavigatorImpl.Builder

    fun deSelectAnimator(deSelectAnimator: Animator): YlNavigatorImpl.Builder

    /**
     * Returns the implementation rather than a Builder, so no further setter can follow it in the
     * same chain.
     */
    fun bind(magicIndicator:YlTableLayout):YlNavigatorImpl

    fun adjustMode(whetherToAdjust: Boolean): YlNavigatorImpl.Builder

    /**
     * Vararg, so zero or more margin values are accepted; the signature fixes neither a count nor
     * a unit.
     */
    fun setItemMargin(vararg margin:Int):YlNavigatorImpl.Builder

    /**
     * 设置点击事件
     */
    fun onClickTabListener(onClickTabListener: YlNavigatorImpl.OnClickTabListener): YlNavigatorImpl.Builder

    /**
     * This method and selectTitleTextShadow both take the TextShadow marker, so NoneTextShadow is
     * a valid argument.
     */
    fun titleTextShadow(textShadow: TextShadow): YlNavigatorImpl.Builder

    fun selectTitleTextShadow(textShadow: TextShadow): YlNavigatorImpl.Builder

    /**
     * 设置选中的tab背景
     */
    fun setSelectedTabBackground(@DrawableRes drawable: Int): YlNavigatorImpl.Builder

    fun titleList(titleList:List<String>):YlNavigatorImpl.Builder

    /**
     * 标题文字是否加粗
     */
    fun setTitleTextBold(isBold: Boolean): YlNavigatorImpl.Builder

    fun setDriverLine(showDriverLine:Boolean):YlNavigatorImpl.Builder

    fun setDriverDrawable(@DrawableRes resourcesId:Int):YlNavigatorImpl.Builder
}
