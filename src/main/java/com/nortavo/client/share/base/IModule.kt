package com.nortavo.client.share.base

/**
 * Lifecycle hooks a named module receives: init, login/logout, foreground/background.
 */
interface IModule {
    fun initModule()
    fun onUserLogin()
    fun onUserLogout()
    fun onAppInForeground()
    fun onAppInBackground()
    val moduleName: String
}
