/*
 * Declares show, hide and back-press callbacks on the base lifecycle, with the same deprecated
 * bridge-forwarding defaults as IPage.
 */
package com.nortavo.client.share.base.page

import com.nortavo.client.share.base.lifecycle.IBaseLifeCycle
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import lifecyclebridge.PageLifeCycleBridge

interface IPageAction : IBaseLifeCycle {

    /**
     * These three have no defaults, so every implementer must supply them.
     */
    fun onShow()
    fun onHide()
    fun onBackPressed()
    @Deprecated("")
    override fun onCreate() {
        PageLifeCycleBridge.onCreate(this)
    }

    @Deprecated("")
    override fun addObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        PageLifeCycleBridge.addObserver(this, lifeCycleObserver)
    }

    @Deprecated("")
    override fun removeObserver(lifeCycleObserver: IPageLifeCycleObserver) {
        PageLifeCycleBridge.removeObserver(this, lifeCycleObserver)
    }

}
