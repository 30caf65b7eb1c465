/*
 * Binds the single-head group avatar layout, exposing its container and one image as non-null
 * properties resolved once at construction.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.RelativeLayout

class GroupAvatar1ViewBinding(val root: IView) : IView by root {
    constructor(): this(createView("groupchat/GroupAvatar1View")!!)

    val avatar1 = findViewById<RelativeLayout>("avatar_1")!!
    val ivHead1 = findViewById<ImageView>("iv_head_1")!!
}
