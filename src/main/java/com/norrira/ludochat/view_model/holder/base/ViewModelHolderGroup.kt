/*
 * Builds every sub holder of a room view model while this group is constructed, keeps them in one
 * list, and forwards onCreate, onStart and onStop to each child in registration order, after the
 * group's own super call.
 */
package com.norrira.ludochat.view_model.holder.base

import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder
import com.norrira.ludochat.view_model.holder.biz.RedPacketSubHolder
import com.norrira.ludochat.view_model.holder.biz.UndercoverSubHolder
import com.norrira.ludochat.view_model.holder.biz.selection.RoomSelectionHolder as SelectionHolderGroup

/**
 * @Desc : 注意不要在构造中执行额外的逻辑依赖
 */
class ViewModelHolderGroup<T : RoomViewModel2>(override val parent: T) :
    BaseSubViewModelHolder<T>() {


    // region lifecycle callbacks
    override fun onCreate() {
        super.onCreate()
        subHolders.forEach(BaseSubViewModelHolder<*>::onCreate)
    }

    override fun onStart() {
        super.onStart()
        subHolders.forEach(BaseSubViewModelHolder<*>::onStart)
    }

    override fun onStop() {
        super.onStop()
        // Children stop in registration order, not reversed.
        subHolders.forEach(BaseSubViewModelHolder<*>::onStop)
    }
    // endregion

    // region sub holder

    private val subHolders = mutableListOf<BaseSubViewModelHolder<*>>()

    // Creates the holder right away and adds it to the lifecycle-forwarding list
    fun <H : BaseSubViewModelHolder<*>> registerHolder(factory: () -> H): H {
        // Returns the stored instance, so callers keep a typed reference while the list holds it
        // as a wildcard holder.
        return factory.invoke().also { subHolders.add(it) }
    }

    /**
     * These initializers run in declaration order, after subHolders above them; declaring the list
     * below them would leave it null here.
     */
    val moreActionHolder: MoreActionModelHolder =
        registerHolder { MoreActionModelHolder(parent) }
    val selectionHolder: SelectionHolderGroup =
        registerHolder { SelectionHolderGroup(parent) }
    val featureHolder: UndercoverSubHolder =
        registerHolder { UndercoverSubHolder(parent) }
    val optionHolder: RedPacketSubHolder =
        registerHolder { RedPacketSubHolder(parent) }

    // endregion sub holder
}
