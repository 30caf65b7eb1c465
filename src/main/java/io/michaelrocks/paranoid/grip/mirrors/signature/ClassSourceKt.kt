/*
 * Wraps a ClassSource's parameters in a new GenericDeclaration on every access.
 */
package io.michaelrocks.paranoid.grip.mirrors.signature

val ClassSource.genericDeclaration: GenericDeclaration
  inline get() = GenericDeclaration(parameters)
