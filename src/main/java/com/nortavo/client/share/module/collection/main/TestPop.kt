/*
 * Defines a pop-up window anchored on a given View whose create, show and dismiss hooks do
 * nothing.
 */
package com.nortavo.client.share.module.collection.main

import android.view.View

import com.nortavo.client.share.base.popwindow.AbsPopWindow

class TestPop(view: View) : AbsPopWindow(view) {
    override fun onCreate() {

    }

    override fun onShow() {

    }

    override fun onDismiss() {

    }
}
