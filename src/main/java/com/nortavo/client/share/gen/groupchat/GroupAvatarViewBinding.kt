/*
 * Wraps a root IView for the layout path groupchat/GroupAvatarView and exposes one child, a frame
 * layout, as the property flMain. That child is looked up once, when the binding is built, through
 * findViewById, which asks root. All IView members are forwarded to root, so the binding keeps no
 * view state of its own beyond the root and the flMain reference.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * root is assigned before flMain's initializer runs, so the lookup below already has a view to
 * search.
 */
class GroupAvatarViewBinding(val root: IView) : IView {

    /**
     * The !! throws NullPointerException at construction if root has no child with this id.
     */
    val flMain: FrameLayout = findViewById<FrameLayout>("fl_main")!!

    /**
     * createView must return a view for this path; a null throws at the !! before flMain is looked
     * up.
     */
    constructor() : this(createView("groupchat/GroupAvatarView")!!)

    /**
     * Always the same Android View that root reports, read afresh each time.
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
     * Other children of root can be fetched here by id even though only flMain is kept as a
     * property.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }
}
