/*
 * Empty hide callback: invoking it has no effect.
 */
package com.norrira.ludochat.ui.dialog

// Default parent hide callback; does nothing.
private object ParentHideCallback : Function0<Unit> {
    override fun invoke() {
    }
}
