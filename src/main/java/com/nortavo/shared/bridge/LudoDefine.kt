/*
 * Converts between the spec objects that describe components and the IView wrappers around them.
 * createIView picks a wrapper class by the spec's runtime type and builds a new one on each call,
 * while translate2None unwraps a wrapper back to its spec, so code on either side can pass views
 * across.
 */
package com.nortavo.shared.bridge

import app.anim.Anim
import app.component.ImageElement
import app.component.LayoutComponent
import app.component.ProgressWidget
import app.component.ScrollElement
import app.component.StyledText
import app.core.NoneView
import app.layout.linear.LinearGroup
import app.nativeview.NativeHost
import app.pager.PagerView2
import app.scroll.EditTextComponent
import app.ui.relative.RelativeGroup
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
import selvoto.frame.FrameViewGroup

fun createIView(none: NoneView): IView? {
    when(none){
        is ImageElement -> return ImageViewImpl(none)
        is LinearGroup -> return LinearLayoutImpl(none)
        is StyledText -> return TextViewImpl(none)
        is FrameViewGroup -> return FrameLayoutImpl(none)
        is RelativeGroup -> return RelativeLayoutImpl(none)
        is ScrollElement -> return ScrollViewImpl(none)
        is List -> return ListViewImpl(none)
        is PagerView2 -> return PagerViewImpl(none)
        is Anim -> return AnimViewImpl(none)
        is NativeHost -> return NativeViewImpl(none)
        is ProgressWidget -> return ProgressViewImpl(none)
        is LayoutComponent -> return ComponentViewImpl(none)
        is EditTextComponent -> return EditViewImpl(none)
    }
    // Reached for any spec type not listed above, so callers must handle null.
    return null
}

/**
 * Only BaseViewImpl subclasses carry a spec; any other IView gives null.
 */
fun translate2None(iView: IView): NoneView?{
    when(iView){
        is BaseViewImpl -> return iView.getNone()
    }
    return null
}
