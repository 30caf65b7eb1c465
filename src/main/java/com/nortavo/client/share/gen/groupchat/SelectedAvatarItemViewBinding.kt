/*
 * Binds one selected-avatar item, delegating IView to its root and eagerly resolving the item
 * container and its image by id; a missing root or id throws during construction.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.group.RelativeLayout

class SelectedAvatarItemViewBinding(val root: IView) : IView by root {
    constructor() : this(createView("groupchat/SelectedAvatarItemView")!!)

    val rlAvatarItem: RelativeLayout = findViewById("rl_avatar_item")!!
    val ivSelectedAvatar: ImageView = findViewById("iv_selected_avatar")!!

}
