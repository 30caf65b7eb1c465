/*
 * Dialog that shows the music scan layout with a close button and a scan icon that starts spinning
 * as soon as the dialog is built.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R

/**
 * Description: 音乐扫描对话框
 */
class MusicScanDialog(
    context: Context, curFragment: Fragment?
) : PageDialog(context, curFragment) {
    init {
        setContentLayout(R.layout.room_dialog_music_scan)
        findView<ImageView>(R.id.iv_scan_closed).setOnClickListener {
            dismiss()
        }
        val barView = findView<ImageView>(R.id.ivScan)
        // Turns the icon one full counter-clockwise circle around its own center each second at
        // constant speed, repeated Int.MAX_VALUE times so it keeps spinning while the dialog is
        // open.
        val mAnimationController = RotateAnimation(
            0f,
            -360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        mAnimationController.duration = 1000
        mAnimationController.interpolator = LinearInterpolator()
        mAnimationController.repeatCount = Int.MAX_VALUE
        barView.startAnimation(mAnimationController)

        setCanceledOnTouchOutside(true)
    }
}
