/*
 * Classifies URLs for in-app YouTube use: youtube.com links, hosts a browser may open, Google
 * account login pages, and extraction of an 11-character video id. Hosts are lowercased and
 * stripped of a trailing dot before comparison, and parsing uses OkHttp's HttpUrl, which accepts
 * only http and https. The wrapper methods catch and log exceptions only in debug builds,
 * returning false or null.
 */
package com.norrira.ludochat.utils

import analytics.RoomTag2
import analytics.SailfishLogger
import app.util.log.YvTag
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.shortMessage
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

object YouTubeUrlHelper {
    /**
     * A host passes if it equals one of these or ends with a dot plus one of them, e.g.
     * i.ytimg.com.
     */
    private val youtubeDomains = setOf(
        "youtube.com",
        "youtu.be",
        "ytimg.com",
        "googlevideo.com",
        "ggpht.com",
        "googleusercontent.com",
        "gstatic.com",
        "accounts.google.com",
        "consent.google.com",
        "myaccount.google.com",
    )
    private val accountHosts = setOf("accounts", "consent")
    /**
     * Hosts accepted for /watch?v= links. m.youtube.com is here but not in youtubeWatchHosts, so
     * mobile /v/ links yield no id.
     */
    private val youtubeHosts = setOf(
        "youtube.com",
        "www.youtube.com",
        "m.youtube.com",
    )
    private val youtubeWatchHosts = setOf(
        "youtube.com",
        "www.youtube.com",
    )
    /**
     * Used with matches, so the whole segment or parameter must be exactly 11 of these characters.
     */
    private val videoIdRegex = Regex("[a-zA-Z0-9_-]{11}")

    /**
     * Debug builds turn an exception into a logged warning and false. Release builds evaluate
     * isYouTubeUrl before Result.success, so the exception propagates.
     */
    fun isYouTubeUrlSafe(url: String?): Boolean = (
        if (isDebugBuild()) runCatching { isYouTubeUrl(url) } else Result.success(isYouTubeUrl(url))
    ).onFailure {
        SailfishLogger.warn(RoomTag2.youtubeVideo) { youTubeUrlErrorMessage(url, it) }
    }.getOrDefault(false)

    fun isAccountLoginSafe(url: String?): Boolean = (
        if (isDebugBuild()) runCatching { isAccountLoginUrl(url) } else Result.success(isAccountLoginUrl(url))
    ).onFailure {
        SailfishLogger.warn(RoomTag2.youtubeVideo) { accountLoginUrlErrorMessage(url, it) }
    }.getOrDefault(false)

    fun isYouTubeUrl(url: String?): Boolean {
        val parsed = parseUrl(url) ?: return false
        // Without a scheme the URL fails to parse, so youtube.com/watch?v=... returns false here
        // even though extractVideoId accepts it.
        return normalizeHost(parsed.host).isSameOrSubdomainOf("youtube.com")
    }

    fun isAllowedYouTubeBrowserUrl(url: String?): Boolean {
        val parsed = parseUrl(url) ?: run {
            YvTag.logError("VideoUrl") {
                allowedBrowserUrlLog(url, false)
            }
            return false
        }
        // Passes a listed domain or its subdomain, or accounts/consent directly under a
        // google.com.<country> domain.
        val result = matchesAnyDomain(parsed, youtubeDomains) || matchesAccountHost(parsed)
        YvTag.logError("VideoUrl") {
            allowedYouTubeUrlLog(url, result)
        }
        return result
    }

    fun isAccountLoginUrl(url: String?): Boolean {
        val parsed = parseUrl(url) ?: return false
        // Accepts only the exact host accounts.google.com or accounts.google.com.<country>;
        // subdomains of accounts.google.com fail.
        return normalizeHost(parsed.host) == "accounts.google.com" || hostMatchesSubdomain(parsed, "accounts")
    }

    fun isBrowserUrl(url: String?): Boolean = (
        if (isDebugBuild()) runCatching { isAllowedYouTubeBrowserUrl(url) } else Result.success(isAllowedYouTubeBrowserUrl(url))
    ).onFailure {
        SailfishLogger.warn(RoomTag2.youtubeVideo) { browserUrlErrorMessage(url, it) }
    }.getOrDefault(false)

    fun isAddableVideoUrl(url: String?): Boolean {
        val addable = !extractVideoId(url).isNullOrBlank()
        YvTag.logError("VideoUrl") {
            addableVideoUrlLog(url, addable)
        }
        return addable
    }

    fun extractVideoId(url: String?): String? = (
        if (isDebugBuild()) runCatching { extractAddableVideoId(url) } else Result.success(extractAddableVideoId(url))
    ).onFailure {
        SailfishLogger.warn(RoomTag2.youtubeVideo) { addableVideoIdErrorMessage(url, it) }
    }.getOrNull()

