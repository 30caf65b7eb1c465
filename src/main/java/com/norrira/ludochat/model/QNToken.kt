/*
 * Gson-mapped file name and upload token; each also accepts its all-lowercase JSON key.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

class QNToken{
    @SerializedName(value = "fileName", alternate = ["filename"])
    var fileName = ""

    @SerializedName(value = "upToken", alternate = ["uptoken"])
    var upToken = ""
}
