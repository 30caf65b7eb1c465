/*
 * Delivers a string, possibly null, from a native view.
 */
package app.nativeview

interface StringCallback {
	fun onCallback(content : String?);
}
