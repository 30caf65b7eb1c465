/*
 * Converts between the spec objects that describe components and the IView wrappers around them.
 * createIView picks a wrapper class by the spec's runtime type and builds a new one on each call,
 * while translate2None unwraps a wrapper back to its spec, so code on either side can pass views
 * across.
 */
package com.nortavo.shared.bridge

import app.scroll.ActivityEntry
import app.scroll.AppContext
import app.scroll.EditTextComponent
import app.scroll.ImageComponent
import app.scroll.ScrollContainer
import app.scroll.TimeUtils
import app.pager.PagerView2
import appViewModel.AppConfig2
import com.nortavo.client.share.view.IView
import com.nortavo.shared.bridge.impl.AnimViewImpl
import com.nortavo.shared.bridge.impl.BaseViewImpl
import com.nortavo.shared.bridge.impl.ComponentViewImpl
import com.nortavo.shared.bridge.impl.EditViewImpl
import com.nortavo.shared.bridge.impl.FrameLayoutImpl
import com.nortavo.shared.bridge.impl.ImageViewImpl
import com.nortavo.shared.bridge.impl.LinearLayoutImpl
import com.nortavo.shared.bridge.impl.ListViewImpl
import com.nortavo.shared.bridge.impl.NativeViewImpl
import com.nortavo.shared.bridge.impl.PagerViewImpl
import com.nortavo.shared.bridge.impl.ProgressViewImpl
import com.nortavo.shared.bridge.impl.RelativeLayoutImpl
import com.nortavo.shared.bridge.impl.ScrollViewImpl
import com.nortavo.shared.bridge.impl.TextViewImpl
import com.sybelix.selvoto.view.list.List
import spec.ComponentSpec
import anim.ServiceKey
import nativeview.UserManager
import roomViewModel.RelativeLayoutComponent

/**
 * Branches are tested top to bottom and the first matching type wins; two calls with the same spec
 * give two distinct wrappers over it.
 */
fun createIView(none: ComponentSpec): IView? {
    when(none){
        is ImageComponent -> return ImageViewImpl(none)
        is AppConfig2 -> return LinearLayoutImpl(none)
        is TimeUtils -> return TextViewImpl(none)
        is logTag.AppConfig2 -> return FrameLayoutImpl(none)
        is RelativeLayoutComponent -> return RelativeLayoutImpl(none)
        is ScrollContainer -> return ScrollViewImpl(none)
        is List -> return ListViewImpl(none)
        is PagerView2 -> return PagerViewImpl(none)
        is ServiceKey -> return AnimViewImpl(none)
        is UserManager -> return NativeViewImpl(none)
        is AppContext -> return ProgressViewImpl(none)
        is ActivityEntry -> return ComponentViewImpl(none)
        is EditTextComponent -> return EditViewImpl(none)
    }
    // Reached for any spec type not listed above, so callers must handle null.
    return null
}

/**
 * Only BaseViewImpl subclasses carry a spec; any other IView gives null.
 */
fun translate2None(iView: IView): ComponentSpec?{
    when(iView){
        is BaseViewImpl -> return iView.getNone()
    }
    return null
}
