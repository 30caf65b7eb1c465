/*
 * Empty show callback: invoking it has no effect.
 */
package com.norrira.ludochat.ui.dialog

// Default parent show callback; does nothing.
private object ParentShowCallback : Function0<Unit> {
    override fun invoke() {
    }
}
