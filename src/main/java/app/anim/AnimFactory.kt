/*
 * Builds an animation player sized to the given width and height.
 */
package app.anim

interface AnimFactory {
    fun createPlayer(w: Number, h: Number): AnimPlayer
}
