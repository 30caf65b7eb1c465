package com.norrira.ludochat.ui.dialog.lifecycle

import android.content.Context
import android.view.Gravity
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
)
