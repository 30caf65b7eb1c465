/*
 * Log message object for a broken combo; its text is built only when invoked.
 */
package com.norrira.ludochat.view

object ComboInterruptLog: () -> String {
    override fun invoke(): String {
        return "连击中断-----------------------"
    }

}
