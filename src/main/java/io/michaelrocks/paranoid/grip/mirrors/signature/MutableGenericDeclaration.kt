/*
 * Copies another declaration's parameters into a list that callers may append to.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

import io.michaelrocks.paranoid.grip.commons.LazyList

internal class MutableGenericDeclaration(
  genericDeclaration: GenericDeclaration
) : GenericDeclaration {
  /**
   * An empty source gets a new LazyList rather than a copy.
   */
  override val parameters: MutableList<Any> =
    if (genericDeclaration.parameters.isEmpty()) LazyList()
    else genericDeclaration.parameters
      .toMutableList()
}
