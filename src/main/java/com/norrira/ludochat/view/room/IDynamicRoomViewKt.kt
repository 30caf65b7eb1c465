/*
 * Detaches a dynamic room view: it finds the manager through its parent's tag, drops itself from
 * that manager's tracking, then removes itself from its parent.
 */
@file:JvmName("IDynamicRoomViewKt")

package com.norrira.ludochat.view.room

import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.ext_fun.removeFromParent

/**
 * 从父容器中移除并弹出自身。
 *
 * 该函数会从父容器的标签中取出 [IDynamicRoomViewManager]，解除与其的关联，并从父容器中移除自身。
 */
fun <V> V.removeAndPopSelf() where V : View, V : IDynamicRoomView {
    val manager = (this.parent as? View)
        ?.getTag(R.id.room_dynamic_container_manager) as? IDynamicRoomViewManager<*>
    // With the flag on, a view outside a managed container throws IllegalArgumentException; with
    // it off, the view is still removed from its parent.
    if (FeatureFlags.isEnabled()) {
        requireNotNull(manager) { "removeAndPopSelf must be called on a view that is added to a container managed by IDynamicRoomViewManager" }
    }
    manager?.removeFromInternal(this)
    this.removeFromParent()
}
