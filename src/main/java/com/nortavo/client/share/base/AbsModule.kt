/*
 * Gives every IModule callback an empty body, so subclasses override only the hooks they need and
 * supply moduleName.
 */
package com.nortavo.client.share.base

abstract class AbsModule : IModule {

    override fun initModule() {}

    override fun onUserLogin() {}

    override fun onUserLogout() {}

    override fun onAppInForeground() {}

    override fun onAppInBackground() {}
}
