package com.nortavo.client.share.gen.component

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding over an inflated "component/UserListItemView". Every IView override passes straight to
 * root, and the binding keeps no state of its own beyond the looked-up views.
 */
class UserListItemViewBinding(val root: IView) : IView {
    /**
     * Throws NullPointerException when createView returns null.
     */
    constructor() : this(createView("component/UserListItemView")!!)

    /**
     * All twelve ids are required. Lookups run in declaration order, so the exception points at
     * the first id missing from the layout.
     */
    val rootUserIcon: RelativeLayout = findViewById<RelativeLayout>("root_user_icon")!!
    val ivAvatar: ImageView = findViewById<ImageView>("iv_avatar")!!
    val avatarGroup: ComponentView = findViewById<ComponentView>("avatar_group")!!
    val llSelect: LinearLayout = findViewById<LinearLayout>("ll_select")!!
    val ivUserSelected: ImageView = findViewById<ImageView>("iv_user_selected")!!
    /**
     * Declared as RelativeLayout despite the name. The type argument, not the prefix, sets the
     * requested type.
     */
    val ivUserBlack: RelativeLayout = findViewById<RelativeLayout>("iv_user_black")!!
    val flItemRoot: RelativeLayout = findViewById<RelativeLayout>("fl_item_root")!!
    val btnSend: RelativeLayout = findViewById<RelativeLayout>("btn_send")!!
    val tvSendText: TextView = findViewById<TextView>("tv_send_text")!!
    val tvPlayerName: TextView = findViewById<TextView>("tv_player_name")!!
    /**
     * The id is written with an upper-case "ID" and is passed to the lookup exactly as written.
     */
    val tvPlayerID: TextView = findViewById<TextView>("tv_player_ID")!!
    val flRoot: RelativeLayout = findViewById<RelativeLayout>("fl_root")!!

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
