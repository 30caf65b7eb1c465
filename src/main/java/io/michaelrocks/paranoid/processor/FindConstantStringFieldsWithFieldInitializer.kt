/*
 * Predicate that accepts a field when its value is a String and ignores its first argument.
 */
package io.michaelrocks.paranoid.processor

import io.michaelrocks.paranoid.grip.OooO00o_2
import io.michaelrocks.paranoid.grip.mirrors.OooO_2

private class FindConstantStringFieldsWithFieldInitializer : (OooO00o_2, OooO_2) -> Boolean {
  override fun invoke(element: OooO00o_2, field: OooO_2): Boolean =
    field.value is String
}
