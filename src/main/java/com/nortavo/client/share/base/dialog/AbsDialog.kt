/*
 * Base dialog driving a fixed lifecycle. show or showInPlatform runs onCreate, displays the views,
 * then registers the dialog with currentPage and fires onShow and the show listeners. dismiss runs
 * onPrepareDismiss, takes the views down and calls notifyDismiss, which unregisters the dialog,
 * fires onDismiss and the dismiss listeners, and ends in onDestroy. With a non-null container the
 * views are added to it; with no container, showInPlatform displays the dialog and dismissAble
 * closes it.
 */
package com.nortavo.client.share.base.dialog

import android.view.View
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.IDismissAble
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.base.DialogBgViewBinding
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.inf.OnClickListener

/**
 * Dialog基类，提供默认的生命周期处理方式。
 */
abstract class AbsDialog(val container: View?) : IDialog {

    /**
     * Uses the page's platform view as the container and keeps the page, so the dialog registers
     * with it on show and unregisters on dismiss.
     */
    constructor(page: IPage?) : this(page?.platformView) {
        currentPage = page
    }

    var background: DialogBgViewBinding = DialogBgViewBinding()
    var dismissAble: IDismissAble? = null
    var currentPage: IPage? = null
    private val onShowListeners = mutableListOf<((IDialog) -> Unit)>()
    private val onDismissListeners = mutableListOf<((IDialog) -> Unit)>()
    /**
     * Cleared in onDestroy, so observers added before the first show are gone for any later show.
     */
    var lifeCycleObserverList: MutableList<IPageLifeCycleObserver> = mutableListOf()

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        if (!lifeCycleObserverList.contains(lifeCycleObserver))
            lifeCycleObserverList.add(lifeCycleObserver)
    }

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        if (lifeCycleObserverList.contains(lifeCycleObserver))
            lifeCycleObserverList.remove(lifeCycleObserver)
    }

    /**
     * This runs during base construction, before subclass properties are set, so an override of
     * dismissOnTouchOutSide must not rely on them. Only the first listener closes the dialog.
     */
    init {
        if (dismissOnTouchOutSide()) {
            background.setOnClickListener(object : OnClickListener {
                override fun onClick(iView: IView) {
                    dismiss()
                }
            })
        } else {
            background.setOnClickListener(object : OnClickListener {
                override fun onClick(iView: IView) {
                    //do nothing
                }
            })
        }
    }

    private fun initShow() {
        currentPage?.addDialog(this)
        onShow()
        onShowListeners.forEach { it.invoke(this@AbsDialog) }
    }

    final override fun show() {
        // Subclass setup in onCreating runs before width, height and platformView are read to
        // attach the views.
        onCreate()
        if (null != container) {
            LudoShareUnit.skipper.addViewToViewCenter(-1.0, -1.0, background.platformView, container)
            LudoShareUnit.skipper.addViewToViewCenter(width, height, platformView, container)
        }
        initShow()
    }

    override fun showInPlatform(): IDismissAble {
        onCreate()
        dismissAble = ludoPlatform.showDialogInPlatform(this)
        initShow()
        // The handle is kept so that dismiss can close the platform dialog when there is no
        // container.
        return dismissAble!!
    }

    final override fun onCreate() {
        lifeCycleObserverList.forEach {
            it.onCreate()
        }
        onCreating()
    }

    final override fun onDestroy() {
        lifeCycleObserverList.forEach {
            it.onDestroy()
        }
        lifeCycleObserverList.clear()
        onDestroying()
    }

    /**
     * 手动关闭时的提前处理
     */
    open fun onPrepareDismiss() {}

    final override fun dismiss(){
        onPrepareDismiss()
        if (null != container) {
            // The background is removed along with the dialog view, since show added both.
            LudoShareUnit.skipper.removeViewFromView(this.background.platformView, container)
            LudoShareUnit.skipper.removeViewFromView(this.platformView, container)
        } else {
            dismissAble?.dismiss()
        }
        notifyDismiss()
    }

    /**
     * No views are removed here. Listeners run before onDestroy, so they fire while observers are
     * still registered.
     */
    override fun notifyDismiss() {
        currentPage?.removeDialog(this)
        onDismiss()
        onDismissListeners.forEach { it.invoke(this@AbsDialog) }
        onDestroy()
    }

    /**
     * 是否允许点击Dialog之外的地方关闭Dialog，默认：允许
     */
    open fun dismissOnTouchOutSide() = true

    open fun onCreating() {}

    open fun onDestroying() {}

    override fun onShow() {}

    override fun onDismiss() {}

    override fun addOnShowListener(listener: (IDialog) -> Unit) {
        // contains uses equals, so adding the same listener object again is ignored.
        if (!onShowListeners.contains(listener)) onShowListeners.add(listener)
    }

    override fun removeOnShowListener(listener: (IDialog) -> Unit) {
        onShowListeners.remove(listener)
    }

    override fun addOnDismissListener(listener: (IDialog) -> Unit) {
        if (!onDismissListeners.contains(listener)) onDismissListeners.add(listener)
    }

    override fun removeOnDismissListener(listener: (IDialog) -> Unit) {
        onDismissListeners.remove(listener)
    }
}
