/*
 * Module-wide holder for the current Logger2, which defaults to DefaultLogger2, and for a flag
 * that starts false.
 */
package app.logging

internal object LoggerHolder {
    internal var logger: Logger2 = DefaultLogger2()
    var logEnabled = false
}
