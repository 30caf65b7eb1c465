/*
 * Holds a language code chosen by the app and applies it to a Context's resources, falling back to
 * the device language when none is set. Call init before setLanguage or updateLanguage so that the
 * chosen code is used. Both methods build a locale from that language plus the default country and
 * variant.
 */
package com.common.support.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import java.util.Locale

object LocaleUtil {
    private const val TAG = "LocaleUtil"
    /**
     * Empty until init runs, and an empty value means the system language is followed.
     */
    private var appLanguageCode = ""

    fun init(appLanguageCode: String) {
        this.appLanguageCode = appLanguageCode
    }

    val language: String
        get() {
            logD(TAG, "app language is $appLanguageCode")
            // Passing an empty string to init also restores the system fallback.
            return if (TextUtils.isEmpty(appLanguageCode)) {
                systemLanguage
            } else appLanguageCode
        }

    private val defaultLocale: Locale
        get() = Locale.getDefault()

    val currentLocale: Locale
        get() = Utils.app.resources.configuration.locale

    val systemLanguage: String
        get() {
            return try {
                val language = Locale.getDefault().language
                logD(TAG, "system language is $language")
                language
            } catch (e: Exception) {
                // On failure the language becomes an empty string.
                logE(TAG, e)
                ""
            }
        }

    fun setLanguage(context: Context) {
        try {
            val languageCode = language
            // For example, app language fr with default locale en_US gives fr_US.
            val newLocale = Locale(languageCode, defaultLocale.country, defaultLocale.variant)
            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(newLocale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } catch (e: Exception) {
            logE(TAG, e)
        }
    }

    fun updateLanguage(context: Context) {
        try {
            val languageCode = language
            val newLocale = Locale(languageCode, defaultLocale.country, defaultLocale.variant)
            val resources = context.resources
            val dm = resources.displayMetrics
            val conf = resources.configuration
            // From Android N the locale list is set as well, so the chosen locale becomes the only
            // entry rather than just the primary one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocale(newLocale)
                SupportInitHelper.prepare()
                conf.setLocales(LocaleListUtils.createLocaleList(arrayOf(newLocale)))
                context.createConfigurationContext(conf)
                resources.updateConfiguration(conf, dm)
            } else {
                conf.setLocale(newLocale)
                resources.updateConfiguration(conf, dm)
            }
        } catch (e: Exception) {
            logE(TAG, e)
        }
    }
}
