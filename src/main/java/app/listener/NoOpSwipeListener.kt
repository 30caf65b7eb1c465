/*
 * SwipeListener whose onSwipe ignores every swipe.
 */
package app.listener

class NoOpSwipeListener : SwipeListener {
    override fun onSwipe() {
    }
}
