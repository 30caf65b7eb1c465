/*
 * Binds the three-head group avatar layout, forwarding IView calls to root and resolving two
 * linear groups, three images and the container by id.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

class GroupAvatar3ViewBinding(val root: IView) : IView by root {
    constructor(): this(createView("groupchat/GroupAvatar3View")!!)

    /**
     * Lookups run top to bottom, so construction fails at the first missing id.
     */
    val llHead2 = findViewById<LinearLayout>("ll_head_2")!!
    val ivHead2 = findViewById<ImageView>("iv_head_2")!!
    val ivHead3 = findViewById<ImageView>("iv_head_3")!!
    val llHead = findViewById<LinearLayout>("ll_head")!!
    val ivHead1 = findViewById<ImageView>("iv_head_1")!!
    val avatar3 = findViewById<RelativeLayout>("avatar_3")!!
}
