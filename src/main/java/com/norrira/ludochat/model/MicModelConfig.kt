/*
 * Carries a mic mode config for Gson, which accepts either the capitalized or the lowercase key
 * for each field.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

data class MicModelConfig(
    @SerializedName(value = "MicModeId", alternate = ["micModeId"])
    val micModeId : Int = 1,
    @SerializedName(value = "MicIsOpen", alternate = ["micIsOpen"])
    val micIsOpen : Int = 0,
    @SerializedName(value = "MicLevel", alternate = ["micLevel"])
    val micLevel : Int = 0,
){
    /**
     * Only 1 counts as open; any other value, including the default 0, counts as closed.
     */
    fun isOpen() = micIsOpen == 1
}
