/*
 * Empty dismiss callback: invoking it has no effect.
 */
package com.norrira.ludochat.ui.dialog

// Default parent dismiss callback; does nothing.
private object ParentDismissCallback : Function0<Unit> {
    override fun invoke() {
    }
}
