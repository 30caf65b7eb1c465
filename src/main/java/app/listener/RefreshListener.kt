/*
 * Lambda-compatible callback invoked with no arguments on refresh.
 */
package app.listener

fun interface RefreshListener {
    fun onRefresh()
}
