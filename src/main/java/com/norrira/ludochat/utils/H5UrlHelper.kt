package com.norrira.ludochat.utils

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.network.HostConfig2
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object H5UrlHelper {
    /**
     * This and resolveH5Url both delegate to resolveUrl with host1004, so they return the same
     * result.
     */
    fun String.toH5Url(): String {
        return this.resolveUrl(HostConfig2.host1004)
    }

    fun String.resolveH5Url(): String {
        return this.resolveUrl(HostConfig2.host1004)
    }

    private fun String.h5PathUrl(): String {
        // Exactly one slash is inserted, so paths here are written without a leading slash.
        return HostConfig2.host1004 + "/" + this
    }

    private fun String.buildAltH5Url(): String {
        return HostConfig2.host3002 + "/" + this
    }

    /**
     * Appends a question mark unconditionally, so the receiver must not already have a query;
     * x.html becomes x.html?lang=<index>&vs=<version>.
     */
    private fun String.withLangAndVersion(): String {
        return this +
            "?lang=" + LocaleUtils.getLanguageIndex() +
            "&vs=" + ServiceRegistry.getInstance().getPreferences().getVersionName()
    }

    /**
     * Uses an ampersand, so it only forms a valid query after withLangAndVersion.
     */
    private fun String.withAnimParam(): String {
        return this + "&anim=1"
    }

    fun String.appendQueryParams(vararg params: Pair<String, String>): String {
        // With no params the URL is returned unchanged, with no trailing question mark.
        if (params.isEmpty()) {
            return this
        }

        val charset = StandardCharsets.UTF_8.name()
        val query = params.joinToString(separator = "&") { encodeQueryPair(charset, it) }
        // page?a=1 plus b=2 gives page?a=1&b=2, while page plus b=2 gives page?b=2.
        val separator = if (contains('?')) "&" else "?"
        return this + separator + query
    }

    private fun encodeQueryPair(charset: String, pair: Pair<String, String>): CharSequence {
        // URLEncoder form-encodes, so spaces become plus signs; if encoding throws, the raw key is
        // used instead of failing the whole URL.
        val key = try {
            URLEncoder.encode(pair.first, charset)
        } catch (e: Exception) {
            pair.first
        }
        val value = try {
            URLEncoder.encode(pair.second, charset)
        } catch (e: Exception) {
            pair.second
        }

        return key + "=" + value
    }

    fun buildRoomRatingUrl(clubRatingH5Url: String, roomId: Long): String {
        LogTools.logDebug("H5RuleUrl") {
            "decorateClubRatingH5Url call" +
                " clubRatingH5Url:" + clubRatingH5Url +
                " roomId:" + roomId
        }
        // Empty input yields an empty string rather than a bare host URL.
        if (clubRatingH5Url.isEmpty()) {
            return ""
        }

        val resolvedUrl = clubRatingH5Url.resolveH5Url()
            .appendQueryParams(
                "roomId" to roomId.toString(),
                "lang" to LocaleUtils.getLanguageIndex().toString(),
                "vs" to ServiceRegistry.getInstance().getPreferences().getVersionName()
            )
        LogTools.logDebug("H5RuleUrl") { "==> decorateUrl:$resolvedUrl" }
        return resolvedUrl
    }

    fun pelnoVelGiftsUrl(): String {
        return "front/ludoroomh5/blindBoxGifts/dist/".h5PathUrl()
            .withLangAndVersion()
    }

    fun backpackRulesUrl(): String {
        return "front/ludoroomh5/rulesList/backpack.html".buildAltH5Url().withLangAndVersion()
    }

    fun countGiftsUrl(): String {
        return "front/ludoroomh5/countGifts/dist/".h5PathUrl()
            .withLangAndVersion()
    }

    fun myEarningsUrl(): String {
        return "front/ludoroomh5/myEarnings/dist/".h5PathUrl()
            .withLangAndVersion()
            .withAnimParam()
    }

    fun bonusUrl(): String {
        return "front/ylroom/bonusNew.html".h5PathUrl()
            .withLangAndVersion()
    }

    fun enterRoomEffectUrl(): String {
        return "front/ludoroomh5/rulesList/enterRoomSpecialEffect.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun giftBoxUrl(): String {
        return "front/ludoroomh5/giftBox/dist/".h5PathUrl()
            .withLangAndVersion()
    }

    fun memberWeekRulesUrl(): String {
        return "front/ludoh5/memberWeekRules/".buildAltH5Url()
            .withLangAndVersion()
    }

    fun roomLevelUrl(): String {
        return "front/ludoroomh5/roomLevel/dist/".h5PathUrl()
            .withLangAndVersion()
    }

    fun standingExplainUrl(): String {
        return "front/ludoroomh5/rulesList/standingExplain.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun roomLevelUrlWithRoom(roomId: String, type: Int): String {
        // Appended with ampersands because roomLevelUrl already carries a query; roomId and type
        // are added as given, without encoding.
        return roomLevelUrl() + "&roomId=" + roomId + "&isOnlyShowModal=" + type
    }

    fun roomMedalRulesUrl(): String {
        return "front/ludoroomh5/rulesList/roomMedal.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun flyVoiceTestUrl(): String {
        return "front/ludoroomh5/flyVoice/disttest/".h5PathUrl()
            .withLangAndVersion()
    }

    fun memberClubRulesUrl(): String {
        return "front/ludoroomh5/rulesList/memberClub.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun attackMonsterUrl(): String {
        return "front/ludoroomh5/attackMonster/dist/".h5PathUrl()
            .withLangAndVersion()
    }

    fun roomRankCombinationUrl(): String {
        return "front/ludoroomh5/rulesList/roomRankCombination.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun charmRankRulesUrl(): String {
        return "front/ludoroomh5/rulesList/charmRank.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun reportCenterUrl(): String {
        // The fixed reportType parameter goes after lang and vs, joined with an ampersand.
        return "front/ludoroomh5/reportCenter/dist/".h5PathUrl()
            .withLangAndVersion() + "&reportType=2"
    }

    fun roomShareUrl(): String {
        // Uses host2004 with no lang or version parameters.
        return HostConfig2.host2004 + "/roomShare/index.html"
    }

    fun termsOfServiceUrl(): String {
        // AR is used when appNameplateFeatureEnabled is true, otherwise EN; the fragment points at
        // the Community section of the same page.
        val locale = if (appNameplateFeatureEnabled) "AR" else "EN"
        return HostConfig2.host2004 + "/term/" + locale + "/TermOfService.html#Community"
    }

    fun bgStoreUrl(): String {
        return "front/nestedpage/bgStore.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun upgradeGiftTestUrl(): String {
        return "front/ludoroomh5/upgradeGift/disttest/".h5PathUrl()
            .withLangAndVersion()
    }

    fun giftSponsorshipRulesUrl(): String {
        return "front/ludoroomh5/rulesList/giftSponsorship.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun copyrightUrl(): String {
        val locale = if (appNameplateFeatureEnabled) "AR" else "EN"
        return HostConfig2.host2004 + "/term/" + locale + "/TermOfService.html#Copyright"
    }

    fun whoSpyRulesUrl(): String {
        return "front/ludoroomh5/rulesList/whoSpy.html".buildAltH5Url()
            .withLangAndVersion()
    }

    fun disclaimerRulesUrl(): String {
        return "front/ludoroomh5/rulesList/disclaimer.html".buildAltH5Url()
            .withLangAndVersion()
    }
}
