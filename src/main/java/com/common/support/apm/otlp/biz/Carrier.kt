/*
 * Sealed carrier type whose only variant, Custom, holds a mutable free-form string.
 */
package com.common.support.apm.otlp.biz

sealed class Carrier {
    abstract val value: String

    data class Custom(override var value: String) : Carrier()
}
