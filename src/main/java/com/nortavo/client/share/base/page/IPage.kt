/*
 * Defines the page contract: it joins the page lifecycle with platform-view ownership, holds a
 * nullable Activity and Fragment, and declares navigation, dialog tracking and keyboard or inset
 * notifications. Its lifecycle defaults forward to PageLifeCycleBridge with the page itself.
 */
package com.nortavo.client.share.base.page

import android.app.Activity
import androidx.fragment.app.Fragment
import com.nortavo.client.share.base.dialog.IDialog
import com.nortavo.client.share.base.lifecycle.IPageLifeCycle
import com.nortavo.client.share.base.lifecycle.observer.IPageLifeCycleObserver
import com.nortavo.client.share.platform.PlatformViewOwner
import lifecyclebridge.PageLifeCycleBridge

interface IPage : IPageLifeCycle, PlatformViewOwner {
    var pageNavigator: Activity?
    var platformViewCarrier: Fragment?
    fun onBackPress()
    fun popToRoot()
    fun addDialog(dialog: IDialog)
    fun removeDialog(dialog: IDialog)
    fun notifyKeyboardHeight(height: Number)
    fun notifyPlatformInsets(left: Number, top: Number, right: Number, bottom: Number)

    fun close()

    fun skipPage(page: IPage)

    /**
     * Each default passes this to the bridge; an override that does not call it skips the bridge
     * entirely.
     */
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
