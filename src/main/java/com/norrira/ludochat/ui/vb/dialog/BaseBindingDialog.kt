/*
 * Dialog base that inflates a ViewBinding through its BindingHolder during construction and reads
 * the binding back from it.
 */
package com.norrira.ludochat.ui.vb.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bindingholder.BindingHolder
import com.norrira.ludochat.ui.dialog.BaseDialog

open class BaseBindingDialog<VB : ViewBinding>(
    context: Context,
    fragment: Fragment,
    width: Int? = 1
) : BaseDialog(context, fragment, width) {

    @JvmField
    val bindingHolder = BindingHolder<VB>()

    init {
        // Must stay below the bindingHolder initializer, because Kotlin runs initializers in
        // declaration order.
        inflateView()
    }

    open val binding: VB
        get() = bindingHolder.current()

    open fun BaseDialog.inflateView(): View {
        return bindingHolder.inflate(this)
    }
}
