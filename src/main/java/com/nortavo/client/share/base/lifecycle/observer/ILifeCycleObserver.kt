/*
 * Observer contract that replaces IBaseLifeCycle's base-variant bridge calls with the plain
 * PageLifeCycleBridge overloads; removeObserver has a block body, so it returns Unit whatever the
 * bridge returns, and BaseViewModel overrides all three.
 */
package com.nortavo.client.share.base.lifecycle.observer

import com.nortavo.client.share.base.lifecycle.IBaseLifeCycle

import lifecyclebridge.PageLifeCycleBridge

interface ILifeCycleObserver : IBaseLifeCycle {
    override fun onCreate() {
        PageLifeCycleBridge.onCreate(this)
    }

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.addObserver(this, lifeCycleObserver)

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        PageLifeCycleBridge.removeObserver(this, lifeCycleObserver)
    }
}
