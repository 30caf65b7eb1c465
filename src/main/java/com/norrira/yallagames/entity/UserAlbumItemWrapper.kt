/*
 * Serializable album-list response whose status is read from the JSON field code; the success
 * check and both data accessors delegate to StatefulResponse extension helpers.
 */
package com.norrira.yallagames.entity

import com.google.gson.annotations.SerializedName
import com.norrira.games.common.ext.StatefulResponse
import com.norrira.games.common.ext.asObject
import com.norrira.games.common.ext.isStatusOk
import com.norrira.games.common.ext.responseIfSucceeded
import app.util2.LocaleUtils
import java.io.Serializable

data class UserAlbumItemWrapper(
    val albums: List<UserAlbumItem>,
    val likeCount: Int,
    val currentAlbumLikeCount: Int,
    @SerializedName("code")
    override val status: Int,
    val freezeTime: Long,
    val freezeReasonEn: String?,
    val freezeReasonAr: String?
): StatefulResponse<UserAlbumItemWrapper>, Serializable{
    override fun dataNotNull(): UserAlbumItemWrapper = this.asObject()
    override fun dataOrNull(): UserAlbumItemWrapper? = this.responseIfSucceeded()

    /**
     * An Arabic locale selects the Arabic reason and any other locale the English one; a null
     * reason gives an empty string without falling back to the other language.
     */
    val reasonMessage: String get() = (if (LocaleUtils.isArabic()) freezeReasonAr else freezeReasonEn) ?: ""

    override fun isSucceed(): Boolean =
        this.isStatusOk()
}
