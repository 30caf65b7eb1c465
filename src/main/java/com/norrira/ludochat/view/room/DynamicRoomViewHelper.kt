package com.norrira.ludochat.view.room

import android.view.ViewGroup
import com.common.guideview.MaskView
import themeServiceState.ViewGroupChildren

object DynamicRoomViewHelper {

    fun hasMaskView(
        manager: IDynamicRoomViewManager<*>,
        group: ViewGroup
    ): Boolean {
        val children = ViewGroupChildren.children(group)
        // Checks direct children only, not nested descendants.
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
