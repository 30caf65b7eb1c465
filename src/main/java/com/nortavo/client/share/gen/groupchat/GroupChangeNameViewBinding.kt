/*
 * Wraps a root IView for the layout path groupchat/GroupChangeNameView and exposes fifteen of its
 * children as typed properties: text views, an editable text field, an image view, relative
 * layouts and a linear layout. All fifteen are looked up once, during construction, through
 * findViewById, which asks root; none is looked up again later. Every other IView member forwards
 * directly to root, so calls such as setVisible or setOnClickListener on the binding act on the
 * whole root view, not on a child.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.EditTextView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * root is assigned before the initializers below run, which is required because every one of them
 * searches root.
 */
class GroupChangeNameViewBinding(val root: IView) : IView {

    /**
     * Initializers run in declaration order at construction; each !! throws NullPointerException
     * on a null lookup, so all fifteen ids must exist in root for the binding to be created.
     */
    val rlContent: RelativeLayout = findViewById<RelativeLayout>("rl_content")!!
    val tvSubtitle: TextView = findViewById<TextView>("tv_subtitle")!!
    val rlInputBgBig: RelativeLayout = findViewById<RelativeLayout>("rl_input_bg_big")!!
    val rlInputBg: RelativeLayout = findViewById<RelativeLayout>("rl_input_bg")!!
    val tvCharCount: TextView = findViewById<TextView>("tv_char_count")!!
    /**
     * The only editable view in the binding, typed as EditTextView rather than TextView.
     */
    val etGroupName: EditTextView = findViewById<EditTextView>("et_group_name")!!
    /**
     * Typed as RelativeLayout, so it offers layout members rather than text ones; the label text
     * is held separately in tvSave.
     */
    val btnSave: RelativeLayout = findViewById<RelativeLayout>("btn_save")!!
    val tvSave: TextView = findViewById<TextView>("tv_save")!!
    val rlRootBg: RelativeLayout = findViewById<RelativeLayout>("rl_root_bg")!!
    val rlDialogBgWhite: RelativeLayout = findViewById<RelativeLayout>("rl_dialog_bg_white")!!
    val rlHeader: RelativeLayout = findViewById<RelativeLayout>("rl_header")!!
    val tvTitle: TextView = findViewById<TextView>("tv_title")!!
    /**
     * This image view is a distinct child, so a listener set on it is separate from
     * setOnClickListener on the binding, which goes to root.
     */
    val ivClose: ImageView = findViewById<ImageView>("iv_close")!!
    val rlRoot: RelativeLayout = findViewById<RelativeLayout>("rl_root")!!
    val llContentRoot: LinearLayout = findViewById<LinearLayout>("ll_content_root")!!

    /**
     * A null from createView throws at the !! before any of the lookups runs.
     */
    constructor() : this(createView("groupchat/GroupChangeNameView")!!)

    /**
     * Read from root on every access, so it always matches root's Android View.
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

    /**
     * Attaches the listener to root, not to any of the children held above.
     */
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
     * Any id root can resolve is accepted; T is picked by the caller and the result comes from
     * root's lookup.
     */
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }
}
