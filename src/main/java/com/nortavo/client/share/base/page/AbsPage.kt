/*
 * Base page that holds a fragment carrier, an Activity navigator, lifecycle observers and open
 * dialogs. onCreate notifies observers, optionally subscribes to app background and foreground
 * events on a main-dispatcher scope, then calls onCreating. onDestroy notifies observers, cancels
 * that scope, clears the observers, then calls onDestroying. A back press dismisses the most
 * recently added dialog if any is open, and otherwise falls back to onBackPressed, which closes
 * the page. Navigation and closing go through LudoShareUnit.skipper.
 */
package com.nortavo.client.share.base.page

import android.app.Activity
import androidx.fragment.app.Fragment
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.dialog.IDialog
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import com.nortavo.client.share.platform.PlatformWeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Page 抽象类
 * */
abstract class AbsPage : IPage {

    var carrier: Fragment? = null

    /**
     * Both carrier and platformViewCarrier read and write the same backing field.
     */
    override var platformViewCarrier: Fragment?
        get() = carrier
        set(value) {
            carrier = value
        }

    private var navigatorRef: PlatformWeakReference<Activity>? = null

    var navigator: Activity?
        get() = navigatorRef?.get()
        set(value) {
            // Assigning null drops the wrapper. navigator also reads null when the wrapper's get()
            // yields null.
            navigatorRef = if (value != null) PlatformWeakReference(value) else null
        }

    override var pageNavigator: Activity?
        get() = navigator
        set(value) {
            navigator = value
        }

    private var eventBusScope: CoroutineScope? = null
    /**
     * add ignores an observer that is already present. remove ignores one that is absent.
     */
    var lifeCycleObserverList: MutableList<IPageLifeCycleObserver> = mutableListOf()
    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        if (!lifeCycleObserverList.contains(lifeCycleObserver)) {
            lifeCycleObserverList.add(lifeCycleObserver)
        }
    }

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        if (lifeCycleObserverList.contains(lifeCycleObserver)) {
            lifeCycleObserverList.remove(lifeCycleObserver)
        }
    }

    /**
     * These hold the last reported values, starting at 0. Hooks fire only when a value differs
     * from them. Comparison uses Number equality, so an Int 5 followed by a Double 5.0 counts as a
     * change.
     */
    private var keyboardHeight: Number = 0
    private var left: Number = 0
    private var top: Number = 0
    private var right: Number = 0
    private var bottom: Number = 0

    open fun onApplyPlatformInsets(left: Number, top: Number, right: Number, bottom: Number) {}
    open fun onKeyboardHeightChanged(height: Number) {}

    override fun notifyKeyboardHeight(height: Number) {
        if (keyboardHeight != height) {
            keyboardHeight = height
            onKeyboardHeightChanged(height)
        }
    }

    override fun notifyPlatformInsets(left: Number, top: Number, right: Number, bottom: Number) {
        // If any one side differs, all four are stored and onApplyPlatformInsets fires once with
        // the new values.
        if (this.left != left || this.top != top || this.right != right || this.bottom != bottom) {
            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
            onApplyPlatformInsets(left, top, right, bottom)
        }
    }

    /**
     * 页面是否需要接受 EventBus 事件
     * */
    open fun needReceiveAppInBackground(): Boolean = false
    open fun onInBackground() {}
    open fun onInForeground() {}

    final override fun onCreate() {

        lifeCycleObserverList.forEach { lifeCycleObserver ->
            lifeCycleObserver.onCreate()
        }

        // The scope is created only for pages that opt in. SupervisorJob keeps a failure in one
        // handler from cancelling the other subscription, and Dispatchers.Main runs both handlers
        // on the main thread.
        if (needReceiveAppInBackground()) {
            eventBusScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            val scope = eventBusScope!!
            observeEvent(EventConst.APP_IN_BACKGROUND, scope) {
                onInBackground()
            }
            observeEvent(EventConst.APP_IN_FORGROUND, scope) {
                onInForeground()
            }
        }

        // The subclass hook runs last, after observers and event subscriptions are set up.
        onCreating()
    }

    /**
     * Dialogs are kept in insertion order, and duplicates are ignored.
     */
    var dialogList: MutableList<IDialog> = mutableListOf()

    override fun addDialog(dialog: IDialog) {
        if (!dialogList.contains(dialog)) {
            dialogList.add(dialog)
        }
    }

    override fun removeDialog(dialog: IDialog) {
        if (dialogList.contains(dialog)) {
            dialogList.remove(dialog)
        }
    }

    /**
     * 页面的返回事件，如果没有子窗口，那么会调用 onBackPressed(),否则默认会移除弹窗
     * */
    final override fun onBackPress() {
        if(dialogList.isNotEmpty()){
            // reversed().first() picks the dialog added last. It is not removed here, so the list
            // shrinks only through removeDialog.
            val lastDialog = dialogList.reversed().first()
            lastDialog.dismiss()
        }else{
            onBackPressed()
        }
    }

    /**
     * 没有弹窗时的返回事件，默认关闭页面
     * */
    open fun onBackPressed(){
        close()
    }

    final override fun onDestroy() {
        // Observers are notified before the scope is cancelled and before the list is cleared.
        lifeCycleObserverList.forEach { lifeCycleObserver ->
            lifeCycleObserver.onDestroy()
        }
        // The null-safe call covers pages that never opted in. Cancelling stops both event
        // subscriptions.
        eventBusScope?.cancel()
        lifeCycleObserverList.clear()
        onDestroying()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun skipPage(page: IPage) {
        val navigator = navigator
        // When no navigator is set, or it reads null, skipPage does nothing.
        if (navigator != null) {
            LudoShareUnit.skipper.skipPage(navigator, page)
        }
    }

    override fun close() {
        LudoShareUnit.skipper.closePage(this)
    }

    override fun popToRoot() {
        LudoShareUnit.skipper.popToRoot(this)
    }

    open fun onCreating() {}
    open fun onDestroying() {}
}
