/*
 * Wraps the view tree inflated from the collection/CardStarPopView layout, exposes its pop_root
 * and ll_preview children as typed properties, and forwards every IView call to the wrapped root.
 * Construction either inflates the layout by name or takes a supplied root, and then resolves both
 * children once through root.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding class for collection/CardStarPopView
 */
class CardStarPopViewBinding(
    val root: IView
) : IView {

    /**
     * Fails with a NullPointerException when createView returns null for the layout name.
     */
    constructor() : this(createView("collection/CardStarPopView")!!)

    /**
     * Resolved in declaration order after root is set. A supplied root that lacks either id makes
     * construction throw at the !!.
     */
    val popRoot: RelativeLayout = findViewById<RelativeLayout>("pop_root")!!
    val llPreview: LinearLayout = findViewById<LinearLayout>("ll_preview")!!

    /**
     * Typed lookup is delegated to root, so only views inside the wrapped tree are found.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }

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

    /**
     * Both flags go to root unchanged, and root's implementation decides what useGone selects.
     */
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
