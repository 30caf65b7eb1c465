package com.nortavo.client.share.gen.component

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding for "component/HeadView". IView calls go to root, so sizing, padding or visibility set
 * here act on the whole inflated view, not on head or its children.
 */
class HeadViewBinding(val root: IView) : IView {
    /**
     * Throws NullPointerException if createView returns null for this path.
     */
    constructor() : this(createView("component/HeadView")!!)

    /**
     * Each lookup uses !!, so renaming or removing any of these ids in the layout makes
     * construction throw.
     */
    val head: FrameLayout = findViewById<FrameLayout>("head")!!
    val ivHead: ImageView = findViewById<ImageView>("iv_head")!!
    val bgHead: AnimView = findViewById<AnimView>("bg_head")!!
    val ivHeadFrameStatic: ImageView = findViewById<ImageView>("iv_head_frame_static")!!

    /**
     * Returns the same view that findViewById and every override act on.
     */
    fun getRoot(): IView = root

    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById<T>(id)
    }

    override fun getHeight(): Double {
        return root.getHeight()
    }

    override val platformView: View get() {
        return root.platformView
    }

    override fun getWidth(): Double {
        return root.getWidth()
    }

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }

    override fun setHeight(height: Double) {
        root.setHeight(height)
    }

    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

    override fun setPaddingBottom(bottom: Double) {
        root.setPaddingBottom(bottom)
    }

    override fun setPaddingEnd(end: Double) {
        root.setPaddingEnd(end)
    }

    override fun setPaddingStart(start: Double) {
        root.setPaddingStart(start)
    }

    override fun setPaddingTop(top: Double) {
        root.setPaddingTop(top)
    }

    override fun setRotation(rotation: Double) {
        root.setRotation(rotation)
    }

    override fun setSelfControl(selfControl: Boolean) {
        root.setSelfControl(selfControl)
    }

    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
}
