/*
 * Binds the root view of the layout named groupchat/GroupChatMsgImage and exposes ten children as
 * typed fields, resolved by string id while the instance is constructed. The children come in
 * paired _ltr and _rtl sets, each with a container, an image and a NativeView, alongside a shared
 * time label, a status image and a ComponentView. All of these are fetched eagerly from the same
 * root. The IView overrides pass each call straight to root, so the binding behaves as the root
 * view.
 */
package com.nortavo.client.share.gen.groupchat

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

class GroupChatMsgImageBinding(val root: IView) : IView {
    /**
     * Throws NullPointerException if createView returns null for this layout name.
     */
    constructor() : this(createView("groupchat/GroupChatMsgImage")!!)

    /**
     * Both the _ltr and _rtl sets are looked up unconditionally, so the layout must contain every
     * id listed here. Any one that is absent makes !! throw during construction.
     */
    val msgViewLtr: RelativeLayout = findViewById<RelativeLayout>("msg_view_ltr")!!
    val imageLtr: ImageView = findViewById<ImageView>("image_ltr")!!
    val nativeMenuViewLtr: NativeView = findViewById<NativeView>("native_menu_view_ltr")!!
    val msgViewRtl: RelativeLayout = findViewById<RelativeLayout>("msg_view_rtl")!!
    val bubbleStatus: ImageView = findViewById<ImageView>("bubble_status")!!
    val imageRtl: ImageView = findViewById<ImageView>("image_rtl")!!
    val nativeMenuViewRtl: NativeView = findViewById<NativeView>("native_menu_view_rtl")!!
    val groupChatMsgRoot: RelativeLayout = findViewById<RelativeLayout>("group_chat_msg_root")!!
    val chatMsgTime: TextView = findViewById<TextView>("chat_msg_time")!!
    /**
     * The type parameter decides the declared type of the result. If root returns null, !! throws
     * here, as it does for the other fields.
     */
    val groupChatMsgView: ComponentView = findViewById<ComponentView>("group_chat_msg_view")!!

    /**
     * All field lookups above pass through here to root. Direct callers get root's result without
     * the !! check.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)

    override fun getHeight(): Double = root.getHeight()

    override val platformView: View get() = root.platformView

    override fun getWidth(): Double = root.getWidth()

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBackgroundUrl(
        url: String,
        reverse: Boolean
    ) {
        // The url and reverse values are handed on unchanged. What reverse does is decided by
        // root's implementation.
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBgStretch(
        horizontalPercent: Double,
        verticalPercent: Double
    ) {
        root.setBgStretch(horizontalPercent, verticalPercent)
    }

    override fun setHeight(height: Double) {
        root.setHeight(height)
    }

    override fun setOnClickListener(listener: OnClickListener) {
        root.setOnClickListener(listener)
    }

    override fun setPaddingBottom(bottom: Double) {
        root.setPaddingBottom(bottom)
    }

    override fun setPaddingEnd(end: Double) {
        root.setPaddingEnd(end)
    }

    override fun setPaddingStart(start: Double) {
        root.setPaddingStart(start)
    }

    override fun setPaddingTop(top: Double) {
        root.setPaddingTop(top)
    }

    override fun setRotation(rotation: Double) {
        root.setRotation(rotation)
    }

    override fun setSelfControl(selfControl: Boolean) {
        root.setSelfControl(selfControl)
    }

    override fun setVisible(
        visible: Boolean,
        useGone: Boolean
    ) {
        // Applies to root as a whole, covering both the _ltr and _rtl sets at once.
        root.setVisible(visible, useGone)
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
}
