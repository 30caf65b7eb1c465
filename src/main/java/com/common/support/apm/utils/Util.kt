/*
 * Extension helpers mapping a Boolean to 1 for true and 0 for false, as Int or Long.
 */
package com.common.support.apm.utils

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

fun Boolean.toLong(): Long {
    return if (this) 1 else 0
}
