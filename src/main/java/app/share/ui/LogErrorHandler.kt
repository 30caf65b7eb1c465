/*
 * Sends each error string to Logger.
 */
package app.share.ui

import util.Logger

object LogErrorHandler : (String) -> Unit {

    override fun invoke(error: String) {
        Logger.log(error)
    }

}
