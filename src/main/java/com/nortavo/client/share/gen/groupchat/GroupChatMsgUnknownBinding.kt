/*
 * Wraps the view tree of the groupchat/GroupChatMsgUnknown layout, delegating every IView call to
 * root and resolving four child views into fixed fields once, during construction.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout

class GroupChatMsgUnknownBinding(val root: IView ): IView by root {
    val groupChatMsgRoot: RelativeLayout
    val chatMsgTime: TextView
    val groupChatMsgView: ComponentView
    val sysText: TextView
    
    /**
     * If createView returns null, !! throws before the primary constructor and init run.
     */
    constructor() : this(createView("groupchat/GroupChatMsgUnknown")!!)
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }
    
    /**
     * Runs for both constructors once root is set; an id missing from the layout throws
     * NullPointerException.
     */
    init {
        groupChatMsgRoot = findViewById<RelativeLayout>("group_chat_msg_root")!!
        chatMsgTime = findViewById<TextView>("chat_msg_time")!!
        groupChatMsgView = findViewById<ComponentView>("group_chat_msg_view")!!
        sysText = findViewById<TextView>("sys_text")!!
    }
}
