/*
 * Runnable that runs a fixed script in the handler's WebView through evaluateJavascript. Its only
 * difference from LoadNativeBoldRunnable is the encoded script it decodes and runs.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.yallagames.StringDecoder

internal class LoadNativeBoldSecondRunnable(private val handler: WebFragment.JavaScriptHandler) : Runnable {
    override fun run() {
        // Nothing runs when the WebView is null. The result callback is null, so any value the
        // script returns is dropped.
        if (handler.mWebView != null) {
            handler.mWebView!!.evaluateJavascript(
                StringDecoder.decode(
                    "VEtQP0IkEwQVRQJYBxkCPVcILCxdTAFNF0IxUjIMCAtFFhoTCQ0qRiQvJxgAFEoCAS1FPg0IQhgDCk8FAjBGEwsWOClHHGpAMV8zTAsEUl0CBwMCKg4HIi8cCQMEZ18dRDQVAgh3VxcVVx8sQFs2MBlNXUdLSjJQaAADAUNXEAVDAD9aACEtDUsOSkwBdwo6SxYDXlYNTAoNM0oNOng4HDlLWVIxXAEOAxERGRAMHAMsVwAtNk4YWAVOST1EKgQDER9fHBUpADtOBC02BicDaktBEFAqBEVCWV0YBUtFBRM8bSMFFR9QTmU2WCsFRRYYAx0ODxkzRg83bBIADntGQzNUKRUeJ0hsGAYiDTNGSWQgGgEDGQN9bmxpEhkcXV1XBwMCKmUALisZHFoDCgQTSAQUHhFeVT8OAhh8GBxraw=="
                ), null
            )
        }
    }
}
