/*
 * Bottom-sheet dialog fragment that binds VB onto the sheet's own layout (inflatedView) once the
 * base class has created the view, and clears the binding when the view is destroyed.
 */
package com.norrira.ludochat.ui.vb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.ui.dialog.CommonSheetDialog
import com.norrira.ludochat.utils.ViewBindingUtil

/**
 * 底部弹窗 DialogFragment 基类：在 [CommonSheetDialog] 填充的 [inflatedView] 上用 [ViewBindingUtil] 绑定 [VB]。
 */
abstract class BaseBindingBottomSheetDialogFragment<VB : ViewBinding> : CommonSheetDialog() {

    private var _binding: VB? = null

    /**
     * 仅在 [onCreateView] 绑定完成后、[onDestroyView] 之前有效，否则抛出异常。
     * 可能未绑定时用 [bindingOrNull]。
     */
    val binding: VB get() = _binding!!

    val bindingOrNull: VB? get() = _binding

    /**
     * super runs first so the sheet's layout is inflated. If inflatedView is null, binding stays null
     * and binding throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        val root = inflatedView
        if (root != null) {
            _binding = ViewBindingUtil.bindWithGeneric(this, root)
        }
        return v
    }

    /** The frame's top row, where a sheet puts views above its title; null before the frame is made. */
    val clubLevelContainer: ViewGroup?
        get() = frameBinding?.llTopView

    /** The top space of the sheet's frame. */
    val baseTopMargin: Int
        get() = getViewRoot()?.paddingTop ?: 0

    fun setTopMargin(margin: Int) {
        getViewRoot()?.apply { setPadding(paddingLeft, margin, paddingRight, paddingBottom) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed view hierarchy.
        _binding = null
    }

}
