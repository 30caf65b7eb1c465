/*
 * Favorited dice skin whose display name is resolved on read from originName, which holds a JSON
 * array of per-language entries. Reading name picks the entry whose LanguageId equals the current
 * language index and caches that name together with the index.
 */
package com.norrira.yallagames.entity

import app.util2.LocaleUtils
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class FavoriteDiceSkin(
    val skinId: Int,
    val unLockTime: Long,
    val originName: String?,
    val pictureUrl: String?,
    val specialEffectUrl: String?,
    val skinQuality: Int,
    val index: Int = -1,
    val needRoyalLevel: Int
) : Serializable {

    /**
     * When the current language index still matches the cached one, this returns the cached name
     * without reading the json argument.
     */
    private fun real(json: String): String {
        if (_languageCode == LocaleUtils.getCurrentLanguageIndex() && _name != null) {
            return _name!!
        }

        try {
            var name = ""
            var languageCode = -1
            var flag = false
            val json = JSONArray(json)
            if (json.length() > 0) {
                for (j in 0 until json.length()) {
                    val jsonObject = json[j] as JSONObject
                    val i = LocaleUtils.getCurrentLanguageIndex()
                    if (jsonObject.getInt("LanguageId") == i) {
                        name = jsonObject.getString("Name")
                        languageCode = i
                        flag = true
                        break
                    }
                }
                // An empty array or no entry for the current language returns "" without caching,
                // so the next read parses the array again.
                if (!flag) return ""
            } else return ""

            _languageCode = languageCode
            _name = name
            return name
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    private var _name: String? = null
    val name get() = originName?.let { real(it) }

    private var _languageCode = -1

    val isAnimal get() = !specialEffectUrl.isNullOrEmpty()
}
