/*
 * Tracks the soft keyboard's height for a root view and reports it to heightListener, combining
 * window-inset dispatches with inset-animation callbacks. While no keyboard animation is waiting,
 * onApplyWindowInsets reports only height changes of a keyboard that is already visible, such as a
 * switch to an input method of a different size. The prepare callback sets awaitingImeAnimation
 * and reports the start state. Progress callbacks then report each intermediate height. The end
 * callback clears the flag, reports the final state and re-dispatches the last insets to the root
 * view, and imeHeight and lastInsets are shared by all these callbacks.
 */
package com.norrira.ludochat.utils.roominput

import android.view.View
import com.raldelor.logtools.LogTools
import keyboard.ClickTracker
import keyboard.LayoutResources
import keyboard.getImeHeight
import o000Ooo.o00O00OO_2
import o000Ooo.o00OO000_2
import o000Ooo.o00O_2
import o000Ooo.o0O0ooO_2
import com.norrira.ludochat.ext_fun.logTagForTest

/*
* insets 可以监听到键盘是否显示，这时候还要配合一个动画的监听
* 场景：1，首次点击展示键盘 2，过程中切换输入法或者调整了输入法的大小
*/
class RootViewDeferringInsetsCallback(
    var heightListener: LayoutResources? = null,
    private val considerNavBar: Boolean = false,
    deferralMode: Int = 1
) : o00O_2.OooO0O0_2(deferralMode), o0O0ooO_2 {

    private val logTag: String = logTagForTest { "RootViewDeferringInsetsCallback" }

    //根视图
    private var rootView: View? = null
    //最近一次的 insets
    private var lastInsets: o00OO000_2? = null
    /*
    * 输入法高度缓存，用来判断高度是否变化
    *  */
    private var imeHeight = 0

    /**
     * 等待键盘动画结束
     */
    private var awaitingImeAnimation = false

    override fun onApplyWindowInsets(
        view: View,
        insets: o00OO000_2
    ): o00OO000_2 {
        LogTools.logDebug(
            logTag
        ) {"onApplyWindowInsets view:$view insets:$insets"}
        // Kept so the end callback can re-dispatch these insets to this view.
        this.rootView = view
        this.lastInsets = insets
        // While the flag is set, no height is reported from here, but the insets are still stored
        // above so the end callback reads the latest ones.
        if (awaitingImeAnimation) {
            /*
            键盘动画进行中，高度由动画回调给出，这里忽略
             */
            return o00OO000_2.OooO0O0
        }
        if (insets.OooOOo(ClickTracker.imeType())) {
            //过滤出高度
            val h = getImeHeight(insets, considerNavBar)
            //过滤掉导航栏
            val nav = insets.OooO0o(ClickTracker.navigationBarType()).OooO0Oo
            // A height no greater than the navigation bar value is treated as the bar alone: nav
            // 48 and h 48 is ignored, while nav 48 and h 900 goes on.
            if (nav > 0 && h <= nav) {
                LogTools.logDebug(logTag) { "==> visible:true ignore for navigation bar" }
            } else {
                if (h > 0) {
                    //键盘显示期间高度变化，例如切换了不同高度的输入法
                    if (imeHeight <= 0 || h == imeHeight) {
                        LogTools.logDebug(logTag) { "==> visible:true ignore for height no change" }
                    } else {
                        heightListener?.onKeyBoardHeightChange(h)
                        imeHeight = h
                        LogTools.logDebug(logTag) { "==> visible:true notify keyboard self change" }
                    }

                } else {
                    LogTools.logDebug(logTag) { "==> visible:true ignore for height no change" }
                }

            }

        } else {

            LogTools.logDebug(logTag) { "==> visible:false" }
        }
        return o00OO000_2.OooO0O0
    }

    /*
    * 键盘动画开始前（onPrepare），记录键盘状态和高度
    * */
    override fun OooO0OO(animation: o00O_2) {
        super.OooO0OO(animation)
        LogTools.logDebug(
            logTag
        ) { "onPrepare call typeMask:${animation.OooO0OO()}"}
        // Only animations whose type mask shares a bit with the ime type mask start the waiting
        // state, and other inset animations are passed over.
        if (animation.OooO0OO() and ClickTracker.imeType() != 0) {
            awaitingImeAnimation = true
            val flag = lastInsets?.OooOOo(ClickTracker.imeType()) ?: false
            // The height is 0 when no insets have arrived yet or when the keyboard is not visible
            // in them.
            val h = if (flag) getImeHeight(lastInsets, considerNavBar) else 0
            heightListener?.onKeyBoardAnimStart(flag, h)
            this.imeHeight = h
        }
    }

    // 键盘动画开始（onStart）
    override fun OooO0o0(
        animation: o00O_2,
        bounds: o00O_2.OooO00o_2
    ): o00O_2.OooO00o_2 {

        LogTools.logDebug(
            logTag
        ) { "onStart typeMask:$${animation.OooO0OO()} bounds:$bounds" }
        return super.OooO0o0(animation, bounds)

    }


    // 键盘动画进行中（onProgress）
    override fun OooO0Oo(
        insets: o00OO000_2,
        runningAnimations: List<o00O_2>
    ): o00OO000_2 {
        LogTools.logDebug(
            logTag
        ) { "onProgress call runningAnimations:${runningAnimations.joinToString(
            separator = ",",
            prefix = "[",
            postfix = "]"
        ) {
            it.OooO0OO().toString()
        }}"}
        // Picks the first running animation whose type mask shares a bit with that mask. Without
        // one, or outside the waiting state, nothing is reported and the insets are returned
        // unchanged.
        val imeAnimation = runningAnimations.firstOrNull {
            it.OooO0OO() and o00OO000_2.Oooo000_2.OooO0OO() != 0
        }
        if (awaitingImeAnimation && imeAnimation != null) {
            val h = getImeHeight(insets, considerNavBar)
            LogTools.logDebug(logTag) { "==> imeAnimation height:$h" }
            heightListener?.onKeyBoardProgress(h)
            // Cached so that later height-change checks compare against the latest animated
            // height.
            this.imeHeight = h
        }
        return insets
    }

    /**
     * 键盘动画结束（onEnd），回调最终状态并重新分发最近一次的 insets
     */
    override fun OooO0O0(animation: o00O_2) {
        super.OooO0O0(animation)
        LogTools.logDebug(logTag) { "onEnd call typeMask:${animation.OooO0OO()}" }
        if (awaitingImeAnimation) {
            // An ending animation of another type leaves the waiting state in place.
            if (animation.OooO0OO() and ClickTracker.imeType() != 0) {
                awaitingImeAnimation = false
                val flag = lastInsets?.OooOOo(ClickTracker.imeType()) ?: false
                val h = if (flag) getImeHeight(lastInsets, considerNavBar) else 0
                LogTools.logDebug(logTag) { "==> imeType visible:$flag height:$h" }
                heightListener?.onKeyBoardAnimEnd(flag, h)
                imeHeight = h
                // Re-dispatching after the flag is cleared makes onApplyWindowInsets run again
                // outside the waiting state, and it happens only when both a view and insets have
                // been stored.
                lastInsets?.let { last ->
                    rootView?.let { root ->
                        // 重新分发最近一次的 insets
                        o00O00OO_2.OooO(root, last)
                    }
                }
            }
        }
    }


}
