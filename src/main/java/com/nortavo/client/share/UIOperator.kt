/*
 * Factory that the host implements to build the shared layer's views. Each create method takes a
 * width and a height as Double and returns the matching view or layout type. Only createView works
 * by name, and it may return null. The top-level createView function forwards to the operator held
 * by LudoShareUnit.
 */
package com.nortavo.client.share

import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.PagerView
import com.nortavo.client.share.view.ScrollView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

interface UIOperator {
    /**
     * The unit of the Double sizes is left to the implementation.
     */
    fun createLinearLayout(w: Double, h: Double): LinearLayout
    fun createRelativeLayout(w: Double, h: Double): RelativeLayout
    fun createFrameLayout(w: Double, h: Double): FrameLayout
    fun createListView(w: Double, h: Double): ListView
    fun createPagerView(w: Double, h: Double): PagerView
    fun createTextView(w: Double, h: Double): TextView
    fun createImageView(w: Double, h: Double): ImageView
    fun createView(viewName: String): IView?

    /**
     * 创建节点动画View
     */
    fun createAnimView(w: Double, h: Double): AnimView
    fun createScrollView(w: Double, h: Double): com.nortavo.client.share.view.ScrollView
}
