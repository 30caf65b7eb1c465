/*
 * Joins an Element predicate and an OooO_2 predicate with short-circuit AND over one untyped
 * argument.
 */
package io.michaelrocks.paranoid.processor

import io.michaelrocks.paranoid.grip.OooO00o_2
import io.michaelrocks.paranoid.grip.mirrors.Element
import io.michaelrocks.paranoid.grip.mirrors.OooO_2

private class FindConstantStringFieldsAnd2(
  private val first: (OooO00o_2, Element<*>) -> Boolean,
  private val second: (OooO00o_2, OooO_2) -> Boolean
) : (OooO00o_2, Any?) -> Boolean {
  /**
   * The argument must cast to both types, and second runs only if first passes.
   */
  override fun invoke(element: OooO00o_2, argument: Any?): Boolean =
    first(element, argument as Element<*>) && second(element, argument as OooO_2)
}
