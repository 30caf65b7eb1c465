/*
 * Gson model holding the gateway authentication string and gateway ID, each empty until filled in.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

class GatewayLoginModel {
    /**
     * Gson reads either the underscore key or the hyphenated key, and always writes the underscore
     * form.
     */
    @SerializedName(value = "N_Authentication", alternate = ["N-Authentication"])
    var N_Authentication: String = ""

    @SerializedName(value = "N_GatewayID", alternate = ["N-GatewayID"])
    var N_GatewayID: String = ""
}
