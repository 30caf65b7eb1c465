/*
 * Wraps the view tree inflated from the collection/CardStarBoxItemView layout, exposes nine of its
 * children as typed properties, and forwards every IView call to the wrapped root. The no-argument
 * constructor inflates the layout by name, while the primary one accepts a root that is already
 * built. Each child is looked up by id through root once, during construction, and is not looked
 * up again later.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding class for collection/CardStarBoxItemView
 */
class CardStarBoxItemViewBinding(
    val root: IView
) : IView {

    /**
     * Inflates by layout name, and the !! turns a null result from createView into a
     * NullPointerException here, before any child lookup runs.
     */
    constructor() : this(createView("collection/CardStarBoxItemView")!!)

    /**
     * Properties initialize top to bottom after the primary constructor has stored root, so each
     * lookup already sees the inflated tree. Any id absent from that tree makes construction throw
     * a NullPointerException at its !!.
     */
    val rlItemRoot: RelativeLayout = findViewById<RelativeLayout>("rl_item_root")!!
    val ivChest: ImageView = findViewById<ImageView>("iv_chest")!!
    val rlExchangeBtn: RelativeLayout = findViewById<RelativeLayout>("rl_exchange_btn")!!
    val rlBalance: LinearLayout = findViewById<LinearLayout>("rl_balance")!!
    val ivStarSmall: ImageView = findViewById<ImageView>("iv_star_small")!!
    val tvCost: TextView = findViewById<TextView>("tv_cost")!!
    val ivDivider: ImageView = findViewById<ImageView>("iv_divider")!!
    val ivAnchor: ImageView = findViewById<ImageView>("iv_anchor")!!
    val ivEndAnchor: ImageView = findViewById<ImageView>("iv_end_anchor")!!

    /**
     * Lookup goes straight to root, so ids are searched only within the wrapped tree, and T
     * follows the caller's type argument.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }

    /**
     * Read from root on every access instead of cached, so it reflects root's current platform
     * View.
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

    /**
     * Registers the listener on root only, and none of the child properties receives a listener
     * from this call.
     */
    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

}
