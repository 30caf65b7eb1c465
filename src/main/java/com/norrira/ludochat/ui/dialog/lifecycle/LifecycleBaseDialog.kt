/*
 * Base for view-binding dialogs whose lifecycle follows a given LifecycleOwner: the owner's
 * lifecycle goes to BaseViewBindingDialog with gravity and theme, and subclasses can set
 * widthRatio to size the window by screen width.
 */
package com.norrira.ludochat.ui.dialog.lifecycle

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.dialog2.BaseViewBindingDialog
import com.norrira.ludochat.R

/**
 * 生命周期跟随指定 Owner 的 Base dialog。
 */
abstract class LifecycleBaseDialog<VB : ViewBinding>(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
    locationGravity: Int = Gravity.CENTER,
    @param:StyleRes themeResId: Int = R.style.MyDialogStyle,
) : BaseViewBindingDialog<VB>(
    context = context,
    lifecycleHost = lifecycleHostOwner.lifecycle,
    locationGravity = locationGravity,
    themeResId = themeResId
) {

    /**
     * The share of the screen width the window takes; 0 keeps the window's own width (the
     * template's MATCH_PARENT).
     */
    protected open val widthRatio: Float = 0f

    override fun setupWindow() {
        super.setupWindow()
        // Only a positive ratio resizes, and the height then becomes WRAP_CONTENT. Example: 0.8 on
        // a 1080 px wide screen gives 864 px after toInt. A null window skips the call.
        if (widthRatio > 0f) {
            window?.setLayout(
                (context.resources.displayMetrics.widthPixels * widthRatio).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
