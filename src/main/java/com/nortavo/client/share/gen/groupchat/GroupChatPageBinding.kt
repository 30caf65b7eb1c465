/*
 * Binds the groupchat/GroupChatPage layout: root holds the view tree, every IView call is
 * delegated to it, and init resolves 29 child views by string id into read-only fields. A binding
 * is built either from an existing root or through the no-argument constructor, which creates the
 * tree first. The fields are assigned once, so a newly built tree needs a new binding instance.
 */
package com.nortavo.client.share.gen.groupchat

import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout

class GroupChatPageBinding(val root: IView ): IView by root {
    /**
     * Each field name is the camelCase form of its id, e.g. ll_relay_bar_container becomes
     * llRelayBarContainer; adding a view means adding both a field here and a lookup in init.
     */
    val closeBtn: RelativeLayout
    val sharedChatClose: ImageView
    val moreBtn: RelativeLayout
    val sharedChatMore: ImageView
    val navBar: RelativeLayout
    val navTitleContainer: RelativeLayout
    val navTitle: TextView
    val navTitleNum: TextView
    val navLine: ImageView
    val emojiBtn: RelativeLayout
    val sharedChatEmoji: ImageView
    val toolBar: RelativeLayout
    val sharedChatInputBg: RelativeLayout
    val inputText: NativeView
    val tipsView: RelativeLayout
    val tipsViewContent: RelativeLayout
    val tipsIcon: ImageView
    val tipsText: TextView
    val replyView: LinearLayout
    val replyName: TextView
    val replyText: NativeView
    val replyImage: ImageView
    val replyBar: RelativeLayout
    val replyCloseBtn: ImageView
    val llRelayBarContainer: LinearLayout
    val inputBar: RelativeLayout
    val nativeInputView: NativeView
    val groupChatPage: RelativeLayout
    val chatList: ListView
    
    /**
     * createView must return a view for groupchat/GroupChatPage; a null result makes !! throw
     * before the primary constructor runs.
     */
    constructor() : this(createView("groupchat/GroupChatPage")!!)
    
    /**
     * Resolves ids through root only; the type argument is not checked inside the call, so a view
     * of another class fails with ClassCastException when init assigns it to its field.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById(id)
    }
    
    /**
     * The lookups run in order and each !! throws NullPointerException at the first id absent from
     * the layout, so construction succeeds only if all 29 ids exist.
     */
    init {
        closeBtn = findViewById<RelativeLayout>("close_btn")!!
        sharedChatClose = findViewById<ImageView>("shared_chat_close")!!
        moreBtn = findViewById<RelativeLayout>("more_btn")!!
        sharedChatMore = findViewById<ImageView>("shared_chat_more")!!
        navBar = findViewById<RelativeLayout>("nav_bar")!!
        navTitleContainer = findViewById<RelativeLayout>("nav_title_container")!!
        navTitle = findViewById<TextView>("nav_title")!!
        navTitleNum = findViewById<TextView>("nav_title_num")!!
        navLine = findViewById<ImageView>("nav_line")!!
        emojiBtn = findViewById<RelativeLayout>("emoji_btn")!!
        sharedChatEmoji = findViewById<ImageView>("shared_chat_emoji")!!
        toolBar = findViewById<RelativeLayout>("tool_bar")!!
        sharedChatInputBg = findViewById<RelativeLayout>("shared_chat_input_bg")!!
        // inputText, replyText and nativeInputView are requested as NativeView, not TextView; the
        // requested type has to match the view the layout creates for that id.
        inputText = findViewById<NativeView>("input_text")!!
        tipsView = findViewById<RelativeLayout>("tips_view")!!
        tipsViewContent = findViewById<RelativeLayout>("tips_view_content")!!
        tipsIcon = findViewById<ImageView>("tips_icon")!!
        tipsText = findViewById<TextView>("tips_text")!!
        replyView = findViewById<LinearLayout>("reply_view")!!
        replyName = findViewById<TextView>("reply_name")!!
        replyText = findViewById<NativeView>("reply_text")!!
        replyImage = findViewById<ImageView>("reply_image")!!
        replyBar = findViewById<RelativeLayout>("reply_bar")!!
        replyCloseBtn = findViewById<ImageView>("reply_close_btn")!!
        llRelayBarContainer = findViewById<LinearLayout>("ll_relay_bar_container")!!
        inputBar = findViewById<RelativeLayout>("input_bar")!!
        nativeInputView = findViewById<NativeView>("native_input_view")!!
        groupChatPage = findViewById<RelativeLayout>("group_chat_page")!!
        chatList = findViewById<ListView>("chat_list")!!
    }
}
