/*
 * Immutable float point that carries an extra float value.
 */
package app.geometry

class PointValue(val x: Float, val y: Float, val value: Float)
