/*
 * Wraps a view tree built from the "collection/SendOrAskCardListItem" layout and exposes its named
 * children as typed properties. IView calls on the binding are forwarded to the root through
 * Kotlin delegation. Each child is looked up by string id once, while the object is being
 * constructed, so the properties hold fixed references rather than repeating the lookup on each
 * access.
 */
package com.nortavo.client.share.gen.collection

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

/** Auto-generated View instance. */
class SendOrAskCardListItemBinding(root: IView) : IView by root {
    /**
     * The no-argument form builds the tree itself; if createView returns null, the !! throws
     * NullPointerException before any child lookup runs.
     */
    constructor() : this(createView("collection/SendOrAskCardListItem")!!)
    val root: IView = root

    /**
     * Initializers run top to bottom, so a missing id fails construction with NullPointerException
     * at the first absent lookup and no partly filled binding is returned.
     */
    val rootUserIcon: RelativeLayout = findViewById("root_user_icon")!!
    val ivAvatar: ImageView = findViewById("iv_avatar")!!
    val svgaBoardBg: AnimView = findViewById("svga_board_bg")!!
    val boardBg: ImageView = findViewById("board_bg")!!
    val rlLevelBtnRoot: RelativeLayout = findViewById("rl_level_btn_root")!!
    val ivLevelBg: ImageView = findViewById("iv_level_bg")!!
    val tvLevelText: TextView = findViewById("tv_level_text")!!
    val llIconStack: LinearLayout = findViewById("ll_icon_stack")!!
    val svgaRoyal: AnimView = findViewById("svga_royal")!!
    val svgaVip: AnimView = findViewById("svga_vip")!!
    val flItemRoot: RelativeLayout = findViewById("fl_item_root")!!
    val btnSend: RelativeLayout = findViewById("btn_send")!!
    val tvSendText: TextView = findViewById("tv_send_text")!!
    val llPlayerName: LinearLayout = findViewById("ll_player_name")!!
    val tvPlayerName: NativeView = findViewById("tv_player_name")!!
    val userOnlineStatus: RelativeLayout = findViewById("user_online_status")!!
    val ivOnlineDot: ImageView = findViewById("iv_online_dot")!!
    val tvStatusText: TextView = findViewById("tv_status_text")!!
    val flRoot: RelativeLayout = findViewById("fl_root")!!

}
