/*
 * Holds a freeze time, English and Arabic freeze reasons, and a status read from JSON field
 * "code"; isSucceed returns true whatever that status holds.
 */
package com.norrira.yallagames.entity

import app.util2.LocaleUtils
import com.google.gson.annotations.SerializedName
import com.norrira.games.common.ext.StatefulResponse
import com.norrira.games.common.ext.asObject
import com.norrira.games.common.ext.responseIfSucceeded
import java.io.Serializable

data class OpResponse(
    val freezeTime: Long,

    /**
     * 封禁理由-英文
     */
    val freezeReasonEn: String?,

    /**
     * 封禁理由-阿拉伯语
     */
    val freezeReasonAr: String?,

    @SerializedName("code")
    override val status: Int,

    ) : StatefulResponse<OpResponse>, Serializable {
    override fun isSucceed(): Boolean = true
    override fun dataNotNull(): OpResponse = asObject
    override fun dataOrNull(): OpResponse? = responseIfSucceeded

    /**
     * Picks the Arabic reason when LocaleUtils reports Arabic, else the English one; a null pick
     * gives an empty string, with no fallback to the other language.
     */
    fun getReasonMessage(): String {
        val message =
            if (LocaleUtils.isArabic()) freezeReasonAr else freezeReasonEn
        return message ?: ""
    }
}
