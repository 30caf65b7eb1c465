/*
 * The user's answer to the SDK's privacy agreement dialog.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.listener

interface OnPrivacyAgreementListener {
    fun onAgree()

    fun onDisagree()
}
