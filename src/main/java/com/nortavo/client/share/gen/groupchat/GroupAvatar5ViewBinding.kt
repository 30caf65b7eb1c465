/*
 * Wraps a root IView for the layout path groupchat/GroupAvatar5View and exposes its named children
 * as typed properties: five image views, three linear layouts and a relative layout. The children
 * are fetched once, during construction, by calling findViewById, which asks root. Every IView
 * call made on the binding goes straight to root, so sizing, padding, visibility, background and
 * click handling all act on the root view, not on any single child.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * The property initializers below depend on root, which is assigned before they run because it is
 * declared in the primary constructor.
 */
class GroupAvatar5ViewBinding(val root: IView) : IView {

    /**
     * Lookups happen in declaration order at construction; a null result for any id hits the !!
     * and throws NullPointerException, so the binding is never built with a missing child.
     */
    val llHeadTop: LinearLayout = findViewById<LinearLayout>("ll_head_top")!!
    val ivHead1: ImageView = findViewById<ImageView>("iv_head_1")!!
    val ivHead2: ImageView = findViewById<ImageView>("iv_head_2")!!
    val llHeadBottom: LinearLayout = findViewById<LinearLayout>("ll_head_bottom")!!
    val ivHead3: ImageView = findViewById<ImageView>("iv_head_3")!!
    val ivHead4: ImageView = findViewById<ImageView>("iv_head_4")!!
    /**
     * The fifth image view is the only child not also present in the four-image binding.
     */
    val ivHead5: ImageView = findViewById<ImageView>("iv_head_5")!!
    val llHead: LinearLayout = findViewById<LinearLayout>("ll_head")!!
    val avatar5: RelativeLayout = findViewById<RelativeLayout>("avatar_5")!!

    /**
     * A null from createView throws at the !! before the primary constructor performs any lookup.
     */
    constructor() : this(createView("groupchat/GroupAvatar5View")!!)

    /**
     * Delegated on each read, so it follows root if root's own platform view changes.
     */
    override val platformView: View
        get() = root.platformView

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun getHeight(): Double = root.getHeight()
    override fun setHeight(height: Double) = root.setHeight(height)

    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setPaddingStart(start: Double) {
        root.setPaddingStart(start)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setRotation(rotation: Double) {
        root.setRotation(rotation)
    }

    override fun setPaddingTop(top: Double) {
        root.setPaddingTop(top)
    }

    override fun getWidth(): Double = root.getWidth()
    override fun setWidth(width: Double) = root.setWidth(width)

    override fun setPaddingEnd(end: Double) {
        root.setPaddingEnd(end)
    }

    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

    override fun setPaddingBottom(bottom: Double) {
        root.setPaddingBottom(bottom)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }

    override fun setSelfControl(selfControl: Boolean) {
        root.setSelfControl(selfControl)
    }

    /**
     * Answers any id root can find, including ones not cached above.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }
}
