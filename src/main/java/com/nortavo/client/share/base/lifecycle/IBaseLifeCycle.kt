/*
 * Gives each lifecycle owner default onCreate, addObserver and removeObserver methods that pass
 * the owner to the base variants of PageLifeCycleBridge, while implementers must supply onDestroy.
 */
package com.nortavo.client.share.base.lifecycle

import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver

import lifecyclebridge.PageLifeCycleBridge

interface IBaseLifeCycle {
    fun onCreate() = PageLifeCycleBridge.onBaseCreate(this)

    fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.addBaseObserver(this, lifeCycleObserver)

    fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.removeBaseObserver(this, lifeCycleObserver)

    fun onDestroy()
}
