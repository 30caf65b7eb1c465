package io.michaelrocks.paranoid.processor

import io.michaelrocks.paranoid.grip.OooO00o_2
import io.michaelrocks.paranoid.grip.mirrors.OooOOO0_2
import io.michaelrocks.paranoid.grip.mirrors.OooOOOO_2

private class ShouldObfuscateObjectTypeLambda(
  shouldObfuscate: ObfuscationMarker
) : (OooO00o_2, OooOOOO_2<OooOOO0_2.OooO0OO_2>) -> Boolean {
  override fun invoke(receiver: OooO00o_2, argument: OooOOOO_2<OooOOO0_2.OooO0OO_2>): Boolean {
    val type = argument.type
    // The captured marker is never kept, so the check always ends in a null dereference.
    throw NullPointerException()
  }
}
