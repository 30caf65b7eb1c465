/*
 * Hosts a native view, chosen by a type name, inside a fixed-size layout. Reading view2 asks the
 * shared factory in AppGlobals for the wrapper and keeps both the wrapper and its view.
 * setupBuilder then passes the builder's parameter string and callback to that wrapper, so view2
 * must be read first.
 */
package app.nativeview

import android.view.View
import app.core.AppGlobals
import app.core.NoneView
import app.core.SizedLayout
import app.data.DirtyProperty

class NativeHost(_viewType: String, private val width10: Number, private val height10: Number) : SizedLayout<View>(width10, height10){

	lateinit var native : INative<View>
	lateinit var nativeView : View

	private val  viewType : String = _viewType;

	override val width: Number get() = width10

	override val height: Number get() = height10

	override fun createBuilder(): NoneView.Builder<*> {
		return NativeBuilder()
	}

	override val view2: View get() {
		// A null result from createNative makes this cast throw, and the INative<View> type
		// argument is not checked at runtime.
		native = AppGlobals.nativeViewCreator.createNative(viewType, width, height) as INative<View>;

		nativeView= native.view
		return nativeView;
	}

	override fun setupBuilder(builder2: NoneView.Builder<*>) {
		val builder = builder2 as NativeBuilder;

		builder.params.runIfReady {
			native.invoke(builder.params.value, nativeView);
		}

		builder.callback.runIfReady {
			val cb = builder.callback.value
			// The no-op default means no callback was set.
			if(cb !is NativeNoOpCallback) {
				native.setCallback(cb);
			}
		}
	}

	class NativeNoOpCallback : StringCallback {
		override fun onCallback(content: String?) {

		}
	}

	class NativeBuilder(override val id: String = "") : SizedLayout.Builder<NativeBuilder>(id) {
		val callback : DirtyProperty<StringCallback> = DirtyProperty<StringCallback>(NativeNoOpCallback());
		val params : DirtyProperty<String> = DirtyProperty<String>("");

		fun withParams(params: String) : NativeBuilder{
			this.params.value = params;
			return this;
		}

		fun withCallback(callback: StringCallback) : NativeBuilder{
			this.callback.value = callback;
			return this;
		}
	}
}
