/*
 * Wraps a view tree whose root is either passed in or built from the groupchat/GroupDisbandView
 * layout, and exposes eight of its children as typed fields. Each child is looked up by string id
 * once, while the object is being constructed. Every IView method is forwarded unchanged to the
 * root, so this object can be used wherever the root could.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class GroupDisbandViewBinding(val root: IView) : IView {

    /**
     * Property initializers run top to bottom after the primary constructor has assigned root, so
     * each lookup already sees the root. A missing id makes !! throw NullPointerException, and a
     * child of another type makes the cast throw ClassCastException, so construction fails instead
     * of leaving a field null.
     */
    val btnCancel: RelativeLayout = findViewById<IView>("btn_cancel")!! as RelativeLayout

    val tvCancel: TextView = findViewById<IView>("tv_cancel")!! as TextView

    val btnDisband: RelativeLayout = findViewById<IView>("btn_disband")!! as RelativeLayout

    val tvDisband: TextView = findViewById<IView>("tv_disband")!! as TextView

    val rlDialog: RelativeLayout = findViewById<IView>("rl_dialog")!! as RelativeLayout

    val tvTitle: TextView = findViewById<IView>("tv_title")!! as TextView

    val tvDescPrimary: TextView = findViewById<IView>("tv_desc_primary")!! as TextView

    val rlRoot: RelativeLayout = findViewById<IView>("rl_root")!! as RelativeLayout

    /**
     * Builds the root from the layout path; if createView returns null, !! throws before any child
     * lookup runs.
     */
    constructor() : this(createView("groupchat/GroupDisbandView")!!)

    /**
     * The caller chooses T and the cast is unchecked, so the fields above ask for IView and cast
     * themselves; a type mismatch then fails at that cast.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }

    override fun getWidth(): Double {
        return root.getWidth()
    }

    override fun getHeight(): Double {
        return root.getHeight()
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }

    override fun setHeight(height: Double) {
        root.setHeight(height)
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

    override val platformView: View get() {
        return root.platformView
    }

    /**
     * The listener is registered on the root only; btnCancel and btnDisband are separate views and
     * take their own setOnClickListener calls.
     */
    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }
}
