/*
 * Exposes a parameter list, with the same shape as ClassSource.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

interface GenericSource {
  val parameters: List<Any>
}
