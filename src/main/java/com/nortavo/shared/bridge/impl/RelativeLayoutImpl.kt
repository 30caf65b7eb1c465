/*
 * Wraps a RelativeGroup as a RelativeLayout and converts each child's layout attributes into
 * RelativeAttrs before adding the child to the group.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.attr.RelativeLayoutAttr
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.shared.bridge.translate2None
import app.core.NoneView
import app.core.WidgetFactory
import app.ui.relative.RelativeAttrs
import app.ui.relative.RelativeGroup

class RelativeLayoutImpl : BaseLayoutImpl<RelativeLayoutAttr>, RelativeLayout {

    var w: Double = 0.0
    var h: Double = 0.0
    lateinit var relativeLayoutGroup: RelativeGroup
    lateinit var relativeBuilder: RelativeGroup.RelativeGroupBuilder

    constructor(relative: RelativeGroup) : super() {
        relativeLayoutGroup = relative
        relativeBuilder = relativeLayoutGroup.builder as RelativeGroup.RelativeGroupBuilder
    }

    /**
     * The group gets a lambda that builds its builder from the factory, and the primary
     * constructor reads that builder back.
     */
    constructor(w: Double, h: Double) : this(RelativeGroup(w, h, initor = {
        WidgetFactory.createRelativeBuilder()
    }))


    override fun getBuilder(): NoneView.Builder<*> = relativeBuilder

    override fun getNone(): NoneView = relativeLayoutGroup

    override fun addView(view: IView, vararg attr: RelativeLayoutAttr?) {
        super.addView(view, *attr)

        // Null attrs are dropped here and unconvertible ones in the next step: for [a, null, b]
        // where b's attr converts to null, only a's attr becomes a RelativeAttrs.
        val attributeArray = attr.filterNotNull().map {
            it.attr
        }

        val attributes = attributeArray.mapNotNull {
            attr2SelvoToAttr(it)
        }.map { RelativeAttrs(it) }.toTypedArray()

        relativeLayoutGroup.addWithInitor(*attributes,initor = {
            translate2None(view)!!
        })
    }
}
