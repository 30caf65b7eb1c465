/*
 * Wraps the root view of the layout named groupchat/GroupChatInfoView and resolves thirteen child
 * views by string id into typed, non-null properties when an instance is built. The primary
 * constructor takes a root that already exists, and the no-argument constructor creates one
 * through createView. Either way, the field lookups then run in declaration order against that
 * root. Every IView member is handed straight to root, so the binding can be used anywhere an
 * IView is expected and acts as the root itself.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class GroupChatInfoViewBinding(val root: IView) : IView {
    /**
     * Throws NullPointerException if createView returns null for this layout name, so a binding
     * without a root is never built.
     */
    constructor() : this(createView("groupchat/GroupChatInfoView")!!)

    /**
     * These lookups work because root, a primary constructor property, is assigned before the
     * property initializers run. If any id is missing, !! throws and construction stops at that
     * field. Each value is read once, so a child that is later swapped out of root is not
     * reflected here.
     */
    val ivClose: RelativeLayout = findViewById<RelativeLayout>("iv_close")!!
    val sharedChatClose: ImageView = findViewById<ImageView>("shared_chat_close")!!
    val rlNavBar: RelativeLayout = findViewById<RelativeLayout>("rl_nav_bar")!!
    val tvNavTitle: TextView = findViewById<TextView>("tv_nav_title")!!
    val llMemberCard: LinearLayout = findViewById<LinearLayout>("ll_member_card")!!
    val listMembers1: ListView = findViewById<ListView>("list_members1")!!
    val listMembers2: ListView = findViewById<ListView>("list_members2")!!
    val listMembers3: ListView = findViewById<ListView>("list_members3")!!
    val rlViewMoreRow: RelativeLayout = findViewById<RelativeLayout>("rl_view_more_row")!!
    val tvViewMore: TextView = findViewById<TextView>("tv_view_more")!!
    val ivViewMoreArrow: ImageView = findViewById<ImageView>("iv_view_more_arrow")!!
    val rlRoot: RelativeLayout = findViewById<RelativeLayout>("rl_root")!!
    val llCardsContainer: LinearLayout = findViewById<LinearLayout>("ll_cards_container")!!

    /**
     * The fields above use this same path through root. A direct call does not get the !! check,
     * so the caller must handle a null result.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)

    override fun getHeight(): Double = root.getHeight()

    /**
     * Reads root's platform View on each access rather than caching it.
     */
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

    /**
     * Both flags are passed through unchanged, so how useGone differs from plain hiding is decided
     * by root.
     */
    override fun setVisible(
        visible: Boolean,
        useGone: Boolean
    ) {
        root.setVisible(visible, useGone)
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
}
