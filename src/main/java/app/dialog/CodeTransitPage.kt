/*
 * Base dialog holding the code transit URL, built once when the companion is initialised from a
 * proxy host. It also holds a shared current code, which getCodeOrEmpty returns with null read as
 * empty.
 */
package app.dialog

import com.norrira.games.common.dialog.BaseDetailDialog
import com.norrira.games.common.manager.ProxyHostManager

abstract class CodeTransitPage protected constructor() : BaseDetailDialog(null) {

    companion object{

        @JvmField
        val CODE_TRANSIT_URL = ProxyHostManager.getInstance().getProxyHost(1004) + "/ludoactivityh5/CodeTransitPage/"

        var currentCode: String? = ""

        @JvmStatic
        fun getCodeOrEmpty():String=currentCode?:""

    }

}
