/*
 * The SDK's saved state, in its own preferences file: channel, account, privacy consent, the
 * HONOR ID service install and the refused-update time.
 */
package com.hihonor.iap.sdk

import com.hihonor.gamecenter.gcjointoperationsdk.utils.Preference

/**
 * Exposes the SDK's saved settings as plain getters and setters. Each one is backed by a
 * Preference delegate that reads and writes one named key with the given default. Reads return the
 * default until a setter has stored a value; on a fresh install, for example, getRefuseTime gives
 * 0 and isRefuseIntervalEnabled gives true. getUuid is the one accessor that writes when read,
 * creating the device id on first use.
 */
object AppSharedPreferences {
    private var channelPref by Preference("channel", "")
    private var accountSyncedPref by Preference("account_synced", false)
    private var userIdPref by Preference("user_id", "")
    private var userNamePref by Preference("user_name", "")
    private var countryCodePref by Preference("country_code", "")
    private var cloudDetailPref by Preference("cloud_detail", "")
    private var initTagPref by Preference("init_tag", "")
    private var firstLaunchPref by Preference("first_launch", false)
    private var serviceInstalledPref by Preference("service_installed", false)
    private var serviceInstallingPref by Preference("service_installing", false)
    private var newServiceVersionPref by Preference("new_service_version", "")
    /**
     * Defaults to true, so the refuse interval applies until it is switched off.
     */
    private var refuseIntervalEnabledPref by Preference("refuse_interval_enabled", true)
    /**
     * Stays 0 until setRefuseTime stores a time.
     */
    private var refuseTimePref by Preference("refuse_time", 0L)
    private var uuidPref by Preference("uuid", "")
    /**
     * These two keys are read by PrivacyManager.refresh and written by its syncAgreement.
     */
    private var privacyAgreedPref by Preference("privacy_agreed", false)
    private var privacyUpdatedPref by Preference("privacy_updated", false)

    fun setChannel(value: String) { channelPref = value }

    fun getChannel(): String = channelPref

    fun setAccountSynced(value: Boolean) { accountSyncedPref = value }

    fun isAccountSynced(): Boolean = accountSyncedPref

    fun setUserId(value: String) { userIdPref = value }

    fun getUserId(): String = userIdPref

    fun setUserName(value: String) { userNamePref = value }

    fun setCountryCode(value: String) { countryCodePref = value }

    fun getCountryCode(): String = countryCodePref

    fun setCloudDetail(value: String) { cloudDetailPref = value }

    fun getInitTag(): String = initTagPref

    fun setInitTag(value: String) { initTagPref = value }

    fun setFirstLaunch(value: Boolean) { firstLaunchPref = value }

    fun setServiceInstalled(value: Boolean) { serviceInstalledPref = value }

    fun isServiceInstalling(): Boolean = serviceInstallingPref

    fun setServiceInstalling(value: Boolean) { serviceInstallingPref = value }

    fun getNewServiceVersion(): String = newServiceVersionPref

    fun setNewServiceVersion(value: String) { newServiceVersionPref = value }

    fun isRefuseIntervalEnabled(): Boolean = refuseIntervalEnabledPref

    fun getRefuseTime(): Long = refuseTimePref

    fun setRefuseTime(value: Long) { refuseTimePref = value }

    /** This install's device id for the agreement server, made once. */
    fun getUuid(): String {
        // An empty stored value triggers generation, and the random UUID is saved at once, so
        // later calls and later runs return the same id.
        if (uuidPref.isEmpty()) {
            uuidPref = java.util.UUID.randomUUID().toString()
        }
        return uuidPref
    }

    fun isPrivacyAgreed(): Boolean = privacyAgreedPref

    fun setPrivacyAgreed(value: Boolean) { privacyAgreedPref = value }

    fun isPrivacyUpdated(): Boolean = privacyUpdatedPref

    fun setPrivacyUpdated(value: Boolean) { privacyUpdatedPref = value }
}
