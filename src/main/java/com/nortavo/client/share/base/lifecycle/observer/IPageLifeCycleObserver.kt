/*
 * Page observer that is itself an IPageLifeCycle, so an observer can hold observers of its own;
 * its onCreate, addObserver and removeObserver pass itself to the plain PageLifeCycleBridge
 * overloads.
 */
package com.nortavo.client.share.base.lifecycle.observer

import com.nortavo.client.share.base.lifecycle.IPageLifeCycle

import lifecyclebridge.PageLifeCycleBridge

interface IPageLifeCycleObserver : IPageLifeCycle {


    override fun onCreate() {
        PageLifeCycleBridge.onCreate(this)
    }

    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.addObserver(this, lifeCycleObserver)

    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) = PageLifeCycleBridge.removeObserver(this, lifeCycleObserver)

}
