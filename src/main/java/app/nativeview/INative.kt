/*
 * Wraps a native view that takes string parameters and reports back through a callback.
 */
package app.nativeview

import android.view.View

interface INative<T : View> {
	fun invoke(param : String, view: T);

	val view : T;

	fun setCallback(callback: StringCallback);
}
