/*
 * Reports whether a view group has a MaskView among its direct children; checkHasMaskView
 * delegates to hasMaskView, which stops at the first match and does not look at deeper
 * descendants.
 */
package com.norrira.ludochat.view.room

import android.view.ViewGroup
import com.common.guideview.MaskView
import androidx.core.view.children

object DynamicRoomViewHelper {

    fun hasMaskView(
        manager: IDynamicRoomViewManager<*>,
        group: ViewGroup
    ): Boolean {
        val children = group.children
        return children.firstOrNull { it is MaskView } != null
    }

    fun checkHasMaskView(
        manager: IDynamicRoomViewManager<*>,
        group: ViewGroup
    ): Boolean {
        return hasMaskView(
            manager,
            group = group
        )
    }
}
