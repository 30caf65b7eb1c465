/*
 * Adapts a LinearGroup widget to the shared LinearLayout interface by keeping the group together
 * with its builder. Every gravity and orientation setter calls one builder method and then
 * attachTo(linearGroup), so each change is pushed to the group as soon as it is made. addView
 * turns layout attributes into position chains and hands the group an initor that builds the child
 * view.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.attr.LinearLayoutAttr
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.shared.bridge.translate2None
import com.sybelix.selvoto.viewGroup.attr.PositionAttr
import app.core.NoneView
import app.core.WidgetFactory
import app.layout.linear.LinearGroup
import app.layout.linear.PositionChain

internal class LinearLayoutImpl : BaseLayoutImpl<LinearLayoutAttr>, LinearLayout {
    lateinit var linearGroup: LinearGroup
    lateinit var linearBuilder: LinearGroup.Builder
    var w: Double = 0.0
    var h: Double = 0.0

    /**
     * The initor passed to LinearGroup creates a fresh builder from WidgetFactory, which the other
     * constructor then reads back from the group.
     */
    constructor(w: Double, h: Double) : this(
        LinearGroup(
            w, h, initor =
                {
                    WidgetFactory.createLinearBuilder()
                })
    )

    /**
     * The cast fails with ClassCastException if the group's builder is not a LinearGroup.Builder.
     */
    constructor(linear: LinearGroup) {
        this.linearGroup = linear
        this.linearBuilder = this.linearGroup.builder as LinearGroup.Builder
    }

    override fun getNone(): NoneView {
        return linearGroup
    }

    override fun getBuilder(): NoneView.Builder<*> {
        return linearBuilder
    }

    override fun setGravityBottom() {
        linearBuilder.gravityBottom().attachTo(linearGroup)
    }

    override fun setGravityCenter() {
        linearBuilder.gravityCenter().attachTo(linearGroup)
    }

    override fun setGravityEnd() {
        linearBuilder.gravityEnd().attachTo(linearGroup)
    }

    override fun setGravityStart() {
        linearBuilder.gravityStart().attachTo(linearGroup)
    }

    override fun setGravityTop() {
        linearBuilder.gravityTop().attachTo(linearGroup)
    }

    override fun setHorizontal() {
        linearBuilder.horizontal().attachTo(linearGroup)
    }

    override fun setVertical() {
        linearBuilder.vertical().attachTo(linearGroup)
    }

    /**
     * Null entries in attr are skipped. For example, passing (a, null, b) gives two PositionChain
     * entries in the same order.
     */
    override fun addView(view: IView, vararg attr: LinearLayoutAttr?) {
        var attrArr = arrayOf<PositionChain>()
        for (item in attr.filterNotNull()) {
            // The cast assumes every converted attribute is a PositionAttr; any other result
            // throws.
            val positionAttr = this.attr2SelvoToAttr(item.attr) as PositionAttr
            attrArr += PositionChain(positionAttr)
        }
        // The child is built inside the initor, so translate2None runs only when the group calls
        // it, and a null result fails at that point through !!.
        linearGroup.addWithInitor(*attrArr) {
            translate2None(view)!!
        }
    }

}
