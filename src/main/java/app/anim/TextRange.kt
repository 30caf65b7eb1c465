/*
 * Holds a start location and a length, used as a playback range.
 */
package app.anim

class TextRange(val location: Int, val length: Int) {
}
