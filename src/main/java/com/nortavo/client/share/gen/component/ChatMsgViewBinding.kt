package com.nortavo.client.share.gen.component

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.ComponentView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Wraps an inflated chat message view and forwards every IView call to root unchanged, so the
 * binding can be passed anywhere an IView is expected.
 */
class ChatMsgViewBinding(val root: IView) : IView {
    /**
     * Inflates "component/ChatMsgView". The !! throws NullPointerException if createView returns
     * null.
     */
    constructor() : this(createView("component/ChatMsgView")!!)

    /**
     * Lookups run in declaration order once root is set. A missing id throws here, so construction
     * fails instead of producing a partial binding.
     */
    val rootLtr: RelativeLayout = findViewById<RelativeLayout>("root_ltr")!!
    val headComponentLtr: ComponentView = findViewById<ComponentView>("head_component_ltr")!!
    val nameLtr: TextView = findViewById<TextView>("name_ltr")!!
    /**
     * The left-to-right and right-to-left variants are both looked up eagerly, so the layout must
     * contain both sets of ids.
     */
    val rootRtl: RelativeLayout = findViewById<RelativeLayout>("root_rtl")!!
    val headComponentRtl: ComponentView = findViewById<ComponentView>("head_component_rtl")!!
    val nameRtl: TextView = findViewById<TextView>("name_rtl")!!
    val chatMsgRoot: RelativeLayout = findViewById<RelativeLayout>("chat_msg_root")!!

    fun getRoot(): IView = root

    override fun <T : IView?> findViewById(id: String): T {
        return root.findViewById<T>(id)
    }

    override fun getHeight(): Double {
        return root.getHeight()
    }

    override val platformView: View get() {
        return root.platformView
    }

    override fun getWidth(): Double {
        return root.getWidth()
    }

    override fun setBackgroundColor(color: String) {
        root.setBackgroundColor(color)
    }

    override fun setBackgroundRes(resName: String) {
        root.setBackgroundRes(resName)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        root.setBackgroundUrl(url, reverse)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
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

    override fun setVisible(visible: Boolean, useGone: Boolean) {
        root.setVisible(visible, useGone)
    }

    override fun setWidth(width: Double) {
        root.setWidth(width)
    }
}
