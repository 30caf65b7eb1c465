/*
 * Signs the agreement again for the account (uid) or device (uuid) whose last signing failed, and
 * tells the app when the agreement service is not available.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.AgreeService
import com.hihonor.cloudclient.agtservice.AgreementConfig

class SignHandler(private val config: AgreementConfig) {

    fun autoSign() {
        AgreeService.getInstance().client?.autoCheckAndSign()
    }

    fun noService() {
        config.callBack?.accountServNoAvail()
    }
}
