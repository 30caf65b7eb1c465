/*
 * A shared no-op View callback that does nothing with any view.
 */
package com.norrira.ludochat.utils

import android.view.View

object BubbleSkinLoadBlock : (View) -> Unit {
    override fun invoke(view: View) {
        // intentionally empty
    }
}
