/*
 * Defers inheritance: each invocation fetches the second declaration and builds a new merged one.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

private class InheritLazilyLambda(
  private val receiver: GenericDeclaration,
  private val genericDeclaration: () -> GenericDeclaration
) : () -> GenericDeclaration {
  override fun invoke(): GenericDeclaration =
    receiver.inherit(genericDeclaration())
}
