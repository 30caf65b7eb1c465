/*
 * Returns the bg_hall drawable through getMirroredDrawable, repeating that lookup on every invoke
 * call.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.drawable.Drawable
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.R

internal object HallBackgroundDrawable : Function0<Drawable> {
    override fun invoke(): Drawable {
        return getMirroredDrawable(R.drawable.bg_hall)
    }
}
