/*
 * Dialog-side observer contract that repeats ILifeCycleObserver's forwarding of onCreate,
 * addObserver and removeObserver to PageLifeCycleBridge, passing itself as the owner.
 */
package com.nortavo.client.share.base.lifecycle.observer

import lifecyclebridge.PageLifeCycleBridge

interface IDialogLifeCycleObserver : ILifeCycleObserver {

    override fun onCreate() {
        PageLifeCycleBridge.onCreate(this)
    }

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.addObserver(this, lifeCycleObserver)

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.removeObserver(this, lifeCycleObserver)
}
