package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.ProfileCardBaseModel

// Passes the result on only when the request succeeded.
internal val profileCardListCallback:
        suspend (Result<ProfileCardBaseModel>, Boolean) -> Result<ProfileCardBaseModel>? =
    { result, success -> if (success) result else null }
