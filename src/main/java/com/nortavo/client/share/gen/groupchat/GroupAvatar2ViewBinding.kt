/*
 * Binds the two-head group avatar layout: a container, a linear group and two images, each found
 * by id when the binding is built, with IView calls forwarded to root.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

class GroupAvatar2ViewBinding(val root: IView) : IView by root {
    constructor(): this(createView("groupchat/GroupAvatar2View")!!)

    val avatar2 = findViewById<RelativeLayout>("avatar_2")!!
    val llHead2 = findViewById<LinearLayout>("ll_head_2")!!
    val ivHead1 = findViewById<ImageView>("iv_head_1")!!
    val ivHead2 = findViewById<ImageView>("iv_head_2")!!
}
