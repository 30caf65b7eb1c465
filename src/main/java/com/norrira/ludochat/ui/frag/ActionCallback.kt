/*
 * Declares a single callback with no arguments and no result, for implementers to run.
 */
package com.norrira.ludochat.ui.frag

interface ActionCallback {
    fun onAction()
}
