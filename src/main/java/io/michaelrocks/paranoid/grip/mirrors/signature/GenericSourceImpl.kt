/*
 * Implements GenericSource with an initially empty, appendable parameter list.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

internal class GenericSourceImpl : GenericSource {
  override val parameters: MutableList<Any> = mutableListOf()
}
