/*
 * Keeps the agreement configuration an AgreeService was set up with.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.AgreementConfig

class ServiceHelper(val config: AgreementConfig)
