/*
 * Bridges the shared UI layer to Android views, popups and fragment navigation. skipPage must come
 * before closePage: skipPage stores the navigator and the Fragment on the page, and closePage
 * reads them back. When the navigator is not an IFragmentSkipper, nothing is stored and closing
 * does nothing. Sizes and offsets arrive in dp and become pixels with dpToPx, while insets go the
 * other way with toDp.
 */
package com.nortavo.shared.bridge.impl

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.core.dpToPx
import com.nortavo.shared.bridge.toDp

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import com.nortavo.client.share.UIPlatformController
import com.nortavo.client.share.base.IDismissAble
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.base.page.IPageAction
import com.nortavo.shared.bridge.inf.IFragmentSkipper

class UISkipperImpl : UIPlatformController {
    override fun addViewToViewCenter(w: Double, h: Double, subView: View, container: View) {
        // Android refuses to add a View that already has a parent, so it is detached first; the
        // cast assumes that parent is a ViewGroup.
        if (subView.parent != null) {
            val parent = subView.parent as ViewGroup
            parent.removeView(subView)
        }
        // When the container is not a ViewGroup, subView is still detached from its old parent but
        // is not added anywhere.
        if (container is ViewGroup) {
            // A negative size means MATCH_PARENT and exactly zero means WRAP_CONTENT; any positive
            // value is in dp, e.g. h = -1.0 fills the container while w = 48.0 becomes
            // dpToPx(48.0) pixels.
            val pw: Int = when {
                w < 0 -> ViewGroup.LayoutParams.MATCH_PARENT
                w == 0.0 -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> dpToPx(w)
            }
            val ph = when {
                h < 0 -> ViewGroup.LayoutParams.MATCH_PARENT
                h == 0.0 -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> dpToPx(h)
            }
            // Other ViewGroup types keep this default, which ignores pw and ph and adds no
            // centering.
            var params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These three layout classes are not subclasses of one another, so at most one branch
            // replaces params.
            if (container is FrameLayout) {
                params = FrameLayout.LayoutParams(pw, ph)
                params.gravity = Gravity.CENTER
            }
            if (container is RelativeLayout) {
                params = RelativeLayout.LayoutParams(pw, ph)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            if (container is LinearLayout) {
                params = LinearLayout.LayoutParams(pw, ph)
                params.gravity = Gravity.CENTER
            }
            subView.layoutParams = params
            container.addView(subView)
        }
    }

    override fun closePage(page: IPage) {
        val pageNavigator = page.pageNavigator
        // This only takes effect for a page that skipPage gave an IFragmentSkipper navigator and a
        // carrier Fragment.
        if (pageNavigator is IFragmentSkipper) {
            val fm = page.platformViewCarrier
            if (fm != null) {
                pageNavigator.finishFragment(fm)
            }
        }
    }

    override fun popToRoot(page: IPage) {
        // Like closePage, this finishes only this page's Fragment.
        closePage(page)
    }

    override fun removeViewFromView(subView: View, container: View) {
        if (subView.parent != null) {
            val parent = subView.parent as ViewGroup
            parent.removeView(subView)
        }
    }

    override fun showPopWindow(anchor: View, x: Int, y: Int, view: View): IDismissAble {
        val window =
            PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false)
        // ColorDrawable(0) is fully transparent, so the popup shows only its content view.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.isTouchable = true
        // x and y are dp offsets from the anchor. A failure to show is printed and swallowed, and
        // a dismiss handle is returned either way.
        try {
            window.showAsDropDown(anchor, dpToPx(x), dpToPx(y))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return object : IDismissAble {
            override fun dismiss() {
                window.dismiss()
            }
        }
    }

    /**
     * The listener fires on each insets dispatch to platformView and returns the insets
     * unconsumed, so child views still receive them.
     */
    override fun skipPage(navigator: Activity, page: IPage) {
        // Forwards the window insets and the keyboard height to the page in dp
        ViewCompat.setOnApplyWindowInsetsListener(page.platformView) { _, insets ->
            val includeInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
                    or WindowInsetsCompat.Type.captionBar() or WindowInsetsCompat.Type.displayCutout())
            val gl = includeInsets.left.toDp()
            val gt = includeInsets.top.toDp()
            val gr = includeInsets.right.toDp()
            val gb = includeInsets.bottom.toDp()
            page.notifyPlatformInsets(gl, gt, gr, gb)

            // The bottom IME inset is zero while the keyboard is hidden, so the page also learns
            // when it closes.
            val keyInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            page.notifyKeyboardHeight(keyInsets.bottom.toDp())

            return@setOnApplyWindowInsetsListener insets
        }
        val view = page.platformView
        if (navigator is IFragmentSkipper) {
            // Adapts fragment lifecycle callbacks to the page; onBackPressed is routed to
            // page.onBackPress.
            val pageAction = object : IPageAction {
                override fun onCreate() {
                    page.onCreate()
                }

                override fun onShow() {
                    page.onShow()
                }

                override fun onHide() {
                    page.onHide()
                }

                override fun onDestroy() {
                    page.onDestroy()
                }

                override fun onBackPressed() {
                    page.onBackPress()
                }
            }
            val f = navigator.showViewInFragment(view, pageAction)
            // Saved here so that closePage can later hand the Fragment back to the same navigator.
            page.pageNavigator = navigator
            page.platformViewCarrier = f
        }
    }
}
