/*
 * Declares an empty marker interface with no members to implement.
 */
package io.michaelrocks.paranoid.processor

internal interface ObfuscationMarker
