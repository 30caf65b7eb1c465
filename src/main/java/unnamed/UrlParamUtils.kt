package unnamed

import android.net.Uri
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import com.norrira.ludochat.utils.H5UrlHelper

/**
 * Puts the app's common query parameters on H5 urls: the language index (lang) and the version
 * name (vs). A parameter the url already carries keeps its value.
 */
object UrlParamUtils {

    @JvmStatic
    val instance: UrlParamUtils
        get() = this

    /** A relative path is resolved against the H5 host; surrounding blanks are dropped. */
    fun normalize(url: String): String = with(H5UrlHelper) { url.trim().resolveH5Url() }

    /** Adds each pair that the url does not carry yet, encoded, after "?" or "&". */
    fun withParams(url: String, vararg params: Pair<String, String>): String {
        val names = runCatching { Uri.parse(url).queryParameterNames }.getOrNull().orEmpty()
        val missing = params.filter { it.first !in names }.toTypedArray()
        return with(H5UrlHelper) { url.appendQueryParams(*missing) }
    }

    fun addCommonParams(url: String): String = withParams(
        url,
        "lang" to LocaleUtils.getLanguageIndex().toString(),
        "vs" to ServiceRegistry.getInstance().getPreferences().getVersionName(),
    )

    fun appendParams(url: String): String = addCommonParams(url)

    fun processUrlParams(url: String): String = addCommonParams(url)
}
