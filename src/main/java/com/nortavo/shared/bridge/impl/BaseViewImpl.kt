/*
 * Presents a NoneView through the IView interface so shared code can size, style, show, hide and
 * click it. Nearly every setter takes the builder from getBuilder, changes one property and
 * applies it with attachTo(getNone()). Subclasses supply the real node and builder by overriding
 * getNone and getBuilder. Clicks come in through ClickListener, are wrapped with createIView and
 * passed to the listener stored by setOnClickListener.
 */
package com.nortavo.shared.bridge.impl

import android.view.View
import app.core.NoneView
import app.core.SizedLayout
import app.layout.base.BaseContainer
import app.listener.ClickListener
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.inf.OnClickListener
import com.nortavo.shared.bridge.createIView

/**
 * 基础View代理实现
 */
open class BaseViewImpl : ClickListener, IView {
    /**
     * Set by setOnClickListener; onClick forwards to it, and nothing is forwarded while it is
     * null.
     */
    var outerOnClickListener : OnClickListener ?= null
    /**
     * The base version creates a new 0 by 0 NoneView on each call, while ComponentViewImpl and
     * FrameLayoutImpl return a held node instead.
     */
    open fun getNone(): NoneView {
        return NoneView(0, 0)
    }

    open fun getBuilder(): NoneView.Builder<*> {
        return getNone().builder
    }

    /**
     * Only a node that is a BaseContainer is searched; any other node gives null.
     */
    private fun getChild(id: String): NoneView? {
        val container = getNone() as? BaseContainer<*, *>
        if (container != null) {
            return container.findChild(id)
        }
        return null
    }

    override fun getHeight(): Double {
        return getNone().height.toDouble()
    }

    /**
     * Children are checked before the node itself, so a child with the same id wins over the node;
     * if neither matches, null is returned cast to T.
     */
    override fun <T : IView?> findViewById(id: String): T {
        var child = getChild(id)
        if (child != null) {
            return createIView(child) as T
        }
        if (getNone().resolveId() == id) {
            return createIView(getNone()) as T
        }
        return null as T
    }

    override val platformView: View get() {
        return getNone().view
    }

    override fun getWidth(): Double {
        return getNone().width.toDouble()
    }

    /**
     * The clicked node is wrapped anew on every click, and the click is dropped when createIView
     * gives null.
     */
    override fun onClick(view: NoneView) {
        var iView = createIView(view)
        if (iView != null) {
            outerOnClickListener?.onClick(iView)
        }
    }

    override fun setBackgroundColor(color: String) {
        getBuilder().setColor(color).attachTo(getNone())
    }

    override fun setBackgroundRes(resName: String) {
        getBuilder().setResName(resName).attachTo(getNone())
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        getBuilder().setUrl(url,reverse).attachTo(getNone())
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        getBuilder().setPercent(horizontalPercent,verticalPercent).attachTo(getNone())
    }

    override fun setHeight(height: Double) {
        getBuilder().setHeight(height).attachTo(getNone())
    }

    /**
     * The listener is kept here and this object registers itself with the builder, so a platform
     * click reaches onClick first.
     */
    override fun setOnClickListener(listener: OnClickListener) {
        this@BaseViewImpl.outerOnClickListener = listener
        getBuilder().setListener(this).attachTo(getNone())
    }

    /**
     * Padding is written as all four sides at once, so the other three sides are read back from
     * the builder and passed unchanged; if the builder is not a SizedLayout.Builder, nothing
     * happens.
     */
    override fun setPaddingBottom(bottom: Double) {
        val rBuilder = getBuilder() as? SizedLayout.Builder<*>
        if (rBuilder != null) {
            rBuilder.setPadding2(rBuilder.top.value,bottom,
                rBuilder.start.value, rBuilder.end.value)
            rBuilder.attachTo(getNone())
        }
    }

    override fun setPaddingEnd(end: Double) {
        val rBuilder = getBuilder() as? SizedLayout.Builder<*>
        if (rBuilder != null) {
            rBuilder.setPadding2(rBuilder.top.value,rBuilder.bottom.value,
                rBuilder.start.value,end)
            rBuilder.attachTo(getNone())
        }
    }

    override fun setPaddingStart(start: Double) {
        val rBuilder = getBuilder() as? SizedLayout.Builder<*>
        if (rBuilder != null) {
            rBuilder.setPadding2(rBuilder.top.value,rBuilder.bottom.value,
                start,rBuilder.end.value)
            rBuilder.attachTo(getNone())
        }
    }

    override fun setPaddingTop(top: Double) {
        val rBuilder = getBuilder() as? SizedLayout.Builder<*>
        if (rBuilder != null) {
            rBuilder.setPadding2(top,rBuilder.bottom.value,
                rBuilder.start.value,rBuilder.end.value)
            rBuilder.attachTo(getNone())
        }
    }

    override fun setRotation(rotation: Double) {
        getBuilder().setRotation2(rotation).attachTo(getNone())
    }

    override fun setSelfControl(selfControl: Boolean) {
        // noId is written on the node directly, without going through the builder and attachTo.
        getNone().noId = selfControl
    }

    /**
     * useGone matters only when hiding: false with useGone gives gone, false without it gives
     * invisible, and true always gives visible.
     */
    override fun setVisible(visible: Boolean, useGone: Boolean) {
        if (useGone) {
            if (visible) {
                getBuilder().visible().attachTo(getNone())
            } else {
                getBuilder().gone().attachTo(getNone())
            }
        } else {
            if (visible) {
                getBuilder().visible().attachTo(getNone())
            } else {
                getBuilder().invisible().attachTo(getNone())
            }
        }
    }

    override fun setWidth(width: Double) {
        getBuilder().setWidth(width).attachTo(getNone())
    }
}
