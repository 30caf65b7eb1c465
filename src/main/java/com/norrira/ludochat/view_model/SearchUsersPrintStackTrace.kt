/*
 * Wraps a throwable as a no-argument function that prints its stack trace when invoked.
 */
package com.norrira.ludochat.view_model

class SearchUsersPrintStackTrace(@JvmField val throwable: Throwable) : () -> Unit {
        fun printStackTrace() {
            throwable.printStackTrace()
        }

        override fun invoke() {
            printStackTrace()
        }
    }
