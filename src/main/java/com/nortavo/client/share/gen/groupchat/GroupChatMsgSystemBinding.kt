/*
 * Binds the root view of the layout named groupchat/GroupChatMsgSystem and exposes three children:
 * a container, a time TextView and a NativeView. The children are looked up by id once, during
 * construction. Construction either takes a given root or creates one through createView. Every
 * IView method forwards to root, so callers can treat the binding as that view.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class GroupChatMsgSystemBinding(val root: IView) : IView {
    /**
     * Throws NullPointerException if createView returns null.
     */
    constructor() : this(createView("groupchat/GroupChatMsgSystem")!!)

    /**
     * The lookups depend on root already being assigned, which the primary constructor guarantees.
     * An absent id makes !! throw before the object is usable.
     */
    val msgSystemCell: RelativeLayout = findViewById<RelativeLayout>("msg_system_cell")!!
    val msgSystemTime: TextView = findViewById<TextView>("msg_system_time")!!
    /**
     * Typed as NativeView rather than TextView, so text is set through whatever NativeView offers.
     */
    val msgSystemText: NativeView = findViewById<NativeView>("msg_system_text")!!

    /**
     * Returns root's result directly, without the non-null check the fields apply.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)

    override fun getHeight(): Double = root.getHeight()

    override val platformView: View get() = root.platformView

    override fun getWidth(): Double = root.getWidth()

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBackgroundUrl(
        url: String,
        reverse: Boolean
    ) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBgStretch(
        horizontalPercent: Double,
        verticalPercent: Double
    ) {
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

    override fun setVisible(
        visible: Boolean,
        useGone: Boolean
    ) {
        root.setVisible(visible, useGone)
    }

    /**
     * Like every setter here, this changes root only and returns nothing.
     */
    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
}
