/*
 * Immutable integer range given as a start location and a length.
 */
package app.geometry

class TextRange(val location: Int, val length: Int)
