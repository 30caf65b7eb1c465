/*
 * Groups numeric result codes at 404 and from 500 to 508, named for network, download, agreement,
 * install and game-center outcomes.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.utils

object ResultCode {
    const val NET_ERROR_CODE = 404
    const val HS_REFUSE_DOWNLOAD_CODE = 501
    const val DOWNLOAD_CODE = 502
    const val AGREEMENT_DISAGREE_CODE = 500
    const val HS_INSTALL_CANCEL_CODE = 504
    const val CP_INSTALL_CANCEL_CODE = 503
    const val HS_INSTALL_FAIL_CODE = 506
    const val CP_INSTALL_FAIL_CODE = 505
    const val NO_GAME_CENTER_APP_CODE = 507
    const val DP_ERROR_CODE = 508
}
