/*
 * Holds a dialog's view binding. inflateBinding inflates VB with the dialog's inflater and
 * container, unattached, then sets its root as content view; BaseBindingDialog calls it from init.
 * Calling getBinding before that throws.
 */
package viewbinding

import android.view.View
import com.norrira.ludochat.ui.dialog.PageDialog
import com.norrira.ludochat.utils.ViewBindingUtil
import androidx.viewbinding.ViewBinding

class DialogBindingDelegate<VB : ViewBinding> {
    private lateinit var _binding: VB

    fun inflateBinding(dialog: PageDialog): View {
        _binding = ViewBindingUtil.inflateWithGeneric(
            dialog,
            dialog.dialog.layoutInflater,
            dialog.container,
            false
        )
        dialog.setContentView(_binding.root)
        return getBinding().root
    }

    fun getBinding(): VB = _binding
}
