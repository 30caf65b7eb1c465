package com.nortavo.client.share.view

import com.nortavo.client.share.platform.PlatformViewOwner
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Every view interface in this package extends this, except EditTextView and IAnimatable.
 */
interface IView : PlatformViewOwner {
    /****** 通用控制 ******/
    /**
     * 设置 SelfControl
     */
    fun setSelfControl(selfControl: Boolean)

    /**
     * 设置隐藏 或 显示
     * + useGone 为true 时，visibility = GONE 有效，为 false时 = INVISIBLE
     */
    fun setVisible(visible: Boolean, useGone: Boolean = true)

    /**
     * 设置点击监听
     */
    fun setOnClickListener(listener: OnClickListener)

    /**
     * 根据Id 查询对应的 View
     */
    fun <T : IView?> findViewById(id: String): T

    /****** 基础控制 ******/
    fun setBgStretch(horizontalPercent: Double, verticalPercent: Double)
    /**
     * Width and height are Double, like the padding, rotation and stretch values below.
     */
    fun getWidth(): Double
    fun setWidth(width: Double)
    fun getHeight(): Double
    fun setHeight(height: Double)

    // 设置背景 url 类型
    fun setBackgroundUrl(url: String, reverse: Boolean)
    fun setBackgroundColor(color: String)   //使用 #开头，写法有4种，如：#ff112233 / #113355 / #123 / #ff123
    fun setBackgroundRes(resName: String)   // Asset > res
    fun setPaddingStart(start: Double)
    fun setPaddingEnd(end: Double)
    fun setPaddingTop(top: Double)
    fun setPaddingBottom(bottom: Double)
    /**
     * Rotation is a Double, and this interface fixes no unit for it.
     */
    fun setRotation(rotation: Double)
}
