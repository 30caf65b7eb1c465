/*
 * Wraps the view tree inflated from the collection/CardStarPreviewItemView layout, exposes one
 * FrameLayout, one ImageView and one TextView child as typed properties, and forwards every IView
 * call to the wrapped root. The no-argument constructor inflates the layout by name, while the
 * primary constructor wraps any root that contains the three ids.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding class for collection/CardStarPreviewItemView
 */
class CardStarPreviewItemViewBinding(
    val root: IView
) : IView {

    /**
     * The !! raises a NullPointerException if createView yields null, so no half-built binding is
     * returned.
     */
    constructor() : this(createView("collection/CardStarPreviewItemView")!!)

    /**
     * Initializers run in this order after root is stored, and each !! aborts construction when
     * its id is missing under root.
     */
    val rlPopItemDetail: FrameLayout = findViewById<FrameLayout>("rl_pop_item_detail")!!
    val ivReward: ImageView = findViewById<ImageView>("iv_reward")!!
    val tvReward: TextView = findViewById<TextView>("tv_reward")!!

    /**
     * Forwards to root, so lookups stay within the wrapped tree and T follows the caller's type
     * argument.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }

    /**
     * Not cached, so every read asks root for its current platform View.
     */
    override val platformView: View get() {
        return root.platformView
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }

    override fun getWidth(): Double {
        return root.getWidth()
    }

    override fun setHeight(height: Double) {
        root.setHeight(height)
    }

    override fun getHeight(): Double {
        return root.getHeight()
    }

    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }

    override fun setSelfControl(selfControl: Boolean) {
        root.setSelfControl(selfControl)
    }

    override fun setRotation(rotation: Double) {
        root.setRotation(rotation)
    }

    override fun setPaddingStart(start: Double) {
        root.setPaddingStart(start)
    }

    override fun setPaddingEnd(end: Double) {
        root.setPaddingEnd(end)
    }

    override fun setPaddingTop(top: Double) {
        root.setPaddingTop(top)
    }

    override fun setPaddingBottom(bottom: Double) {
        root.setPaddingBottom(bottom)
    }

    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

}
