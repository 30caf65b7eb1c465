/*
 * API response whose data is a nullable list of profile card skins, plus an extra integer field
 * that defaults to 0.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.base.ApiResponse

class ProfileCardBaseModel  (
    var additionalData: Int = 0,
    code: Int = 0,
    message: String = "",
    data: List<ProfileCardSkinModel>? = null,
) : ApiResponse<List<ProfileCardSkinModel>>(code, message, data)
