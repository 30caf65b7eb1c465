/*
 * Like count plus a status read from the JSON key "code", implementing StatefulResponse by handing
 * its success check and data access to the imported helpers isStatusOk, asObject and
 * responseIfSucceeded.
 */
package com.norrira.yallagames.entity

import com.google.gson.annotations.SerializedName
import com.norrira.games.common.ext.StatefulResponse
import com.norrira.games.common.ext.asObject
import com.norrira.games.common.ext.isStatusOk
import com.norrira.games.common.ext.responseIfSucceeded
import java.io.Serializable

data class LikeResponse(
    val likeCount: Int,
    @SerializedName("code")
    override val status: Int

) : StatefulResponse<LikeResponse>, Serializable {
    override fun isSucceed(): Boolean =
        isStatusOk()

    override fun dataNotNull(): LikeResponse = asObject()

    override fun dataOrNull(): LikeResponse? = responseIfSucceeded()
}
