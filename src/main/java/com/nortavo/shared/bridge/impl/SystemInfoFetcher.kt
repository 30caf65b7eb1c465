/*
 * Answers translation queries by passing direction and language lookups to
 * LudoShareUnit.platformImpl.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.LudoShareUnit
import app.listener.TranslationProvider

class SystemInfoFetcher : TranslationProvider {
    override fun isRTL(): Boolean = LudoShareUnit.platformImpl.isArLanguage()
    override fun translateLang(id: String): String = LudoShareUnit.platformImpl.translateLanguage(id)
    /**
     * Matches G or C followed by two underscore-separated digit runs, for example G_12_3.
     */
    override fun translatePattern(): String = "^(G|C)_(\\d+)_(\\d+)\$"
}
