package onHeaderClick

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseBottomDialog
import com.norrira.ludochat.utils.ViewBindingUtil

/**
 * Holds the view binding of a [BaseBottomDialog]: the binding class is the VB type argument of the
 * dialog's class, inflated into the dialog's root and set as its template view.
 */
class ViewBindingHolder<VB : ViewBinding> {
    private var binding: VB? = null

    fun bindTo(dialog: BaseBottomDialog): View {
        val vb = ViewBindingUtil.inflateWithGeneric<VB>(
            dialog,
            LayoutInflater.from(dialog.context),
            dialog.rootView,
            false
        )
        binding = vb
        dialog.setTemplateView(vb.root)
        return vb.root
    }

    fun getOrNull(): VB? = binding

    fun requireBinding(): VB = binding!!
}
