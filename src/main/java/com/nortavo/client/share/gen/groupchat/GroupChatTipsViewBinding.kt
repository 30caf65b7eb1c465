/*
 * Binds the groupchat/GroupChatTipsView layout, delegating IView to root and resolving six child
 * views into fixed fields during init.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout

class GroupChatTipsViewBinding(val root: IView ): IView by root {
    val btnOk: RelativeLayout
    val tvOk: TextView
    val rlDialog: RelativeLayout
    val tvTitle: TextView
    val tvDesc: TextView
    val rlRoot: RelativeLayout
    
    /**
     * Creates the tree with createView; a null result throws at !! before init runs.
     */
    constructor() : this(createView("groupchat/GroupChatTipsView")!!)
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }
    
    /**
     * Every id must be present in the layout; the first missing one throws NullPointerException
     * and aborts construction.
     */
    init {
        btnOk = findViewById<RelativeLayout>("btn_ok")!!
        tvOk = findViewById<TextView>("tv_ok")!!
        rlDialog = findViewById<RelativeLayout>("rl_dialog")!!
        tvTitle = findViewById<TextView>("tv_title")!!
        tvDesc = findViewById<TextView>("tv_desc")!!
        rlRoot = findViewById<RelativeLayout>("rl_root")!!
    }
}
