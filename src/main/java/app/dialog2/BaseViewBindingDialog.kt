/*
 * Inflates the dialog's content through a FragmentBindingDelegate as part of TemplateDialog's
 * setupWindow, then exposes the resulting binding to subclasses.
 */
package app.dialog2

import android.content.Context
import android.view.View
import androidx.annotation.GravityInt
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import viewbinding.FragmentBindingDelegate

/**
 * 基于ViewBinding的Dialog
 */
abstract class BaseViewBindingDialog<VB : ViewBinding>(
    context: Context,
    lifecycleHost: Lifecycle,
    @GravityInt locationGravity: Int,
    themeResId: Int
) : TemplateDialog(context, lifecycleHost, locationGravity, themeResId) {

    private val viewHolder: FragmentBindingDelegate<VB> = FragmentBindingDelegate()

    override fun setupWindow() {
        super.setupWindow()
        // Runs after super.setupWindow, so the window is set up before content is inflated.
        // setupWindow discards the returned view.
        createContentView()
    }

    open val binding: VB get() = viewHolder.getBinding()

    /**
     * Variant of binding that may return null, for callers reading it before inflation or after
     * teardown.
     */
    open val bindingOrNull: VB? get() = viewHolder.getBindingOrNull()

    // 创建并返回视图
    open fun TemplateDialog.createContentView(): View {
        return viewHolder.inflateBinding(this)
    }
}
