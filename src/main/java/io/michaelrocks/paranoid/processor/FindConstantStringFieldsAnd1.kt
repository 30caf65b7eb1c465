/*
 * Joins two predicates with short-circuit AND over an argument typed only as Any?.
 */
package io.michaelrocks.paranoid.processor

import io.michaelrocks.paranoid.grip.OooO00o_2
import io.michaelrocks.paranoid.grip.mirrors.Element

private class FindConstantStringFieldsAnd1(
  private val first: (OooO00o_2, Element<*>) -> Boolean,
  private val second: (OooO00o_2, Element<*>) -> Boolean
) : (OooO00o_2, Any?) -> Boolean {
  /**
   * The single cast to Element smart-casts the argument for second, which runs only if first
   * returns true.
   */
  override fun invoke(element: OooO00o_2, argument: Any?): Boolean =
    first(element, argument as Element<*>) && second(element, argument)
}
