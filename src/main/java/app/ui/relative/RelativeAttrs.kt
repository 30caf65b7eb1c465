/*
 * Builds chains of relative-positioning rules for the children of a relative layout container.
 * Each RelativeAttrs wraps one attribute through AttrHolder and keeps an attrs list that starts
 * with itself. The instance methods append further single-rule RelativeAttrs to that list and
 * return the receiver, while the FACTORY companion creates a fresh single-rule instance that can
 * start a chain. The container later reads the list in insertion order to apply the rules.
 */
package app.ui.relative

import selvoto.attr.Attr
import selvoto.attr.AttrHolder
import com.sybelix.selvoto.viewGroup.attr.RelativeAttr
import com.sybelix.selvoto.viewGroup.attr.RelativeAttr.RELATIVE

/**
 * The wrapped attribute goes straight to AttrHolder; the only state this class adds is the rule
 * list.
 */
class RelativeAttrs(oriAttr: Attr): AttrHolder(oriAttr) {
    /**
     * Holds this instance first, then every rule appended by the chaining methods, in call order.
     * For example, topToTop("a", 8).startToStart("parent", 0) leaves size 2, which is how
     * RelativeGroup.addChildView tells a chain from a single rule.
     */
    val attrs = mutableListOf<RelativeAttrs>()
    init {
        attrs.add(this)
    }

    // 上下锚点
    fun topToBottom(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.TOP_BOTTOM, targetId, value))
        attrs.add(ra)
        return this
    }

    fun topToTop(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.TOP_TOP, targetId, value))
        attrs.add(ra)
        return this
    }

    fun bottomToTop(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.BOTTOM_TOP, targetId, value))
        attrs.add(ra)
        return this
    }

    fun bottomToBottom(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.BOTTOM_BOTTOM, targetId, value))
        attrs.add(ra)
        return this
    }

    // 左右锚点
    fun startToStart(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.START_START, targetId, value))
        attrs.add(ra)
        return this
    }
    fun startToEnd(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.START_END, targetId, value))
        attrs.add(ra)
        return this
    }

    fun endToEnd(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.END_END, targetId, value))
        attrs.add(ra)
        return this
    }

    fun endToStart(targetId: String, value: Number):RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.END_START, targetId, value))
        attrs.add(ra)
        return this
    }

    /**
     * Targets "parent" with value 0, because RelativeGroup turns centring relations into
     * parent-centring rules and uses neither the target nor the value for them.
     */
    fun centerHorizontal(): RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.CENTER_X, "parent", 0))
        attrs.add(ra)
        return this
    }

    fun centerVertical(): RelativeAttrs {
        val ra = RelativeAttrs(RelativeAttr(RELATIVE.CENTER_Y, "parent", 0))
        attrs.add(ra)
        return this
    }

    /**
     * Each factory method returns a new one-rule instance whose attrs has size 1, usually the head
     * of a chain continued with the instance methods above.
     */
    companion object FACTORY {
        fun topToTop(targetId: String, value: Number): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.TOP_TOP, targetId, value))
        }

        fun topToBottom(targetId: String, value: Number): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.TOP_BOTTOM, targetId, value))
        }

        fun bottomToBottom(targetId: String, value: Number): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.BOTTOM_BOTTOM, targetId, value))
        }

        /**
         * Centring on both axes has only this factory form.
         */
        fun center(): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.CENTER, "parent", 0))
        }

        fun centerHorizontal(): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.CENTER_X, "parent", 0))
        }

        fun centerVertical(): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.CENTER_Y, "parent", 0))
        }

        fun startToStart(targetId: String, value: Number): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.START_START, targetId, value))
        }


        fun endToEnd(targetId: String, value: Number): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.END_END, targetId, value))
        }


        fun endToStart(targetId: String, value: Number): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.END_START, targetId, value))
        }

        fun startToEnd(targetId: String, value: Number): RelativeAttrs {
            return RelativeAttrs(RelativeAttr(RELATIVE.START_END, targetId, value))
        }
    }
}
