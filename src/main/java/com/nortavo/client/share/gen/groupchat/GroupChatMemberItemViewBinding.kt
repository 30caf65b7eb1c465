/*
 * Binds the root view of the layout named groupchat/GroupChatMemberItemView and exposes five of
 * its children as typed properties, looked up by id once when the instance is created. A caller
 * can hand in a root view or let the no-argument constructor create one through createView. The
 * IView members do no work of their own and forward to root. Size, padding, background, visibility
 * and clicks therefore all land on the root view.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class GroupChatMemberItemViewBinding(val root: IView) : IView {
    /**
     * Throws NullPointerException if createView yields null, rather than building a binding with
     * no root.
     */
    constructor() : this(createView("groupchat/GroupChatMemberItemView")!!)

    /**
     * Runs after root is set by the primary constructor. A missing id makes !! throw, so a layout
     * without any of these five ids cannot be bound.
     */
    val rlAvatarBg: RelativeLayout = findViewById<RelativeLayout>("rl_avatar_bg")!!
    val ivMemberAvatar: ImageView = findViewById<ImageView>("iv_member_avatar")!!
    val ivMemberOpt: ImageView = findViewById<ImageView>("iv_member_opt")!!
    val llMemberItem: LinearLayout = findViewById<LinearLayout>("ll_member_item")!!
    val tvMemberName: TextView = findViewById<TextView>("tv_member_name")!!

    /**
     * Unlike the fields, this returns root's result without a non-null check.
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

    /**
     * The listener goes on root, so it covers the whole item. To react to one child, such as
     * ivMemberOpt, set a listener on that field.
     */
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
        // Hides or shows the item as a whole through root. Child fields keep their own state.
        root.setVisible(visible, useGone)
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
}
