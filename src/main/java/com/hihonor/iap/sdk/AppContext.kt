/*
 * Holds the Application the joint-operation SDK was initialised with.
 */
package com.hihonor.iap.sdk

import android.app.Application

object AppContext {
    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getApplication(): Application = application
}
