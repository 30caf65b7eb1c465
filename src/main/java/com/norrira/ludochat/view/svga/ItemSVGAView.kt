/*
 * Applies the same hooks to LudoSVGAView: each attach re-enables resume-on-attach before super,
 * and onDrawableSet, a no-op by default, runs after every setImageDrawable, null included.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.norrira.games.common.view.svga.LudoSVGAView

class ItemSVGAView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LudoSVGAView(context, attrs) {

    var onDrawableSet: () -> Unit = {}

    override fun onAttachedToWindow() {
        setResumeOnAttach(true)
        super.onAttachedToWindow()
    }

    override fun setImageDrawable(d: Drawable?) {
        super.setImageDrawable(d)
        onDrawableSet()
    }
}
