/*
 * Answers the agreement service for the joint-operation SDK: a new agreement version (when no
 * signing is under way) marks the privacy consent as updated and shows the update dialog again,
 * so the user has to agree once more.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.api.IAgreementCallBack
import com.hihonor.gamecenter.gcjointoperationsdk.GCJointOperation

class AgreementCallBack : IAgreementCallBack {
    @Volatile
    private var signing = false

    fun setSigning(signing: Boolean) {
        this.signing = signing
    }

    override fun agreementUpdate(agreementInfo: String?) {
        LogUtil.info(TAG, "agreementUpdate signing=$signing")
        if (!signing) {
            AppSharedPreferences.setPrivacyUpdated(true)
            GCJointOperation.get().reShowPrivacyDialog()
        }
    }

    override fun showAgreementPage() {
        agreementUpdate(null)
    }

    override fun accountServNoAvail() {
        LogUtil.info(TAG, "account service not available")
    }

    override fun autoCheckFinishAndNotUpdate() {
        LogUtil.info(TAG, "agreement not updated")
    }

    override fun autoSwitchAccountSitAndRestart() {
        LogUtil.info(TAG, "autoSwitchAccountSitAndRestart")
    }

    override fun error(message: String?) {
        LogUtil.warn(TAG, "agreement error: $message")
    }

    override fun switchTargetSit() {
        LogUtil.info(TAG, "switchTargetSit")
    }

    companion object {
        private const val TAG = "AgreementCallBack"
    }
}
