/*
 * Same pattern for TemplateDialog: inflateBinding uses its layoutInflater and rootView without
 * attaching, then installs the root through setTemplateView. Before inflation getBinding throws,
 * while getBindingOrNull returns null for callers that may run earlier.
 */
package viewbinding

import android.view.View
import app.dialog2.TemplateDialog
import com.norrira.ludochat.utils.ViewBindingUtil
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> {
    private lateinit var _binding: VB

    fun inflateBinding(dialog: TemplateDialog): View {
        _binding = ViewBindingUtil.inflateWithGeneric(
            dialog,
            dialog.layoutInflater,
            dialog.rootView,
            false
        )
        dialog.setTemplateView(_binding.root)
        return getBinding().root
    }

    fun getBinding(): VB = _binding

    fun getBindingOrNull(): VB? = if (::_binding.isInitialized) _binding else null
}
