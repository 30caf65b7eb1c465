package click

/**
 * Time of the last accepted click shared by every clickable that throttles app-wide, in
 * milliseconds; 0 until the first one.
 */
object GlobalClickTracker {
    var lastClickTime: Long = 0L
}
