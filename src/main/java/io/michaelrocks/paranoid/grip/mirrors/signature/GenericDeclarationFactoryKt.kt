/*
 * Creates generic declarations that either wrap a list or merge two lists.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

/**
 * Receiver parameters [T] inheriting [U] yield a new declaration with [T, U].
 */
fun GenericDeclaration.inherit(genericDeclaration: GenericDeclaration): GenericDeclaration =
  MutableGenericDeclaration(this).also { it.parameters += genericDeclaration.parameters }

fun GenericDeclaration(declaredParameters: List<Any>): GenericDeclaration =
  object : GenericDeclaration {
    override val parameters = declaredParameters
  }
