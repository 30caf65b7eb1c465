/*
 * Told when the user cancels installing the CP's own downloaded update (install result 302).
 */
package com.hihonor.gamecenter.gcjointoperationsdk.listener

interface OnCPInstallListener {
    fun onCancel()
}
