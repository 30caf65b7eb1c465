/*
 * Mutable user record parsed by Gson; imageurl reads the JSON key imageUrl.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

class RecommendUserModel {
    var isOfficial = false
    var name: String? = null
    var sex: String? = null

    @SerializedName("imageUrl")
    var imageurl: String? = null

    var id: Long = 0
}
