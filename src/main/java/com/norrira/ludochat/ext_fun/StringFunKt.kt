/*
 * Extension helpers for text: Base64 and hex/MD5 encoding, URL rewriting against configured hosts,
 * date and number parsing with defaults, placeholder replacement, and image URL building at sizes
 * derived from the screen width. Placeholder replacement flows one way: replaceXxx and
 * replaceAllTargets build SymbolReplacement rules with plainRule, or colored ones with
 * Regex.invoke, pass them to replaceRules, which calls replaceSymbols. The two try helpers near
 * the top turn thrown exceptions into a fallback value, and several functions here rely on them.
 * The image URL builders take the sixth- and half-screen widths as default sizes.
 */
package com.norrira.ludochat.ext_fun

import android.content.res.Resources
import com.norrira.ludochat.utils.dpToPxInt
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.raldelor.logtools.LogTools
import com.lanvorio.oss.OssImageHelper
import com.lanvorio.oss.OssImageMode
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.utils.toJson2
import com.norrira.ludochat.view.textspan.CustumTextColorSpan
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher

/**
 * Read once, when the top-level values are first initialized, from the system display metrics; for
 * example, a 1080 px wide screen gives 180 here and 540 below.
 */
val sixthScreenWidth = Resources.getSystem().displayMetrics.widthPixels / 6
val halfScreenWidth = Resources.getSystem().displayMetrics.widthPixels / 2
val Regex.toRegexKey: String
	get() {
		return regexKey
	}

/** Runs [block] on the receiver; when it throws, the receiver itself is the result. */
inline fun <R, T : R> T.runWithFallbackLocal(block: T.() -> R): R {
	return try {
		block()
	} catch (e: Exception) {
		e.printStackTrace()
		this
	}
}

/** The value that [block] gives, or a null value when it throws. */
class LocalTry<T>(val value: T?)

/**
 * A null value can mean either that the block threw or that it returned null; callers cannot tell
 * these apart.
 */
inline fun <T> tryLocal(block: () -> T): LocalTry<T> {
	return LocalTry(
		try {
			block()
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	)
}

fun ByteArray.encodeBase64(replaceN: Boolean = true): String {
	// Base64.DEFAULT breaks the output into lines of 76 characters, so replaceN strips those line
	// breaks to give a single-line string.
	return if (replaceN) Base64.encodeToString(this, Base64.DEFAULT).replace("\n", "")
	else Base64.encodeToString(this, Base64.DEFAULT)
}

fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)

