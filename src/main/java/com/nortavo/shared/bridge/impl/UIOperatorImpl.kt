/*
 * Implements UIOperator as a view factory. Each typed create method builds the matching Impl view
 * and passes the width and height to its constructor unchanged. createView instead maps a string
 * name to a wrapper and adapts that wrapper's NoneView into an IView. The class holds no state, so
 * every call returns a new object.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.UIOperator
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListView
import com.nortavo.client.share.view.PagerView
import com.nortavo.client.share.view.ScrollView
import com.nortavo.client.share.view.TextView
import com.nortavo.client.share.view.group.FrameLayout
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout
import com.nortavo.shared.bridge.createIView
import com.nortavo.shared.sharedUI.PageStrategy
import app.core.NoneView

class UIOperatorImpl : UIOperator {

    /**
     * The factory applies no rules to w and h itself; sentinel values such as negative or zero
     * reach the Impl constructor as they are.
     */
    override fun createAnimView(w: Double, h: Double): AnimView {
        return AnimViewImpl(w, h)
    }

    override fun createFrameLayout(w: Double, h: Double): FrameLayout {
        return FrameLayoutImpl(w, h)
    }

    override fun createImageView(w: Double, h: Double): ImageView {
        return ImageViewImpl(w, h)
    }

    override fun createLinearLayout(w: Double, h: Double): LinearLayout {
        return LinearLayoutImpl(w, h)
    }

    override fun createListView(w: Double, h: Double): ListView {
        return ListViewImpl(w, h)
    }

    override fun createPagerView(w: Double, h: Double): PagerView {
        return PagerViewImpl(w, h)
    }

    override fun createRelativeLayout(w: Double, h: Double): RelativeLayout {
        return RelativeLayoutImpl(w, h)
    }

    override fun createScrollView(w: Double, h: Double): ScrollView {
        return ScrollViewImpl(w, h)
    }

    override fun createTextView(w: Double, h: Double): TextView {
        return TextViewImpl(w, h)
    }

    /**
     * Resolves viewName through PageStrategy.getSelvoToPage, builds that wrapper's NoneView and
     * adapts it to an IView with createIView.
     */
    override fun createView(viewName: String): IView? {
        val selvoToPage = PageStrategy.getSelvoToPage(viewName)
        val view: NoneView? = selvoToPage?.createSelvoTo()
        // A null at either step (no wrapper for the name, or no NoneView built) gives back null
        // rather than throwing, so callers must handle an unknown viewName.
        return view?.let { createIView(it) }
    }

}
