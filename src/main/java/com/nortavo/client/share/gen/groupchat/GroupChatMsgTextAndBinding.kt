/*
 * Wraps the view tree built from the "groupchat/GroupChatMsgTextAnd" layout and exposes its named
 * children as typed properties. Every IView call on the wrapper goes straight to root, so the
 * wrapper can stand in wherever an IView is expected. All child lookups run once, during
 * construction, through root.findViewById, so the layout must contain every listed id.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * root must already be complete when passed in, because the property initializers below query it
 * at once; Kotlin assigns this constructor property before those initializers run.
 */
class GroupChatMsgTextAndBinding(val root:IView):IView
{
    // The no-argument form builds the tree itself; the !! turns a null from createView into a
    // NullPointerException at construction.
    constructor():this(createView("groupchat/GroupChatMsgTextAnd")!!)

    // The caller picks T, so the found view is cast to whatever type the receiving property
    // declares.
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)
    override fun getHeight(): Double = root.getHeight()
    override val platformView: View get() = root.platformView
    override fun getWidth(): Double = root.getWidth()
    override fun setBackgroundColor(color: String) = root.setBackgroundColor(color)
    override fun setBackgroundRes(resName: String) = root.setBackgroundRes(resName)
    override fun setBackgroundUrl(url:String, reverse:Boolean) = root.setBackgroundUrl(url,reverse)
    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) = root.setBgStretch(horizontalPercent, verticalPercent)
    override fun setHeight(height: Double) = root.setHeight(height)
    override fun setOnClickListener(listener: OnClickListener) = root.setOnClickListener(listener)
    override fun setPaddingBottom(bottom: Double) = root.setPaddingBottom(bottom)
    override fun setPaddingEnd(end: Double) = root.setPaddingEnd(end)
    override fun setPaddingStart(start: Double) = root.setPaddingStart(start)
    override fun setPaddingTop(top: Double) = root.setPaddingTop(top)
    override fun setRotation(rotation: Double) = root.setRotation(rotation)
    override fun setSelfControl(selfControl: Boolean) = root.setSelfControl(selfControl)
    override fun setVisible(visible: Boolean,useGone:Boolean) = root.setVisible(visible,useGone)
    override fun setWidth(width: Double) = root.setWidth(width)
    
    
//class property list
    val replyLtr: LinearLayout = findViewById("reply_ltr")!!
    // Each property is resolved once at construction and never looked up again; an absent id makes
    // the !! throw and aborts the whole binding. Ids come in _ltr and _rtl pairs and both are
    // fetched, so the layout must carry both sets.
    val replyNameLtr: TextView = findViewById("reply_name_ltr")!!
    val replyTextLtr: NativeView = findViewById("reply_text_ltr")!!
    val replyImageLtr: ImageView = findViewById("reply_image_ltr")!!
    val msgViewLtr: RelativeLayout = findViewById("msg_view_ltr")!!
    val chatMsgTextLtr: NativeView = findViewById("chat_msg_text_ltr")!!
    val nativeMenuViewLtr: NativeView = findViewById("native_menu_view_ltr")!!
    val bubbleLtr: LinearLayout = findViewById("bubble_ltr")!!
    val replyRtl: LinearLayout = findViewById("reply_rtl")!!
    val replyNameRtl: TextView = findViewById("reply_name_rtl")!!
    val replyTextRtl: NativeView = findViewById("reply_text_rtl")!!
    val replyImageRtl: ImageView = findViewById("reply_image_rtl")!!
    // msg_view_rtl is typed FrameLayout while msg_view_ltr is a RelativeLayout, so the layout must
    // use those container types for the casts to succeed.
    val msgViewRtl: FrameLayout = findViewById("msg_view_rtl")!!
    val chatMsgTextRtl: NativeView = findViewById("chat_msg_text_rtl")!!
    val nativeMenuViewRtl: NativeView = findViewById("native_menu_view_rtl")!!
    val bubbleRtl: LinearLayout = findViewById("bubble_rtl")!!
    val contentRtl: RelativeLayout = findViewById("content_rtl")!!
    val bubbleStatus: ImageView = findViewById("bubble_status")!!
    val msgContentView: RelativeLayout = findViewById("msg_content_view")!!
    val groupChatMsgRoot: RelativeLayout = findViewById("group_chat_msg_root")!!
    val chatMsgTime: TextView = findViewById("chat_msg_time")!!
    val groupChatMsgView: ComponentView = findViewById("group_chat_msg_view")!!
    val privacyWordFlag: TextView = findViewById("privacy_word_flag")!!
    
//class property list

}
