/*
 * Abstract base for bottom-anchored dialogs tied to a live room fragment's lifecycle and its view
 * model. Subclasses supply their list and scroll views and store an auto-show flag, which every
 * dismissal sets before the dialog closes.
 */
package com.norrira.ludochat.ui.dialog.props

import android.content.Context
import android.view.Gravity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view_model.GarraRexViewModel
import androidx.viewbinding.ViewBinding

abstract class BasePropsDialog<VB : ViewBinding>(
    context: Context,
    internal val liveFragment: LiveRoomFragment
) : LifecycleBaseDialog<VB>(context, lifecycleHostOwner = liveFragment, locationGravity = Gravity.BOTTOM) {

    // Shared with the hosting live room fragment
    private val viewModel by liveFragment.viewModels<GarraRexViewModel>()

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getNestedScrollView(): NestedScrollView

    /**
     * Called by dismissWithAutoShowOption just before the base dismissal runs, so the flag is
     * already stored when closing proceeds.
     */
    abstract fun setAutoShowOption(enableAutoShowGarraRexDialog: Boolean)

    @Deprecated(
        message = "请使用 dismissWithAutoShowOption() 控制是否自动显示道具中心弹窗",
        replaceWith = ReplaceWith("dismissWithAutoShowOption(true)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * A plain dismiss() defaults the flag to true.
     */
    override fun dismiss() {
        dismissWithAutoShowOption(true)
    }

    fun dismissWithAutoShowOption(enableAutoShowGarraRexDialog: Boolean) {
        setAutoShowOption(enableAutoShowGarraRexDialog)
        // Calls super.dismiss rather than dismiss, since the override would loop back into this
        // method.
        super.dismiss()
    }

    fun getLiveRoomFragment(): LiveRoomFragment {
        return liveFragment
    }

    fun getGarraRexViewModel(): GarraRexViewModel {
        return viewModel
    }
}
