/*
 * Reports how installing the HONOR ID service went: installed, cancelled, or its download failed.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.listener

interface OnHonorServiceInstallListener {
    fun onSuccess()

    fun onCancel()

    fun onError()
}
