/*
 * Ties a binding dialog to a LifecycleOwner by passing its lifecycle to BindingDialog, centring it
 * and using R.style.MyDialogStyle unless another gravity or theme is given.
 */
package com.norrira.ludochat.ui.dialog.lifecycle

import android.content.Context
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import app.base.dialog.BindingDialog
import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.R

abstract class LifecycleDialog<VB : ViewBinding>(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
    locationGravity: Int = Gravity.CENTER,
    themeResId: Int = R.style.MyDialogStyle
) : BindingDialog<VB>(context, lifecycleHostOwner.lifecycle, locationGravity, themeResId)