    private fun extractAddableVideoId(url: String?): String? {
        val raw = url?.trim().orEmpty()
        if (raw.isBlank()) return logAndReturnVideoId(null, url, "empty_url")
        val parsed = parseUrlWithScheme(raw) ?: return logAndReturnVideoId(null, url, "invalid_url")
        val host = normalizeHost(parsed.host)

        // The first path segment is the id, e.g. youtu.be/abcdefghijk?t=5 gives abcdefghijk.
        if (host == "youtu.be") {
            return logAndReturnVideoId(
                parsed.pathSegments.firstOrNull()?.takeIf(videoIdRegex::matches),
                url,
                "youtu_be",
            )
        }
        // The path must be exactly /watch, so /watch/ or /watch/extra fall through to the checks
        // below.
        if (host in youtubeHosts && parsed.encodedPath == "/watch") {
            return logAndReturnVideoId(
                parsed.queryParameter("v")?.takeIf(videoIdRegex::matches),
                url,
                "watch",
            )
        }
        // Legacy /v/<id> form: the first segment must be v and the second a valid id, otherwise
        // the result is null.
        if (host in youtubeWatchHosts) {
            val segments = parsed.pathSegments
            val segment = segments.getOrNull(1)
            return logAndReturnVideoId(
                segment?.takeIf { segments.firstOrNull() == "v" && videoIdRegex.matches(it) },
                url,
                "legacy_v",
            )
        }
        return logAndReturnVideoId(null, url, "none")
    }

    private fun parseUrl(url: String?): HttpUrl? {
        return url?.trim()?.toHttpUrlOrNull()
    }

    private fun parseUrlWithScheme(rawUrl: String): HttpUrl? {
        // Any string containing :// is left as is, so a non-http scheme makes parsing fail and the
        // id null.
        val normalized = if (rawUrl.contains("://")) rawUrl else "https://$rawUrl"
        return normalized.toHttpUrlOrNull()
    }

    private fun matchesAnyDomain(url: HttpUrl, domains: Set<String>): Boolean {
        val host = normalizeHost(url.host)
        return domains.any { domain ->
            host.isSameOrSubdomainOf(domain)
        }
    }

    private fun matchesAccountHost(url: HttpUrl): Boolean {
        return accountHosts.any { hostPrefix -> hostMatchesSubdomain(url, hostPrefix) }
    }

    private fun hostMatchesSubdomain(url: HttpUrl, hostPrefix: String): Boolean {
        // Passes only country domains like google.com.br. Plain google.com has top private domain
        // google.com, which lacks the trailing dot, so it fails.
        val topPrivateDomain = normalizeHost(url.topPrivateDomain() ?: return false)
        if (!topPrivateDomain.startsWith("google.com.")) {
            return false
        }
        // The match is exact, so deeper subdomains such as login.accounts.google.com.br fail.
        return normalizeHost(url.host) == "$hostPrefix.$topPrivateDomain"
    }

    private fun String.isSameOrSubdomainOf(domain: String): Boolean {
        // Requiring the dot keeps lookalikes out: m.youtube.com matches youtube.com, but
        // notyoutube.com does not.
        return this == domain || endsWith(".$domain")
    }

    private fun normalizeHost(host: String): String {
        return host.lowercase(Locale.US).trimEnd('.')
    }

    /**
     * Reduces a URL to its normalised host for error logs, returning blank for null or blank input
     * and invalid when parsing fails.
     */
    fun hostOf(rawUrl: String?): String {
        if (rawUrl.isNullOrBlank()) return "blank"
        val normalizedUrl = rawUrl.trim().let {
            if (it.contains("://")) it else "https://$it"
        }
        return normalizedUrl.toHttpUrlOrNull()?.host?.let { normalizeHost(it) } ?: "invalid"
    }

    private fun logAndReturnVideoId(videoId: String?, rawUrl: String?, matchType: String): String? {
        YvTag.logError("VideoUrl") {
            extractVideoIdLog(rawUrl, matchType, videoId)
        }
        return videoId
    }
}

/**
 * Error messages carry only the host via hostOf, while the other log lines below include the full
 * URL.
 */
private fun YouTubeUrlHelper.youTubeUrlErrorMessage(url: String?, error: Throwable): String =
    "isYouTubeUrl exception host:${hostOf(url)} error:${error.shortMessage()}"

private fun YouTubeUrlHelper.allowedBrowserUrlLog(url: String?, result: Boolean): String =
    "isAllowedYouTubeBrowserUrl url:$url result:$result"

private fun YouTubeUrlHelper.accountLoginUrlErrorMessage(url: String?, error: Throwable): String =
    "isAccountLoginUrl exception host:${hostOf(url)} error:${error.shortMessage()}"

private fun YouTubeUrlHelper.allowedYouTubeUrlLog(url: String?, result: Boolean): String =
    "isAllowedYouTubeBrowserUrl url:$url result:$result"

private fun YouTubeUrlHelper.addableVideoUrlLog(url: String?, result: Boolean): String =
    "isAddableVideoUrl url:$url result:$result"

private fun YouTubeUrlHelper.browserUrlErrorMessage(url: String?, error: Throwable): String =
    "isBrowserUrl exception host:${hostOf(url)} error:${error.shortMessage()}"

private fun YouTubeUrlHelper.extractVideoIdLog(url: String?, matchType: String, videoId: String?): String =
    "extractAddableVideoId url:$url matchType:$matchType videoId:${videoId.orEmpty()}"

private fun YouTubeUrlHelper.addableVideoIdErrorMessage(url: String?, error: Throwable): String =
    "addableVideoId exception host:${hostOf(url)} error:${error.shortMessage()}"
