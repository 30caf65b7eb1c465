/*
 * Binds the search screen for friends or group chats. It wraps a root view, delegates all IView
 * calls to it, and fetches each child the screen uses once by id into a typed, non-null property.
 * The no-argument constructor builds that root from its layout path before any lookup runs, and
 * the lookups then run in declaration order.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.EditTextView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout

class SearchFriendsOrGroupChatViewBinding(val root: IView) : IView by root {
    /**
     * A null from createView fails here through !!, before any child lookup runs.
     */
    constructor() : this(createView("groupchat/SearchFriendsOrGroupChatView")!!)

    val navBar: RelativeLayout = findViewById("nav_bar")!!
    val navTitle: TextView = findViewById("nav_title")!!
    val navCloseBtn: ImageView = findViewById("nav_close_btn")!!
    val rlSearch: RelativeLayout = findViewById("rl_search")!!
    val ivSearchIcon: ImageView = findViewById("iv_search_icon")!!
    val ivSearchClear: ImageView = findViewById("iv_search_clear")!!
    val tvSearchHint: EditTextView = findViewById("tv_search_hint")!!
    val centerBtns: RelativeLayout = findViewById("center_btns")!!
    val friendBtn: RelativeLayout = findViewById("friend_btn")!!
    val friendText: TextView = findViewById("friend_text")!!
    val chatBtn: RelativeLayout = findViewById("chat_btn")!!
    val chatText: TextView = findViewById("chat_text")!!
    val flMain: RelativeLayout = findViewById("fl_main")!!
    val bottomComponentBg: RelativeLayout = findViewById("bottom_component_bg")!!
    val bottomComponent: RelativeLayout = findViewById("bottom_component")!!
    /**
     * As with every field here, a missing id makes construction throw instead of leaving this
     * property null.
     */
    val friendComponent: ComponentView = findViewById("friend_component")!!
    val chatgroupComponent: ComponentView = findViewById("chatgroup_component")!!

}
