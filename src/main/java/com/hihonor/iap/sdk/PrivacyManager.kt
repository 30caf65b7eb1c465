/*
 * The user's consent to the SDK's privacy agreement. init and refresh read it from the saved
 * state; agree takes it for this run and syncAgreement saves it. Nothing agrees without the user.
 */
package com.hihonor.iap.sdk

class PrivacyManager {
    private var agreed = false
    private var updated = false

    fun init() {
        refresh()
    }

    fun refresh() {
        agreed = AppSharedPreferences.isPrivacyAgreed()
        updated = AppSharedPreferences.isPrivacyUpdated()
    }

    fun isAgreed(): Boolean = agreed

    fun isUpdated(): Boolean = updated

    fun agree() {
        agreed = true
        updated = false
        ReportHelper.reportPrivacyState("1")
    }

    fun syncAgreement() {
        AppSharedPreferences.setPrivacyAgreed(agreed)
        AppSharedPreferences.setPrivacyUpdated(updated)
    }

    fun destroy() {
        agreed = false
        updated = false
    }
}
