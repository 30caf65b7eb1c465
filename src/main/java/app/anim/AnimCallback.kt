/*
 * Receives end and per-step notifications from an animation player.
 */
package app.anim

interface AnimCallback {
    fun onEnd();
    fun onStep(step : Int);
}
