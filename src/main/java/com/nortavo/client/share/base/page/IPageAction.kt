package com.nortavo.client.share.base.page

import com.nortavo.client.share.base.lifecycle.IBaseLifeCycle
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import pagelifecycle.PageLifeCycleBridge

interface IPageAction : IBaseLifeCycle {

    fun onShow()
    fun onHide()
    fun onBackPressed()
    @Deprecated("")
    fun onCreate() {
        PageLifeCycleBridge.onCreate(this)
    }

    @Deprecated("")
    fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        PageLifeCycleBridge.addObserver(this, lifeCycleObserver)
    }

    @Deprecated("")
    fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        PageLifeCycleBridge.removeObserver(this, lifeCycleObserver)
    }

}
