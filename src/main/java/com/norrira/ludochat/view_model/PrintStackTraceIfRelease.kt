/*
 * Prints a throwable's stack trace inside runInRelease; a null receiver prints nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.ext_fun.runInRelease

internal inline fun Throwable?.printStackTraceIfRelease() = runInRelease {
    this?.printStackTrace()
}
