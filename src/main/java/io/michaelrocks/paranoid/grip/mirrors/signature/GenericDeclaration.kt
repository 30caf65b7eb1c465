/*
 * Declares a read-only list of parameters, typed only as Any.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

interface GenericDeclaration {
  val parameters: List<Any>
}
