/*
 * Wraps a view built from the "groupchat/CreateGroupView" layout and exposes its title bar, search
 * box, bottom bar, selected-avatar list and user list as typed properties. Every IView call on the
 * binding is forwarded to root, so the binding can be passed anywhere an IView is expected.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.EditTextView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

class CreateGroupViewBinding(val root: IView) : IView by root {
    /**
     * The no-argument form builds the layout itself, and !! turns a null from createView into a
     * NullPointerException, so no binding exists without a root.
     */
    constructor(): this(createView("groupchat/CreateGroupView")!!)

    /**
     * Each lookup runs once, in declaration order, during construction, and !! throws if an id is
     * absent, so the layout must contain all seventeen ids.
     */
    val rlTitleBar = findViewById<RelativeLayout>("rl_title_bar")!!
    val tvPageTitle = findViewById<TextView>("tv_page_title")!!
    val ivClose = findViewById<ImageView>("iv_close")!!
    val rlSearchContainer = findViewById<RelativeLayout>("rl_search_container")!!
    val rlSearchBox = findViewById<RelativeLayout>("rl_search_box")!!
    val ivSearchIcon = findViewById<ImageView>("iv_search_icon")!!
    val ivSearchClear = findViewById<ImageView>("iv_search_clear")!!
    val etSearch = findViewById<EditTextView>("et_search")!!
    val rlBottomBarContent = findViewById<RelativeLayout>("rl_bottom_bar_content")!!
    val tvSelectLabel = findViewById<TextView>("tv_select_label")!!
    val btnAction = findViewById<RelativeLayout>("btn_action")!!
    val tvCreateText = findViewById<TextView>("tv_create_text")!!
    val listSelectedAvatars = findViewById<ListView>("list_selected_avatars")!!
    val rlRoot = findViewById<RelativeLayout>("rl_root")!!
    val llContent = findViewById<LinearLayout>("ll_content")!!
    val listUser = findViewById<ComponentView>("list_user")!!
    val rlBottomBar = findViewById<RelativeLayout>("rl_bottom_bar")!!
}
