package bindingholder

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.ui.dialog.BaseDialog
import com.norrira.ludochat.utils.ViewBindingUtil

/**
 * Holds the view binding of a [BaseDialog]: the binding class is the VB type argument of the
 * dialog's class, inflated into the dialog's content layout.
 */
class BindingHolder<VB : ViewBinding> {
    private lateinit var binding: VB

    /**
     * Must run before current, which throws on the uninitialized lateinit.
     */
    fun inflate(dialog: BaseDialog): View {
        binding = ViewBindingUtil.inflateWithGeneric(
            dialog,
            LayoutInflater.from(dialog.context),
            dialog.contentLayout,
            false
        )
        dialog.addContentView(binding.root)
        return binding.root
    }

    fun current(): VB = binding
}
