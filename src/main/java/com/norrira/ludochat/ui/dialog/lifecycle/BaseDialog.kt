package com.norrira.ludochat.ui.dialog.lifecycle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.dialog2.TouchOutsideDialog
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.utils.ViewBindingUtil
import com.norrira.ludochat.view.CustomStrokeTextView

/**
 * A dialog page in the room template frame (title, close button, one action button) around the
 * subclass's view binding. The window is a TouchOutsideDialog tied to the host's lifecycle, and
 * the page shares the host's lifecycle, so collectors started on it stop with the host.
 */
abstract class BaseDialog<VB : ViewBinding>(
    val context: Context,
    contextProvider: LifecycleOwner,
    private val windowAnimations: Int = 0,
) : LifecycleOwner by contextProvider {

    private val dialog = object : TouchOutsideDialog(context, contextProvider.lifecycle, R.style.MyDialogStyle) {
        override fun clearFocusAndHideKeyboard(focusView: View) {
            onFocusChanged(focusView)
        }
    }

    private var rootView: View? = null
    private var _binding: VB? = null

    /** Read when the dialog is shown. */
    open var isCancelable: Boolean = true

    abstract val title: CharSequence

    val binding: VB get() = _binding!!

    fun bindingOrNull(): VB? = _binding

    val isShowing: Boolean get() = dialog.isShowing

    val currentFocus: View? get() = dialog.currentFocus

    fun submitButton(): CustomStrokeTextView? = rootView?.findViewById(R.id.btnPositive)

    fun dialogLayout(): ConstraintLayout? = rootView?.findViewById(R.id.clDialogContainer)

    /** Called after onViewReady, once the binding exists. */
    open fun initObservers() {}

    open fun onViewReady(rootView: View) {
        rootView.findViewById<CustomStrokeTextView>(R.id.tvDialogTitle)?.apply {
            visibility = View.VISIBLE
            text = title
        }
        rootView.findViewById<View>(R.id.ivDialogClose)?.setOnClickListener { dismiss() }
    }

    /** A touch away from the bound input: the input loses focus and the keyboard hides. */
    open fun onFocusChanged(focusView: View) {
        focusView.clearFocus()
        (focusView as? EditText)?.let { app.util2.KeyboardUtils.hideKeyboard(it, context) }
    }

    /** Shows the single action button with the given text. */
    fun configure(actionText: CharSequence, onActionClick: () -> Unit) {
        rootView?.findViewById<View>(R.id.btnNegative)?.visibility = View.GONE
        submitButton()?.apply {
            visibility = View.VISIBLE
            text = actionText
            setOnClickListener { onActionClick() }
        }
    }

    /** Touches outside this input (within rootView) clear its focus. */
    fun EditText.requestFocusSetup(rootView: View) {
        dialog.bindEditText(this, rootView)
    }

    open fun show() {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.room_dialog_template_style_operate, null, false)
        val container = root.findViewById<FrameLayout>(R.id.flContentOperate)
        container.removeAllViews()
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, true)
        rootView = root
        dialog.setContentView(root)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        if (windowAnimations != 0) {
            dialog.window?.setWindowAnimations(windowAnimations)
        }
        onViewReady(root)
        initObservers()
        dialog.show()
    }

    open fun dismiss() {
        dialog.dismissDialogSafely()
    }
}
