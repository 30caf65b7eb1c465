/*
 * Callback interface with one no-argument method, onSwipe.
 */
package app.listener

interface SwipeListener {
    fun onSwipe()
}
