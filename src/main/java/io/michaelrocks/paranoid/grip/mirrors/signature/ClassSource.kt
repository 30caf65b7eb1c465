/*
 * Exposes a list of parameters, typed only as Any.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

interface ClassSource {
  val parameters: List<Any>
}
