/*
 * Builds a list of layout position attributes through chained calls, for a container to read when
 * it adds a child. Each chain wraps one PositionAttr and collects itself plus every appended chain
 * in attrs. For example, top(8) followed by addStart(16) yields two entries in that order.
 * FrameViewGroup flattens that list.
 */
package selvoto.frame

import selvoto.attr.Attr
import selvoto.attr.AttrHolder
import com.sybelix.selvoto.viewGroup.attr.PositionAttr

class AttrChain(
    attr: Attr
) : AttrHolder(attr) {
    /**
     * This list always begins with the chain itself, which init adds, so its size exceeds one only
     * after an add call.
     */
    var attrs = mutableListOf<AttrChain>()

    companion object AttrFactory {
        fun start(value: Number): AttrChain = AttrChain(PositionAttr(PositionAttr.POSITION.START, value))
        fun end(value: Number): AttrChain = AttrChain(PositionAttr(PositionAttr.POSITION.END, value))
        fun top(value: Number): AttrChain = AttrChain(PositionAttr(PositionAttr.POSITION.TOP, value))
        fun bottom(value: Number): AttrChain = AttrChain(PositionAttr(PositionAttr.POSITION.BOTTOM, value))
        fun centerX(): AttrChain = AttrChain(PositionAttr(PositionAttr.POSITION.CENTER_X,0))
        fun centerY(): AttrChain = AttrChain(PositionAttr(PositionAttr.POSITION.CENTER_Y,0))
        fun center(): AttrChain = AttrChain(PositionAttr(PositionAttr.POSITION.CENTER,0))
    }

    init {
        attrs.add(this)
    }

    /**
     * Each add wraps the new attr in a chain of its own and returns this, so calls can be strung
     * together.
     */
    fun addStart(value: Number) :AttrChain{
        attrs.add(AttrChain(PositionAttr(PositionAttr.POSITION.START, value)))
        return this
    }
    fun addTop(value: Number) :AttrChain {
        attrs.add(AttrChain(PositionAttr(PositionAttr.POSITION.TOP, value)))
        return this
    }
    fun addBottom(value: Number) :AttrChain{
        attrs.add(AttrChain(PositionAttr(PositionAttr.POSITION.BOTTOM, value)))
        return this
    }
    fun addCenterX():AttrChain {
        attrs.add(AttrChain(PositionAttr(PositionAttr.POSITION.CENTER_X, 0)))
        return this
    }
    fun addCenterY():AttrChain {
        attrs.add(AttrChain(PositionAttr(PositionAttr.POSITION.CENTER_Y, 0)))
        return this
    }
}
