/*
 * Immutable rectangle with a double-precision origin and size.
 */
package app.geometry

class DoubleRect(val x: Double, val y: Double, val width: Double, val height: Double)