fun CharSequence.colorSubstring(
	replace: CharSequence,
	color: Int,
	ignoreCase: Boolean = false
): SpannableStringBuilder {
	val ssb = SpannableStringBuilder(this)
	try {
		// Only the first occurrence is colored, and the end is clamped to the text length; if
		// setting the span throws, the builder is returned without a span.
		val idx = this.indexOf(replace.toString(), 0, ignoreCase)
		if (idx >= 0) {
			var h = idx + replace.length
			if (h > length) {
				h = length
			}
			ssb.setSpan(ForegroundColorSpan(color), idx, h, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
	} catch (e: Exception) {
		e.printStackTrace()
	}
	return ssb
}

fun String?.resolveUrl(mHost: String = HostConfig2.host3000): String {
	// Null or empty input gives "". Input with no scheme, such as "img/a.png", is prefixed with
	// the host and "/". Input with a non-http scheme is returned as is.
	if (this == null || this.isEmpty()) return ""
	val uri = Uri.parse(this)
	val originScheme = uri.scheme ?: return mHost + File.separator + this
	if (!originScheme.startsWith("http", true)) return this
	val originHost = uri.host
	val defaultHostList = HostConfig2.getDefaultHosts()
	if (!defaultHostList.contains(originHost)) return mHost + this.replace(
		"$originScheme://$originHost",
		""
	)
	return this
}

/**
 * Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and -1 gives "ff".
 */
fun ByteArray.toHexString2(): String = this.joinToString("") { byte ->
	"%02x".format(byte)
}

fun hashString(string: String?, type: String): String {
	// Null or empty input and an unknown algorithm name both give "", so "" is not a hash of any
	// input here.
	if (string.isNullOrEmpty()) return ""
	return try {
		val bytes = MessageDigest.getInstance(type).digest(string.toByteArray())
		bytes.toHexString2()
	} catch (e: NoSuchAlgorithmException) {
		""
	}
}

fun String.md5(): String = hashString(this, "MD5")

@Throws(IOException::class)
fun String.stripNonAscii(): String {
	val sb = StringBuilder()
	for (c in this) {
		// Only tab and the printable ASCII range from space to '~' are kept, so newlines and
		// carriage returns are dropped as well.
		if (c == '\t' || (c in ' ' until '\u007f')) {
			sb.append(c)
		}
	}
	return sb.toString()
}

inline fun String.domainHost(): String {
	return runWithFallbackLocal {
		val uri = Uri.parse(this)
		val scheme = uri.scheme
		val host = uri.host
		if (scheme.isNullOrEmpty() || host.isNullOrEmpty()) return@runWithFallbackLocal this
		return@runWithFallbackLocal "$scheme://$host"
	}
}

fun String.stripHttpHost(): String {
	if (this.isEmpty()) return ""
	val uri = Uri.parse(this)
	val scheme = uri.scheme
	if (scheme != null && scheme.startsWith("http", true)) {
		return this.replace("$scheme://${uri.host}", "")
	}
	return this
}

fun String.isToday(): Boolean {
	if (this.isBlank()) return false
	return tryLocal {
		val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
		// parse reads a yyyy-MM-dd prefix, so "2020-01-02 10:00" is compared only by its date.
		// Today is formatted and parsed back so both values sit at local midnight. A parse error
		// gives false.
		val target = sdf.parse(this)
		val nowFormat = sdf.format(Date())
		val now = sdf.parse(nowFormat)
		now != null && (target != null && target.time == now.time)
	}.value ?: false
}

/**
 * Colored rules are first replaced by their temporary text, then swapped for the final
 * replacement, and their recorded positions are used to set the color spans.
 */
fun CharSequence.replaceSymbols(
	supportSymbolRegex: Boolean,
	vararg replaceRules: SymbolReplacement
): CharSequence {
	if (this.isEmpty()) return this
	if (replaceRules.isEmpty()) return this

	LogTools.logError("replaceSymbols") {
		"replaceSymbols call input:$this\n" +
				"      replaceRules:${replaceRules.joinToString(separator = "; ", prefix = "[", postfix = "]") { "${it.symbolRegex.pattern} to ${it.replacement}" }}"
	}
	var combinedRegex: Regex? = null
	if (supportSymbolRegex) {
		// The combined alternation of every rule pattern is used below to check whether a
		// replacement text would itself match a rule.
		val combinedPattern = replaceRules.joinToString(prefix = "(", separator = "|", postfix = ")") { it.symbolRegex.pattern }
		combinedRegex = combinedPattern.let { if (it.isNotEmpty()) Regex(it) else null }
	}

	LogTools.logError("replaceSymbols") { "      combinedRegex:${combinedRegex?.pattern}" }
	var roundsResult = this
	var colorSymbolList: MutableList<Pair<String, SymbolReplacement>>? = null

	for (rule in replaceRules) {
		val regex = rule.symbolRegex
		val replacement = rule.replacement
		// The matches are counted once and then replaced one at a time with replaceFirst; a
		// replacement can shift later text, which is why the count is taken before the loop.
		val matchCount = regex.findAll(roundsResult).count()
		for (index in 0 until matchCount) {
			// Without symbol regex support, an uncolored rule is a plain replacement.
			roundsResult = if (!supportSymbolRegex && rule.color == null) {
				regex.replaceFirst(roundsResult, replacement)
			} else if (rule.color == null && combinedRegex?.findAll(replacement)?.count() ?: 0 <= 0) {
				regex.replaceFirst(roundsResult, replacement)
			} else {
				// Colored rules, and replacements that a later rule could match, get a temporary
				// text instead; each insertion is recorded so the second pass can find it and put
				// in the rule's target.
				val targetText = rule.getText()
				if (colorSymbolList == null) colorSymbolList = mutableListOf()
				colorSymbolList.add(Pair(targetText, rule))
				regex.replaceFirst(roundsResult, targetText)
			}
			LogTools.logError("replaceSymbols") { "      replace deal rounds result:$roundsResult" }
		}
	}

	if (colorSymbolList.isNullOrEmpty()) return roundsResult

	var compositeColorSymbolList: MutableList<SymbolColor>? = null
	// The recorded rules are resolved in insertion order, each through the first remaining
	// occurrence of its temporary text.
	for ((first, second) in colorSymbolList) {
		val colorTarget = second.color
		// A copy is taken, so the start index set below belongs to this occurrence and not to the
		// rule's shared color object.
		val copyColor = colorTarget?.copy()
		if (copyColor != null) {
			if (compositeColorSymbolList == null) compositeColorSymbolList = mutableListOf()
			compositeColorSymbolList.add(copyColor)
		}
		val targetContent = first
		val colorContent = second.target
		val startIndex = roundsResult.indexOf(targetContent)
		if (startIndex >= 0) {
			copyColor?.startIndex = startIndex
			roundsResult = roundsResult.replaceRange(startIndex, startIndex + targetContent.length, colorContent)
		}
		if (startIndex >= 0 && !compositeColorSymbolList.isNullOrEmpty()) {
			for (symbol in compositeColorSymbolList) {
				// Colors already placed after this point move by the length difference; swapping
				// an 8-character temporary text for the 3-character "Bob" moves each one 5 to the
				// left.
				if (symbol !== copyColor && symbol.startIndex > startIndex) {
					symbol.startIndex += (colorContent.length - targetContent.length)
				}
				LogTools.logError("replaceSymbols") { "      replace color startIndex rounds startIndex:${symbol.startIndex}" }
			}
		}
		LogTools.logError("replaceSymbols") { "      replace deal rounds result:$roundsResult" }
	}

	if (!compositeColorSymbolList.isNullOrEmpty()) {
		val ssb = SpannableStringBuilder(roundsResult)
		for (colorSymbol in compositeColorSymbolList) {
			val start = colorSymbol.startIndex
			// A start of -1 means the temporary text was not found, so no span is set.
			if (start < 0) continue
			var end = start + colorSymbol.colorTargetContentSize
			if (end > roundsResult.length) end = roundsResult.length
			// Only a color marked isMyself in text containing "@" gets a background color and a
			// corner radius, given in dp and converted to px; every other color is foreground
			// only.
			if (colorSymbol.isMyself && roundsResult.contains("@")) {
				ssb.setSpan(CustumTextColorSpan(colorSymbol.color, colorSymbol.bgColor, dpToPxInt(colorSymbol.bgRadius)), start, end,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			} else {
				ssb.setSpan(CustumTextColorSpan(colorSymbol.color, 0, 0), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			}
		}

		roundsResult = ssb
	}
	LogTools.logError("replaceSymbols") { "      replace color startIndex colorSymbolList:${compositeColorSymbolList?.toJson2()}" }
	return roundsResult
}

/**
 * Lets a colored rule be written as regex("name", color).
 */
operator fun Regex.invoke(target: String, color: Int): SymbolReplacement {
	return SymbolReplacement(
		symbolRegex = this,
		target = target,
		color = SymbolColor(color = color)
	)
}

@Deprecated(
	message = "recommended use CharSequence.replaceRegex imp, better performance and span support",
	replaceWith = ReplaceWith(
		expression = "StringReplace#replaceRegex",
		imports = arrayOf()
	)
)
fun CharSequence.replaceRules(vararg replaceRules: SymbolReplacement): CharSequence {
	return runWithFallbackLocal {
		// Symbol regex support is turned on only when more than one rule is given, so a single
		// rule never checks whether its replacement matches another rule. If anything throws, the
		// receiver is returned.
		val symbolColor = replaceRules.size > 1
		return@runWithFallbackLocal replaceSymbols(symbolColor, *replaceRules)
	}
}

@Deprecated(
	message = "recommended use CharSequence.replaceRegex imp, better performance and span support",
	replaceWith = ReplaceWith(
		expression = "StringReplace#replaceMultipleX",
		imports = arrayOf()
	)
)
fun CharSequence.replaceXxx(replaceTarget: String): String {
	return this.replaceRules(PlaceholderRegexes.xxxRegex.plainRule(replaceTarget)).toString()
}

fun Regex.plainRule(target: String): SymbolReplacement {
	return SymbolReplacement(
		symbolRegex = this,
		target = target
	)
}

@Deprecated(
	message = "recommended use CharSequence.replaceRegex imp, better performance and span support",
	replaceWith = ReplaceWith(
		expression = "StringReplace#replaceRegex || replaceMultipleX",
		imports = arrayOf()
	)
)
fun String.replaceX(replaceString: String): String {
	// Either argument being empty gives "", not the receiver.
	if (this.isNullOrEmpty() || replaceString.isNullOrEmpty()) return ""
	val replaceList = tryLocal {
		// The patterns are tried in list order and the first that matches anywhere wins; "xxxx"
		// comes before "xxx" so a four-letter placeholder is replaced whole.
		sequenceOf("%s", "xxxx", "XXXX", "xxx", "XXX", "\\?\\?\\?\\?", "\\?\\?\\?", "yyyy", "YYYY", "yyy", "YYY", "zzz", "ZZZ").map(String::toRegex)
	}.value
	// quoteReplacement makes '$' and '\' in the replacement text literal instead of group
	// references.
	val regex = Matcher.quoteReplacement(replaceString)
	val findRegex = replaceList?.find { it.containsMatchIn(this) }
	return runWithFallbackLocal {
		// Only the first match is replaced.
		return@runWithFallbackLocal findRegex?.replaceFirst(this, regex) ?: this
	}
}

inline fun String.toDoubleOrZero(): Double {
	// The first block maps a NumberFormatException to 0.0; only when it yields null is the second,
	// uncaught parse used, and a null from that also becomes 0.0.
	var doubleValue = runInDebug {
		return@runInDebug try {
			this.toDouble()
		} catch (e: NumberFormatException) {
			0.0
		}
	}
	if (doubleValue == null) {
		doubleValue = runInRelease {
			return@runInRelease this.toDouble()
		}
	}
	return doubleValue ?: 0.0
}

inline fun String.toIntOrZero(): Int {
	var intValue = runInDebug {
		return@runInDebug try {
			this.toInt()
		} catch (e: NumberFormatException) {
			0
		}
	}
	if (intValue == null) {
		intValue = runInRelease {
			return@runInRelease this.toInt()
		}
	}
	return intValue ?: 0
}

inline fun String.toLongOrZero(): Long {
	var longValue = runInDebug {
		return@runInDebug try {
			this.toLong()
		} catch (e: NumberFormatException) {
			0L
		}
	}
	if (longValue == null) {
		longValue = runInRelease {
			return@runInRelease this.toLong()
		}
	}
	return longValue ?: 0L
}

fun CharSequence.concat(vararg strList: CharSequence): String {
	val sb = StringBuilder(this)
	for (s in strList) {
		sb.append(s)
	}
	return sb.toString()
}

/**
 * toBoolean ignores case, so "1", "true" and "TRUE" all count as true.
 */
fun String.isTrue(): Boolean = this == "1" || this.toBoolean()

val Regex.regexKey: String
	get() = "__${this.pattern.hashCode()}__"

fun String?.toOssImageUrl(supportGif: Boolean, width: Int, height: Int): String {
	// Null or empty input gives "" without calling the image helper.
	if (this.isNullOrEmpty()) return ""
	return if (supportGif) {
		OssImageHelper.getUrl(this, OssImageMode.OssImageModeMfit, width, height)
	} else {
		OssImageHelper.getGifUrlFormatJpg(this, OssImageMode.OssImageModeMfit, width, height)
	}
}

@Deprecated(
	message = "recommended use CharSequence.replaceRegex imp, better performance and span support",
	replaceWith = ReplaceWith(
		expression = "StringReplace#replaceMultipleXYZ",
		imports = arrayOf()
	)
)
fun CharSequence.replaceAllTargets(vararg replaceTarget: String): String {
	if (replaceTarget.isEmpty()) return ""
	// The first three targets fill the xxx, yyy and zzz placeholders in turn; any further targets
	// add another xxx rule that reuses the first target.
	val rules = replaceTarget.mapIndexed { index, s ->
		when (index) {
			0 -> PlaceholderRegexes.xxxRegex.plainRule(s)
			1 -> PlaceholderRegexes.yyyRegex.plainRule(s)
			2 -> PlaceholderRegexes.zzzRegex.plainRule(s)
			else -> PlaceholderRegexes.xxxRegex.plainRule(replaceTarget[0])
		}
	}
	return this.replaceRules(*rules.toTypedArray()).toString()
}

fun String?.toOssUrlWithGif(supportGif: Boolean = true, width: Int = sixthScreenWidth, height: Int = sixthScreenWidth): String {
	return if (supportGif) {
		// Unlike toOssImageUrl, a null receiver is passed on to the helper without a check.
		OssImageHelper.getUrl(this, OssImageMode.OssImageModeFill, width, height)
	} else {
		OssImageHelper.getGifUrlFormatJpg(this, OssImageMode.OssImageModeFill, width, height)
	}
}

fun String?.toOssThumbUrl(width: Int = sixthScreenWidth, height: Int = sixthScreenWidth, isThumb: Boolean = true): String {
	return if (isThumb) {
		OssImageHelper.getGifUrlFormatPng(this, OssImageMode.OssImageModeFill, width, height)
	} else {
		// The non-thumb branch passes 0 x 0 as the size.
		OssImageHelper.getUrl(this, OssImageMode.OssImageModeFill, 0, 0)
	}
}

/** The full image url that a share card carries: the file host is added and any query dropped. */
fun String?.toShareImageUrl(): String = OssImageHelper.normalizeUrl(this)

fun String.toUnicodeEscapes(): String {
	val hex2 = StringBuffer(1000)
	hex2.setLength(0)
	for (ch in this) {
		hex2.append("\\u")
		var hex = Integer.toHexString(ch.code ushr 8)
		if (hex.length == 1) {
			hex2.append("0")
		}
		hex2.append(hex)
		hex = Integer.toHexString(ch.code and 0xff)
		if (hex.length == 1) {
			hex2.append("0")
		}
		hex2.append(hex)
	}
	return hex2.toString()
}

/**
 * @param isThumb true builds a [width] x [height] url, false uses half the screen width for both sides
 * @param isSupportGif means support gif return the gif format url, or use resize-jpeg return png format url
 */
fun String?.toOssUrl(isThumb: Boolean = true, width: Int = sixthScreenWidth, height: Int = sixthScreenWidth, isSupportGif: Boolean = true): String {
	// The thumb branch hands width, height and isSupportGif on to toOssUrlWithGif.
	if (isThumb) {
		return this.toOssUrlWithGif(isSupportGif, width, height)
	} else {
		return if (isSupportGif) {
			OssImageHelper.getUrl(this, OssImageMode.OssImageModeFill, halfScreenWidth, halfScreenWidth)
		} else {
			OssImageHelper.getGifUrlFormatPng(this, OssImageMode.OssImageModeFill, halfScreenWidth, halfScreenWidth)
		}
	}
}
