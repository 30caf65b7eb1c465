/*
 * A function object that accepts a View and does nothing.
 */
package com.norrira.ludochat.utils

import android.view.View

object BubbleSkinNoOpAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
