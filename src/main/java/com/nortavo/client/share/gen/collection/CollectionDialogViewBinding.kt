/*
 * Wraps the view built from the collection/CollectionDialogView layout and exposes its one
 * container as a typed property. Every IView call on the binding is forwarded to root, so the
 * binding holds no view state of its own beyond root and the container reference it finds once
 * during construction.
 */
package com.nortavo.client.share.gen.collection

import android.view.View
import com.nortavo.client.share.createView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Binding 类：布局 collection/CollectionDialogView
 * 提供类型安全的控件引用，所有控件在构造时查找
 *
 * @property root 根 IView，其余 IView 调用全部转发给它
 */
class CollectionDialogViewBinding(val root: IView) : IView {

    /**
     * Builds root from the layout name. The !! turns a null from createView into a
     * NullPointerException, so construction fails rather than leaving a binding with no root.
     */
    constructor() : this(createView("collection/CollectionDialogView")!!)

    /**
     * Delegates the lookup to root. flMain's initializer calls this during construction, which
     * works because the primary constructor assigns root before the property initializers run.
     */
    override fun <T : IView?> findViewById(id: String): T = root.findViewById(id)

    override fun setBackgroundColor(color: String) = root.setBackgroundColor(color)
    override fun setBackgroundRes(resName: String) = root.setBackgroundRes(resName)
    override fun setBackgroundUrl(url: String, reverse: Boolean) { root.setBackgroundUrl(url, reverse) }
    override fun setBgStretch(horizontalPercent: Double, verticalPercent: Double) { root.setBgStretch(horizontalPercent, verticalPercent) }
    override fun setOnClickListener(listener: OnClickListener) { root.setOnClickListener(listener) }
    override fun setPaddingTop(top: Double) { root.setPaddingTop(top) }
    override fun setPaddingBottom(bottom: Double) { root.setPaddingBottom(bottom) }
    override fun setPaddingStart(start: Double) { root.setPaddingStart(start) }
    override fun setPaddingEnd(end: Double) { root.setPaddingEnd(end) }
    override fun setVisible(visible: Boolean, useGone: Boolean) { root.setVisible(visible, useGone) }
    override fun setRotation(rotation: Double) { root.setRotation(rotation) }
    override fun getWidth(): Double = root.getWidth()
    override fun setWidth(width: Double) = root.setWidth(width)
    override fun getHeight(): Double = root.getHeight()
    override fun setHeight(height: Double) = root.setHeight(height)
    override fun setSelfControl(selfControl: Boolean) { root.setSelfControl(selfControl) }
    /**
     * Reads root's platform view on every access instead of caching it.
     */
    override val platformView: View get() = root.platformView

    /** fl_main 容器 */
    val flMain: FrameLayout = findViewById<IView>("fl_main")!! as FrameLayout
}
