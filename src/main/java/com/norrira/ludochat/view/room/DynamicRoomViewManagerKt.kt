@file:JvmName("DynamicRoomViewManagerKt")

package com.norrira.ludochat.view.room

import android.view.View

/**
 * 内联方法，用于通过类型参数 [V] 获取特定类型的 [IDynamicRoomView] 对象列表。
 *
 * @param V 视图类型参数，必须是 [IDynamicRoomView] 的子类型。
 * @receiver 当前的动态房间视图管理器实例。
 * @return 一个包含特定类型 [V] 对象的列表。
 */
inline fun <reified V> IDynamicRoomViewManager<*>.getDynamicViews(): List<V>
        where V : View, V : IDynamicRoomView {
    // The reified V lets callers write getDynamicViews<T>() without passing a Class.
    return getDynamicViews(V::class.java)
}

/**
 * 内联方法，用于通过类型参数 [V] 移除特定类型的 [IDynamicRoomView] 对象列表。
 *
 * @param V 视图类型参数，必须是 [IDynamicRoomView] 的子类型。
 * @receiver 当前的动态房间视图管理器实例。
 */
inline fun <reified V> IDynamicRoomViewManager<*>.removeDynamicView()
        where V : View, V : IDynamicRoomView {
    // Removes every tracked view of type V, not a single one.
    removeDynamicViews(V::class.java)
}
