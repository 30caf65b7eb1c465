/*
 * Builds a fluent list of margin positions for one child. Each chain starts out holding itself,
 * and every add call appends a new single-entry chain and returns the original, so calls can be
 * strung together. LinearGroup.addChildView reads attrs when it holds more than one entry.
 */
package app.layout.linear

import selvoto.attr.AttrHolder
import com.sybelix.selvoto.viewGroup.attr.PositionAttr

class PositionChain(attr: PositionAttr) : AttrHolder(attr) {
    val attrs: MutableList<PositionChain> = ArrayList()

    /**
     * The chain lists itself first, so a size of 1 means no add calls were made.
     */
    init { attrs.add(this) }
    companion object {
        fun createTop(i: Number) = PositionChain(PositionAttr(PositionAttr.POSITION.TOP, i))
        fun createStart(i: Number) = PositionChain(PositionAttr(PositionAttr.POSITION.START, i))
    }

    fun addTop(i: Number): PositionChain {
        val chain = PositionChain(PositionAttr(PositionAttr.POSITION.TOP, i))
        attrs.add(chain)
        return this
    }

    fun addBottom(i: Number): PositionChain {
        val chain = PositionChain(PositionAttr(PositionAttr.POSITION.BOTTOM, i))
        attrs.add(chain)
        return this
    }

    fun addStart(i: Number): PositionChain {
        val chain = PositionChain(PositionAttr(PositionAttr.POSITION.START, i))
        attrs.add(chain)
        return this
    }

    fun addEnd(i: Number): PositionChain {
        val chain = PositionChain(PositionAttr(PositionAttr.POSITION.END, i))
        attrs.add(chain)
        return this
    }
}
