package anim

/**
 * Told of a finger drag: where it went down, then each move's delta. Both do nothing unless a
 * view overrides them.
 */
interface DragListener {
    fun onDown(downX: Float, downY: Float) {}

    fun onDragging(dx: Float, dy: Float) {}
}
