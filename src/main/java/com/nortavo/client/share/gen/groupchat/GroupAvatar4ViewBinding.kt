/*
 * Wraps a root IView for the layout path groupchat/GroupAvatar4View and exposes nine of its child
 * views as typed properties: four image views, three linear layouts and a relative layout. Each
 * child is looked up once, while the binding is constructed, through findViewById, which passes
 * the lookup to root. Every other IView member is forwarded unchanged to root, so the binding
 * holds no view state of its own beyond these references.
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
 * root must already hold every id listed below; as a primary-constructor property it is assigned
 * before the body initializers run, which is what lets them call findViewById.
 */
class GroupAvatar4ViewBinding(val root: IView) : IView {

    /**
     * Initializers run top to bottom at construction, and each !! throws NullPointerException if
     * the lookup returns null, so a layout missing any one of these ids fails here instead of at
     * first use.
     */
    val llHeadTop: LinearLayout = findViewById<LinearLayout>("ll_head_top")!!
    val ivHead1: ImageView = findViewById<ImageView>("iv_head_1")!!
    val ivHead2: ImageView = findViewById<ImageView>("iv_head_2")!!
    val llHeadBottom: LinearLayout = findViewById<LinearLayout>("ll_head_bottom")!!
    val ivHead3: ImageView = findViewById<ImageView>("iv_head_3")!!
    val ivHead4: ImageView = findViewById<ImageView>("iv_head_4")!!
    val llHead: LinearLayout = findViewById<LinearLayout>("ll_head")!!
    val avatar4: RelativeLayout = findViewById<RelativeLayout>("avatar_4")!!

    /**
     * Builds root from the layout path and then runs the primary constructor; a null from
     * createView makes the !! throw before any child lookup happens.
     */
    constructor() : this(createView("groupchat/GroupAvatar4View")!!)

    /**
     * Read from root on every access, so the binding and root always report the same Android View.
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
     * Any id can be requested, not only those held as properties; the result and the type T come
     * from root's lookup.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }
}
