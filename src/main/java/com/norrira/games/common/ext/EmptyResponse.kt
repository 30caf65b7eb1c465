/*
 * Status-only response whose data is itself; dataOrNull, dataNotNull and isSucceed forward to the
 * StatefulResponse helpers.
 */
package com.norrira.games.common.ext

import java.io.Serializable

class EmptyResponse(override val status: Int) : StatefulResponse<EmptyResponse>, Serializable {

    override fun dataOrNull(): EmptyResponse? {
        return responseIfSucceeded()
    }

    override fun dataNotNull(): EmptyResponse {
        return asObject()
    }

    override fun isSucceed(): Boolean {
        return isStatusOk()
    }


}
