/*
 * Supplies the constant log tag for the parameter config provider as a function object.
 */
package com.norrira.ludochat.utils

internal object ParamConfigTag : () -> String {
    override fun invoke() = "ParamConfigProvider"
}
