/*
 * Binds the "collection/SendSureView" layout: the root view is wrapped, its IView members are
 * delegated to it, and each named child is resolved by string id during construction into a
 * non-null typed property. Callers get either a fully resolved binding or an exception; no
 * property is ever left null, because every lookup ends in !!.
 */
package com.nortavo.client.share.gen.collection

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout

/** Auto-generated View instance. */
class SendSureViewBinding(root: IView) : IView by root {
    constructor() : this(createView("collection/SendSureView")!!)
    /**
     * The primary constructor's parameter is not a property on its own; this val keeps the wrapped
     * tree reachable, and it refers to the same object the delegation forwards to.
     */
    val root: IView = root

    val sendBtnView: RelativeLayout = findViewById("send_btn_view")!!
    val tvSendText: TextView = findViewById("tv_send_text")!!
    val rlCardMain: RelativeLayout = findViewById("rl_card_main")!!
    val ivCardContent: ImageView = findViewById("iv_card_content")!!
    val ivTextBg: ImageView = findViewById("iv_text_bg")!!
    val tvCardName: TextView = findViewById("tv_card_name")!!
    val rlLeftCard: RelativeLayout = findViewById("rl_left_card")!!
    val ivCardBorder: ImageView = findViewById("iv_card_border")!!
    val ivStars: ImageView = findViewById("iv_stars")!!
    val rlRightUser: RelativeLayout = findViewById("rl_right_user")!!
    val ivUserAvatar: ImageView = findViewById("iv_user_avatar")!!
    val svgaUserFrame: AnimView = findViewById("svga_user_frame")!!
    val ivUserFrame: ImageView = findViewById("iv_user_frame")!!
    val tvTargetName: NativeView = findViewById("tv_target_name")!!
    /**
     * This id is camelCase, unlike the snake_case ids around it, so the lookup only succeeds if
     * the layout uses exactly centerView.
     */
    val centerView: RelativeLayout = findViewById("centerView")!!
    val ivArrow: ImageView = findViewById("iv_arrow")!!
    val flMain: RelativeLayout = findViewById("fl_main")!!
    val rlTitleBar: RelativeLayout = findViewById("rl_title_bar")!!
    val tvPageTitle: TextView = findViewById("tv_page_title")!!
    val ivClose: ImageView = findViewById("iv_close")!!
    val flMainContent: RelativeLayout = findViewById("fl_main_content")!!
    val tipPageTitle: TextView = findViewById("tip_page_title")!!

}
