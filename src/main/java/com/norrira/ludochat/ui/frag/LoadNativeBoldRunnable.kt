/*
 * Runnable that runs a fixed script in the handler's WebView through evaluateJavascript. The
 * script is held as an encoded string and decoded each time the Runnable runs.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.yallagames.StringDecoder

internal class LoadNativeBoldRunnable(private val handler: WebFragment.JavaScriptHandler) : Runnable {
    override fun run() {
        // Nothing runs when the WebView is null. The result callback is null, so any value the
        // script returns is dropped.
        if (handler.mWebView != null) {
            handler.mWebView!!.evaluateJavascript(
                StringDecoder.decode(
                    "VEtQP0IkEwQVRQJYBxkCPVcILCxdTAFNF0IxUjIMCAtFFhoTCQ0qRiQvJxgAFEoCAS1FPg0IQhgDCk8FAjBGEwsWOClHHGpAMV8zTAsEUl0CBwMCKg4HIi8cCQMEZ18dRDQVAgh3VxcVVx8sQFs2MBlNXUdLSjJQaAADAUNXEAVDDjFPBW02AQNdFxFbdEohDgMRHF4YDAUAJxksOgEAFg5RR2AxXzNBTAxcSBYTGA0wV1o+YE4BFV1fSztfM08KAEV9FQQBCTBXEgE7IQQdcEtLOxlgCQgEVR9QOlwxcEIRMycbATlWQ0o6GTRIVgFeWwwMCQIqDQYmNjAJH1NPSCpCBRg5BFZ2GAwJRHlBDic7UkwhDncILUU+DQhLV1cXFSoNM0oNOmJIRVhzU2UrQjMOACNeVg1DVxF2Cg=="
                ), null
            )
        }
    }
}
