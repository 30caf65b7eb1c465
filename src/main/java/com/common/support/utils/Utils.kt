/*
 * Holds the Application passed to init, which the other helpers read as their Context.
 */
package com.common.support.utils

import android.app.Application

object Utils {
    lateinit var app: Application
        private set

    fun init(app: Application, loggable: Boolean = true) {
        this.app = app
        LOGGABLE = loggable
    }

    val isAppLateInit: Boolean
        get() = this::app.isInitialized
}
