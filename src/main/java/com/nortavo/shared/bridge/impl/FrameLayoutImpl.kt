/*
 * Exposes a FrameViewGroup as a FrameLayout, with the group as the node and its Config as the
 * builder for the inherited setters. addView converts each FrameLayoutAttr into an AttrChain
 * before handing the child to the group.
 */
package com.nortavo.shared.bridge.impl

import selvoto.frame.AttrChain
import selvoto.frame.FrameViewGroup
import app.core.NoneView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.attr.FrameLayoutAttr
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.shared.bridge.translate2None

/**
 * 帧布局代理实现
 */
class FrameLayoutImpl(frame : FrameViewGroup) : BaseLayoutImpl<FrameLayoutAttr>(), FrameLayout {
    lateinit var frameGroup : FrameViewGroup

    var h = 0.0

    var w = 0.0

    lateinit var frameBuilder : FrameViewGroup.Config

    init {
        frameGroup = frame
        // This cast throws if the group's builder is not a FrameViewGroup.Config.
        frameBuilder = frameGroup.builder as FrameViewGroup.Config
    }
    /**
     * Builds a new group of the given width and height whose builder comes from the supplied
     * Config factory.
     */
    constructor(w: Double, h: Double) : this(FrameViewGroup(w, h,{ FrameViewGroup.Config() })) {
    }

    /**
     * Attributes that attr2SelvoToAttr maps to null are dropped; the rest keep their order.
     */
    override fun addView(view: IView, vararg attr: FrameLayoutAttr?) {
        var attrs: Array<AttrChain> = arrayOf()
        for (it in attr.filterNotNull()) {
            val selvoToAttr = attr2SelvoToAttr(it.attr)
            if (selvoToAttr != null) {
                attrs = attrs.plus(AttrChain(selvoToAttr))
            }
        }
        frameGroup.addWithInitor(*attrs) {
            // The !! throws a NullPointerException when translate2None returns null for the view.
            translate2None(view)!!
        }
    }

    override fun getBuilder(): NoneView.Builder<*> {
            return frameBuilder
        }

    override fun getNone(): NoneView {
            return frameGroup
        }

}
