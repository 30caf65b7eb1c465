/*
 * Builds relative-layout attributes that tie a view to another view by id. Each factory wraps a
 * LayoutRelativeAttr holding a relation, a target id and an offset.
 */
package com.nortavo.client.share.view.attr

import com.nortavo.client.share.view.attr.type.LayoutAttr
import com.nortavo.client.share.view.attr.type.LayoutRelativeAttr

class RelativeLayoutAttr(override var attr: LayoutAttr) : BaseLayoutAttr(attr) {
    companion object{
        /**
         * Each factory name matches the RELATIVE constant it uses, so start_end("title", 8) yields
         * START_END with target "title" and value 8.
         */
        fun start_start(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.START_START, targetId, value))
        fun start_end(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.START_END, targetId, value))
        fun end_start(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.END_START, targetId, value))
        fun end_end(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.END_END, targetId, value))
        /**
         * The vertical relations follow the same pattern with top and bottom edges.
         */
        fun top_top(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.TOP_TOP, targetId, value))
        fun top_bottom(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.TOP_BOTTOM, targetId, value))
        fun bottom_top(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.BOTTOM_TOP, targetId, value))
        fun bottom_bottom(targetId:String,value:Int) = RelativeLayoutAttr(LayoutRelativeAttr(LayoutRelativeAttr.RELATIVE.BOTTOM_BOTTOM, targetId, value))
    }
}
