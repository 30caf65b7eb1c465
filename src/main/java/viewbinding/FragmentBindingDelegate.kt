package viewbinding

import android.view.View
import app.dialog2.TemplateDialog
import com.norrira.ludochat.utils.ViewBindingUtil
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> {
    private lateinit var _binding: VB

    fun inflateBinding(dialog: TemplateDialog): View {
        _binding = ViewBindingUtil.inflateView(
            dialog,
            dialog.layoutInflater,
            dialog.contentContainer,
            false
        )
        dialog.setContentLayout(_binding.root)
        return getBinding().root
    }

    fun getBinding(): VB = _binding

    /**
     * getBinding throws until inflateBinding has run. Code that may run earlier should use
     * getBindingOrNull.
     */
    fun getBindingOrNull(): VB? = if (::_binding.isInitialized) _binding else null
}
