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
    var outerOnClickListener : OnClickListener ?= null
    /**
     * Each read builds a new zero-sized NoneView, so changes made here are not kept. Subclasses
     * override this to return the view they wrap.
     */
    open val none : NoneView
        get() {
            return NoneView(0, 0)
        }

    /**
     * Resolved through none on every read. Subclasses override it with the builder of their own
     * wrapped view.
     */
    open val builder: NoneView.Builder<*>
        get() {
            return none.builder
        }

    private fun getChild(id: String): NoneView? {
        val container = none as? BaseContainer
        if (container != null) {
            return container.findChild(id)
        }
        return null
    }

    override fun getHeight(): Double {
        return none.height.toDouble()
    }

    /**
     * A matching child wins over this view's own id. Null is returned when neither matches, and
     * the cast to T is unchecked.
     */
    override fun <T : IView?> findViewById(id: String): T? {
        var child = getChild(id)
        if (child != null) {
            return createIView(child) as T?
        }
        if (none.resolveId() == id) {
            return createIView(none) as T?
        }
        return null
    }

    override val platformView: View get() {
        return none.platformView
    }

    override fun getWidth(): Double {
        return none.width.toDouble()
    }

    /**
     * The listener is skipped when createIView gives null for the clicked view.
     */
    override fun onClick(view: NoneView) {
        var iView = createIView(view)
        if (iView != null) {
            outerOnClickListener?.onClick(iView)
        }
    }

    override fun setBackgroundColor(color: String) {
        builder.setColor(color).attachTo(none)
    }

    override fun setBackgroundRes(resName: String) {
        builder.setResName(resName).attachTo(none)
    }

    override fun setBackgroundUrl(url: String, reverse: Boolean) {
        builder.setUrl(url,reverse).attachTo(none)
    }

    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) {
        builder.setPercent(horizontalPercent,verticalPercent).attachTo(none)
    }

    override fun setHeight(height: Double) {
        builder.setHeight(height).attachTo(none)
    }

    override fun setOnClickListener(listener: OnClickListener) {
        // Stored before registering, so onClick already finds the listener when the first click
        // arrives.
        this@BaseViewImpl.outerOnClickListener = listener
        builder.setListener(this).attachTo(none)
    }

    /**
     * Only a SizedLayout.Builder is changed; any other builder makes this a no-op. setPadding2
     * takes top, bottom, start, end, and the other three sides are read back so only bottom
     * changes.
     */
    override fun setPaddingBottom(bottom: Double) {
        val rBuilder = builder as? SizedLayout.Builder
        if (rBuilder != null) {
            rBuilder.setPadding2(rBuilder.top.value as Number,bottom,
                rBuilder.start.value as Number, rBuilder.end.value as Number)
            rBuilder.attachTo(none)
        }
    }

    override fun setPaddingEnd(end: Double) {
        val rBuilder = builder as? SizedLayout.Builder
        if (rBuilder != null) {
            rBuilder.setPadding2(rBuilder.top.value as Number,rBuilder.bottom.value as Number,
                rBuilder.start.value as Number,end)
            rBuilder.attachTo(none)
        }
    }

    override fun setPaddingStart(start: Double) {
        val rBuilder = builder as? SizedLayout.Builder
        if (rBuilder != null) {
            rBuilder.setPadding2(rBuilder.top.value as Number,rBuilder.bottom.value as Number,
                start,rBuilder.end.value as Number)
            rBuilder.attachTo(none)
        }
    }

    override fun setPaddingTop(top: Double) {
        val rBuilder = builder as? SizedLayout.Builder
        if (rBuilder != null) {
            rBuilder.setPadding2(top,rBuilder.bottom.value as Number,
                rBuilder.start.value as Number,rBuilder.end.value as Number)
            rBuilder.attachTo(none)
        }
    }

    override fun setRotation(rotation: Double) {
        builder.setRotation2(rotation).attachTo(none)
    }

    override fun setSelfControl(selfControl: Boolean) {
        none.setNoId(selfControl)
    }

    /**
     * useGone only matters when hiding: it picks gone over invisible. Both branches show the view
     * the same way.
     */
    override fun setVisible(visible: Boolean, useGone: Boolean) {
        if (useGone) {
            if (visible) {
                builder.visible().attachTo(none)
            } else {
                builder.gone().attachTo(none)
            }
        } else {
            if (visible) {
                builder.visible().attachTo(none)
            } else {
                builder.invisible().attachTo(none)
            }
        }
    }

    override fun setWidth(width: Double) {
        builder.setWidth(width).attachTo(none)
    }
}
