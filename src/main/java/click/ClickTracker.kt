package click

/**
 * Time of the last accepted click of one clickable, in milliseconds.
 */
class ClickTracker(var lastClickTime: Long)
