/*
 * Wraps a NativeHost as a NativeView: each setter edits the shared builder and passes it to
 * attachTo on the host, and the class registers itself as the StringCallback so that host
 * callbacks reach the stored OnNativeCallBack.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.view.NativeView
import com.nortavo.client.share.view.inf.OnNativeCallBack
import app.core.NoneView
import app.core.WidgetFactory
import app.nativeview.NativeHost
import app.nativeview.StringCallback

class NativeViewImpl : BaseViewImpl, NativeView, StringCallback {
    var native: NativeHost
    var builder: NativeHost.NativeBuilder

    constructor(type: String, w: Double, h: Double) : this(NativeHost(type, w, h)) {
        // Runs after the delegated constructor, replacing the builder it read from the new host
        // with a fresh factory builder.
        builder = WidgetFactory.createNativeBuilder()
        native.attach(builder)
    }

    constructor(nativeView: NativeHost) : super() {
        this.native = nativeView
        this.builder = this.native.builder as NativeHost.NativeBuilder
    }

    var onNativeCallBack: OnNativeCallBack? = null

    override fun getNone(): NoneView = native

    override fun setCallback(callback: OnNativeCallBack) {
        onNativeCallBack = callback
        builder.withCallback(this).attachTo(native)
    }

    override fun onCallback(content: String?) {
        // Until setCallback has stored a callback, incoming content is dropped.
        onNativeCallBack?.onNativeCallBack(content)
    }

    override fun setParam(param: String) {
        builder.withParams(param).attachTo(native)
    }


}
