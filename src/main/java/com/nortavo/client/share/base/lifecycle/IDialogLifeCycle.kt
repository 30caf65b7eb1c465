/*
 * Lifecycle contract for dialogs that adds onShow and onDismiss and routes onCreate, addObserver
 * and removeObserver to the plain PageLifeCycleBridge overloads instead of the onBase and
 * base-observer variants inherited from IBaseLifeCycle.
 */
package com.nortavo.client.share.base.lifecycle

import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver

import lifecyclebridge.PageLifeCycleBridge

interface IDialogLifeCycle : IBaseLifeCycle {

    override fun onCreate() {
        PageLifeCycleBridge.onCreate(this)
    }

    fun onShow()

    fun onDismiss()

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.addObserver(this, lifeCycleObserver)

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.removeObserver(this, lifeCycleObserver)
}
