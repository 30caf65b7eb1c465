/*
 * Tracks dynamic room views added to one FrameLayout in a stack, newest last, plus a map from each
 * view to the room states that should remove it automatically. addViewToContainer pushes a view
 * and returns an option object for registering those states or editing layout params.
 * dispatchBackPressed pops the newest view, and dispatchChangeRoomResetUi removes every view
 * registered for ON_CHANGE_ROOM. The stack and the map must change together; a view leaving by
 * itself finds this manager through the container tag set in init and calls removeFromInternal.
 */
package com.norrira.ludochat.view.room

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isDebugBuild
import java.util.ArrayDeque

class DynamicRoomViewManager(override val contentView: FrameLayout) :
    IDynamicRoomViewManager<FrameLayout> {

    private val dynamicRoomViewStack = ArrayDeque<IDynamicRoomView>()
    /**
     * Holds only views whose states were registered through autoRemoveSelf; other tracked views
     * are not in it.
     */
    private val autoRemoveSelfMap =
        mutableMapOf<IDynamicRoomView, MutableSet<IDynamicRoomView.RoomState>>()

    init {
        LogTools.logError("DynamicViewManager") { "init DynamicRoomViewManager" }
        // The tag lets removeAndPopSelf reach this manager from a child view's parent.
        contentView.setTag(R.id.room_dynamic_container_manager, this)
    }

    private fun removeViewWhen(roomState: IDynamicRoomView.RoomState) {
        // The iterator allows entries to be dropped while looping; each view leaves the stack
        // before exitAndRemoveSelf, so its later removeFromInternal call finds nothing left to
        // remove.
        val iterator = autoRemoveSelfMap.iterator()
        while (iterator.hasNext()) {
            val (view, states) = iterator.next()
            if (roomState in states) {
                iterator.remove()
                dynamicRoomViewStack.remove(view)
                view.exitAndRemoveSelf(roomState)
            }
        }
    }

    override fun <V> addViewToContainer(
        view: V,
        params: ViewGroup.LayoutParams?
    ): IDynamicRoomViewOption<V> where V : View, V : IDynamicRoomView {
        /** 添加动态视图到容器 */
        if (view.parent === contentView) {
            contentView.removeView(view)
        }
        contentView.addView(view, params ?: FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Removing before addLast keeps each view in the stack once and moves a re-added view to
        // the top of the back-press order.
        dynamicRoomViewStack.remove(view)
        dynamicRoomViewStack.addLast(view)
        return object : IDynamicRoomViewOption<V> {

            override fun <S> autoRemoveSelf(
                vararg roomStates: S
            ) where S : IDynamicRoomView.RoomState, S : IDynamicRoomView.IMarkAutoRemove {
                // Release builds throw on an empty list; debug builds create the exception inside
                // runCatching, which swallows it, and return without registering anything.
                if (roomStates.isEmpty()) {
                    if (!isDebugBuild()) {
                        throw IllegalArgumentException("roomStates must not be empty")
                    }
                    runCatching { throw IllegalArgumentException("roomStates must not be empty") }
                    return
                }
                // Repeated calls for the same view add to its existing set instead of replacing
                // it.
                val roomStateSet = autoRemoveSelfMap[view]
                if (roomStateSet != null) {
                    roomStateSet.addAll(roomStates)
                } else {
                    autoRemoveSelfMap[view] = roomStates.toMutableSet()
                }
            }

            override fun <T : ViewGroup.LayoutParams> updateDynamicViewLayoutParams(block: T.() -> Unit) {
                @Suppress("UNCHECKED_CAST")
                val layoutParams = view.layoutParams as T
                block(layoutParams)
                // Assigning the params back makes the view request a new layout with the edited
                // values.
                view.layoutParams = layoutParams
            }
        }
    }

    override fun dispatchChangeRoomResetUi() {
        removeViewWhen(IDynamicRoomView.RoomState.ON_CHANGE_ROOM)
    }

    override fun <V> getDynamicViews(clazz: Class<V>): List<V> where V : View, V : IDynamicRoomView {
        // Results keep stack order, oldest first.
        return dynamicRoomViewStack.filter { clazz.isInstance(it) }.map { clazz.cast(it)!! }
    }

    override fun <V : IDynamicRoomView> removeDynamicView(view: V) {
        removeFromInternal(view)
        view.exitAndRemoveSelf()
    }

    /**
     * getDynamicViews returns a new list, so removing from the stack inside the loop does not
     * disturb the iteration.
     */
    override fun <V> removeDynamicViews(clazz: Class<V>) where V : View, V : IDynamicRoomView {
        val views = getDynamicViews(clazz)
        for (view in views) {
            dynamicRoomViewStack.remove(view)
            autoRemoveSelfMap.remove(view)
            view.exitAndRemoveSelf()
        }
    }

    /**
     * Detaches views directly without calling exitAndRemoveSelf, so no exit animation or per-view
     * cleanup runs.
     */
    fun clear() {
        dynamicRoomViewStack.forEach {
            if (it is View) {
                contentView.removeView(it)
            }
        }
        dynamicRoomViewStack.clear()
        autoRemoveSelfMap.clear()
    }

    /**
     * Only the newest view is popped per press; true tells the caller the press was consumed.
     * Dropping its map entry keeps a later room change from exiting it again.
     */
    override fun dispatchBackPressed(): Boolean {
        if (dynamicRoomViewStack.isNotEmpty()) {
            val removeView = dynamicRoomViewStack.removeLast()
            autoRemoveSelfMap.remove(removeView)
            removeView.exitAndRemoveSelf(IDynamicRoomView.RoomState.ON_BACK_PRESSED)
            return true
        }
        return false
    }

    override fun removeFromInternal(view: IDynamicRoomView) {
        dynamicRoomViewStack.remove(view)
        autoRemoveSelfMap.remove(view)
    }
}
