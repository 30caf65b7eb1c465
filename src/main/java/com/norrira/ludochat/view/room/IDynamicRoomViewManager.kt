package com.norrira.ludochat.view.room

import android.view.View
import android.view.ViewGroup

/**
 *   用来管理动态的 [IDynamicRoomView] 视图，帮助管理视图显隐
 **/
interface IDynamicRoomViewManager<Container : ViewGroup> {
    /**
     * In DynamicRoomViewManager, null params mean the view fills the container.
     */
    fun <V> addViewToContainer(view: V, params: ViewGroup.LayoutParams? = null): IDynamicRoomViewOption<V>
            where V : View, V : IDynamicRoomView

    val contentView: Container

    fun dispatchChangeRoomResetUi()

    /**
     * True when a dynamic view handled the back press.
     */
    fun dispatchBackPressed(): Boolean

    /**
     * Only unregisters the view in DynamicRoomViewManager. It neither detaches nor animates the
     * view.
     */
    fun removeFromInternal(view: IDynamicRoomView)

    /**
     * 获取所有指定类型的动态视图
     * @param clazz 视图类型的类对象
     * @return 包含所有该类型动态视图的列表
     */
    fun <V> getDynamicViews(clazz: Class<V>): List<V> where V : View, V : IDynamicRoomView

    /**
     * 移除指定的动态视图
     * @param view 需要移除的动态视图
     */
    fun <V : IDynamicRoomView> removeDynamicView(view: V)

    /**
     * 移除所有指定类型的动态视图
     * @param clazz 视图类型的类对象
     */
    fun <V> removeDynamicViews(clazz: Class<V>) where V : View, V : IDynamicRoomView

    /**
     * 检查容器中是否存在 MaskView
     * @receiver 待检查的容器
     * @return 是否存在 MaskView
     */
    fun ViewGroup.checkHasMaskView(): Boolean =
        DynamicRoomViewHelper.checkHasMaskView(this@IDynamicRoomViewManager, this)
}
