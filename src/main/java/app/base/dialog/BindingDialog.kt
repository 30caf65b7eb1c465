/*
 * Bottom-dialog base that binds a VB view binding through a ViewBindingHolder once the window is
 * set up.
 */
package app.base.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import onHeaderClick.ViewBindingHolder

abstract class BindingDialog<VB : ViewBinding>(
    context: Context,
    lifecycleHost: Lifecycle,
    locationGravity: Int,
    themeResId: Int,
) : BaseBottomDialog(
    context,
    lifecycleHost,
    locationGravity,
    themeResId
) {
    val bindingHolder = ViewBindingHolder<VB>()
    open val bindingOrNull: VB?
        get() = bindingHolder.getOrNull()

    open val binding: VB
        get() = bindingHolder.requireBinding()

    open fun BaseBottomDialog.bindTo(): View {
        return bindingHolder.bindTo(this)
    }

    override fun setupWindow() {
        super.setupWindow()
        // Runs after super, so the binding is attached only after the base window setup has
        // finished. The returned View is not used here.
        bindTo()
    }
}
