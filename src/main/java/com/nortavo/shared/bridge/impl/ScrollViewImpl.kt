/*
 * Wraps a ScrollElement as a ScrollView. Every setter chains one call on the shared builder and
 * then passes the builder to attachTo on the element.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ScrollView
import com.nortavo.shared.bridge.translate2None
import app.component.ScrollElement
import app.core.NoneView
import app.core.WidgetFactory

class ScrollViewImpl : BaseViewImpl, ScrollView {
    lateinit var scroll: ScrollElement
    private lateinit var builder: ScrollElement.ScrollElementBuilder;

    constructor(w: Double, h: Double) : this(ScrollElement(w, h)) {
        // Replaces the builder that the delegated constructor read from the new element with a
        // fresh factory builder.
        builder = WidgetFactory.createScrollBuilder()
        scroll.attach(builder)
    }

    constructor(scrollView: ScrollElement) : super() {
        this.scroll = scrollView
        this.builder = scroll.builder as ScrollElement.ScrollElementBuilder
    }


    override fun getBuilder(): NoneView.Builder<*> = builder

    override fun getNone(): NoneView = scroll

    override fun setChild(iView: IView) {
        // A null conversion makes the !! below throw NullPointerException before the builder is
        // touched.
        val none = translate2None(iView)
        builder.setChild(none!!).attachTo(scroll);
    }

    override fun setHideScrollBar() {
        builder.setScrollBarsDisabled().attachTo(scroll)
    }

    override fun setScrollHorizontal() {
        builder.setShowMode().attachTo(scroll)
    }

    override fun setScrollVertical() {
        builder.setHideMode().attachTo(scroll)
    }

    override fun setShowScrollBar() {
        builder.setScrollBarsEnabled().attachTo(scroll)
    }
}
