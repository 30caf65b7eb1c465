/*
 * Builds the URLs of the app's H5 pages. Most builders join a fixed relative path to host1004
 * (appendToBaseUrl) or host3002 (appendToStaticUrl) from HostConfig2, then add lang from
 * LocaleUtils and vs from the ServiceRegistry preferences, all read at call time. The terms pages
 * and the room-share page use host2004 instead, and the terms pages take their language from
 * isSystemFeatureEnabled. decorateClubRatingH5Url works differently: it resolves a given URL
 * against host1004 and then adds URL-encoded parameters through urlAppendParameters, which picks
 * '?' or '&' itself. The object keeps no state between calls.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.network.HostConfig2
import app.game.ServiceRegistry
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.game.base.utils.LocaleUtils
import java.nio.charset.StandardCharsets

object H5RuleUrl {
    
    /**
     * Decorates the club rating H5 url with roomId, lang and vs query parameters.
     * Returns an empty string for an empty url.
     */
    fun decorateClubRatingH5Url(clubRatingH5Url: String, roomId: Long): String {
        LogTools.logInfo("H5RuleUrl") {
            "decorateClubRatingH5Url call clubRatingH5Url:$clubRatingH5Url roomId:$roomId"
        }
        // The empty check runs before resolveUrl, so an empty input gives an empty result rather
        // than anything built from the host.
        if (clubRatingH5Url.isEmpty()) {
            return ""
        }
        // Example: with roomId 42, the resolved URL gets "roomId=42&lang=<type>&vs=<version>"
        // appended. The separator is '&' if the resolved URL already holds a '?', and '?'
        // otherwise.
        val decorateUrl = clubRatingH5Url.decorateBaseUrl().urlAppendParameters(
            "roomId" to roomId.toString(),
            "lang" to LocaleUtils.getLanguageType().toString(),
            "vs" to ServiceRegistry.getInstance().getPreferences().getVersionName()
        )
        LogTools.logInfo("H5RuleUrl") {
            "==> decorateUrl:$decorateUrl"
        }
        return decorateUrl
    }

    // ========== Blind Box & Gifts ==========
    
    fun pelnoVelGiftsUrl(): String {
        // The template here is the host, the path, then lang and vs inserted as their raw text
        // without URL encoding. Most builders below repeat it and differ only in host, path or
        // trailing fixed parameters.
        return "${"front/ludoroomh5/pelnoVelGifts/dist/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    /**
     * Count Gifts H5 page URL.
     */
    fun countGiftsUrl(): String {
        return "${"front/ludoroomh5/countGifts/dist/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun giftBoxUrl(): String {
        return "${"front/ludoroomh5/giftBox/dist/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    // ========== Earnings & Bonus ==========

    fun myEarningsUrl(): String {
        // Unlike the other earnings and gift pages, this one adds the fixed parameter anim=1 after
        // vs.
        return "${"front/ludoroomh5/myEarnings/dist/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}&anim=1"
    }

    fun bonusUrl(): String {
        return "${"front/ylroom/bonusNew.html".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    // ========== Rules & Help ==========
    
    fun enterRoomSpecialEffectUrl(): String {
        // The rules pages use host3002 through appendToStaticUrl, not host1004.
        return "${"front/ludoroomh5/rulesList/enterRoomSpecialEffect.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun roomMedalUrl(): String {
        return "${"front/ludoroomh5/rulesList/roomMedal.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun standingExplainUrl(): String {
        return "${"front/ludoroomh5/rulesList/standingExplain.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun backpackRulesUrl(): String {
        return "${"front/ludoroomh5/rulesList/backpack.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun whoSpyRulesUrl(): String {
        return "${"front/ludoroomh5/rulesList/whoSpy.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun giftSponsorshipUrl(): String {
        return "${"front/ludoroomh5/rulesList/giftSponsorship.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    // ========== Terms & Legal ==========
    
    fun disclaimerUrl(): String {
        return "${"front/ludoroomh5/rulesList/disclaimer.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun termsOfServiceUrl(): String {
        // The language segment comes only from isSystemFeatureEnabled, "AR" when true and "EN"
        // otherwise, not from LocaleUtils. Both terms builders point at the same page and differ
        // only in the fragment.
        val lang = if (isSystemFeatureEnabled()) "AR" else "EN"
        return "${HostConfig2.host2004}/term/$lang/TermOfService.html#Community"
    }

    fun copyrightTermsUrl(): String {
        val lang = if (isSystemFeatureEnabled()) "AR" else "EN"
        return "${HostConfig2.host2004}/term/$lang/TermOfService.html#Copyright"
    }

    /**
     * The helper adds exactly one '/' between host and path, so each receiver path here is written
     * without a leading slash.
     */
    private fun String.appendToBaseUrl(): String {
        return "${HostConfig2.host1004}/$this"
    }

    private fun String.appendToStaticUrl(): String {
        return "${HostConfig2.host3002}/$this"
    }

    /**
     * Unlike the private append helpers, this is public and passes the string through resolveUrl
     * with host1004. decorateUrl below does the same call.
     */
    fun String.decorateBaseUrl(): String {
        return this.resolveUrl(HostConfig2.host1004)
    }

    fun String.decorateUrl(): String {
        return this.resolveUrl(HostConfig2.host1004)
    }

    fun charmRankUrl(): String {
        return "${"front/ludoroomh5/rulesList/charmRank.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun roomRankUrl(): String {
        return "${"front/ludoroomh5/rulesList/roomRank.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    // ========== Club & Ranking ==========
    
    fun memberClubRulesUrl(): String {
        return "${"front/ludoroomh5/rulesList/memberClub.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun memberWeekRulesUrl(): String {
        return "${"front/ludoh5/memberWeekRules/".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun roomLevelUrl(): String {
        return "${"front/ludoroomh5/roomLevel/dist/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    /**
     * The parameters are joined with '&' because roomLevelUrl already ends in a query, and they
     * are not encoded. Example: roomId "7" and isOnlyShowModal 1 give
     * "...&vs=<version>&roomId=7&isOnlyShowModal=1".
     */
    fun buildRoomLevelUrl(roomId: String, isOnlyShowModal: Int): String {
        return roomLevelUrl() + "&roomId=$roomId&isOnlyShowModal=$isOnlyShowModal"
    }

    // ========== Room Actions ==========
    
    fun flyVoiceUrl(): String {
        return "${"front/ludoroomh5/flyVoice/disttest/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun roomShareUrl(): String {
        // Do not append language param.
        return "${HostConfig2.host2004}/roomShare/index.html"
    }

    fun upgradeGiftUrl(): String {
        return "${"front/ludoroomh5/upgradeGift/disttest/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    fun reportCenterUrl(): String {
        // reportType=2 is a fixed extra parameter, always appended after vs.
        return "${"front/ludoroomh5/reportCenter/dist/".appendToBaseUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}&reportType=2"
    }

    fun bgStoreUrl(): String {
        return "${"front/nestedpage/bgStore.html".appendToStaticUrl()}?lang=${LocaleUtils.getLanguageType()}&vs=${ServiceRegistry.getInstance().getPreferences().getVersionName()}"
    }

    /**
     * Appends query parameters to an existing URL. Uses URL-encoding and respects existing '?' in the URL.
     * @param parameters Key-value pairs, e.g. `"roomId" to "123"`.
     */
    fun String.urlAppendParameters(vararg parameters: Pair<String, String>): String {
        // With no parameters the receiver comes back unchanged, with no stray '?' added.
        if (parameters.isEmpty()) return this
        val charset = StandardCharsets.UTF_8.name()
        // Pairs keep their given order. Each key and value is form-encoded in UTF-8, so a space
        // becomes '+', and if encoding throws, the raw text is used instead.
        val query = parameters.joinToString("&") { (key, value) ->
            val encodedKey = try { java.net.URLEncoder.encode(key, charset) } catch (e: Exception) { key }
            val encodedValue = try { java.net.URLEncoder.encode(value, charset) } catch (e: Exception) { value }
            "$encodedKey=$encodedValue"
        }
        // The test looks for any '?' in the whole string. Example: "a.html?x=1" with roomId 5
        // gives "a.html?x=1&roomId=5", while "a.html" gives "a.html?roomId=5".
        val separator = if (this.contains('?')) "&" else "?"
        return "$this$separator$query"
    }
}
