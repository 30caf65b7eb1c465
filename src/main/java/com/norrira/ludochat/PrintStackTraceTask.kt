/*
 * Wraps a throwable as a no-argument callback that prints its stack trace.
 */
package com.norrira.ludochat

class PrintStackTraceTask(val throwable: Throwable) : () -> Unit {
   override fun invoke() {
      printStackTrace()
   }

   fun printStackTrace() {
      throwable.printStackTrace()
   }
}
