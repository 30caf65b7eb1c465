/*
 * Creates a native wrapper for a type name and size, or returns null.
 */
package app.nativeview

interface NativeFactory {
	fun createNative(type: String, w: Number, h: Number): INative<*>?;
}
