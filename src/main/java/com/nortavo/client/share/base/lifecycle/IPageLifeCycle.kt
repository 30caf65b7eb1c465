/*
 * Lifecycle contract for pages that adds onShow and onHide and routes onCreate, addObserver and
 * removeObserver to the plain PageLifeCycleBridge overloads instead of the base variants inherited
 * from IBaseLifeCycle.
 */
package com.nortavo.client.share.base.lifecycle

import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver

import lifecyclebridge.PageLifeCycleBridge

interface IPageLifeCycle : IBaseLifeCycle {

    override fun onCreate() {
        PageLifeCycleBridge.onCreate(this)
    }

    fun onShow()

    fun onHide()

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.addObserver(this, lifeCycleObserver)

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.removeObserver(this, lifeCycleObserver)
}
