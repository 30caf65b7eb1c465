/*
 * Runs a share flow in a web browser fragment. On creation it takes the pending request from
 * ShareRequestHolder, shows a loading dialog and starts a ShareTask through ShareChannelProvider,
 * then waits for the provider's response callback. Each response is posted through dispatchToMain.
 * It then either ends the activity with the response as a result extra, or for listed failure
 * codes shows a confirm dialog whose confirm or cancel ends it with a chosen code. Destroying the
 * view clears the pending request and releases the provider.
 */
package app.share.channel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.client.BaseClient
import app.platform.auth.ShareTask
import app.share.ShareRequestHolder
import app.util7.fillPlaceholdersString
import app.util7.wrapForLocale
import app.web.fragment.WebBrowserFragment
import com.peldaren.support.basecore.dialog.CommonDialog
import com.peldaren.support.platform.R
import com.peldaren.support.platform.YCSDKOpenKit
import com.peldaren.support.platform.base.BaseResp
import com.peldaren.support.platform.share.bean.ShareRequest
import com.peldaren.support.platform.share.bean.ShareResponse

class ShareFragment : WebBrowserFragment() {

    private lateinit var act: FragmentActivity
    private var shareRequest: ShareRequest? = null
    private var shareHelper: ShareChannelProvider? = null
    private var loadingDialog: Dialog? = null
    private var resultDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity, setup stops here and no task is started.
        act = activity ?: return
        shareRequest = ShareRequestHolder.pendingRequest
        val request = shareRequest
        if (request == null) {
            // A missing request is reported as -2002, which handleResponse turns into the
            // open-failed dialog.
            handleResponse(ShareResponse.createShareResponse(-2002))
            return
        }
        val helper = ShareChannelProvider(this)
        shareHelper = helper
        helper.responseListener = object : BaseClient.ResponseListener {
            override fun onResponse(response: BaseResp) {
                // Handling is posted through dispatchToMain rather than run inline. A response
                // that is not a ShareResponse is treated as -2002.
                YCSDKOpenKit.dispatchToMain(Runnable {
                    if (response is ShareResponse) {
                        handleResponse(response)
                    } else {
                        handleResponse(ShareResponse.createShareResponse(-2002))
                    }
                })
            }
        }
        helper.dialogListener = object : BaseClient.DialogListener {
            override fun onDismiss() {
                YCSDKOpenKit.dispatchToMain(Runnable {
                    // Once the fragment is detached, the loading dialog is left alone here.
                    if (isAdded) {
                        if (loadingDialog != null) loadingDialog?.dismiss()
                    }
                })
            }
        }

        // Show Loading Dialog
        loadingDialog = CommonDialog.showLoadingDialog(act) {
            // The callback given to the loading dialog finishes the activity without setting any
            // result.
            act.finish()
        }

        // Start Task
        shareHelper?.startTask(ShareTask(request))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs are dismissed and the shared pending request is cleared, so a later
        // ShareFragment cannot pick it up again. The provider is released last.
        if (loadingDialog != null) loadingDialog?.dismiss()
        if (resultDialog != null) resultDialog?.dismiss()
        ShareRequestHolder.pendingRequest = null
        shareHelper?.release()
    }

    private fun handleResponse(response: ShareResponse) {
        // Responses that arrive after detach are dropped, so they set no result.
        if (!isAdded) return
        if (loadingDialog != null) loadingDialog?.dismiss()

        // Listed codes end in a dialog, and the dialog's code becomes the result. For example,
        // 100033 reports -2001, while -2002 and -1006 report themselves. Any other code finishes
        // at once.
        when (response.code) {
            -2003, -2002 -> {
                // The try-later text receives the response code, passed through wrapForLocale, as
                // its placeholder value.
                showCommonDialog(response.code, getString(R.string.base_platform_open_failed), fillPlaceholdersString(getString(R.string.base_platform_try_later), wrapForLocale(response.code.toString())))
            }
            -1006 -> {
                val msg = wrapForLocale(getString(R.string.base_platform_share_be_banned)) + "(-1006)."
                showCommonDialog(-1006, getString(R.string.base_platform_open_failed), msg)
            }
            100010 -> {
                val msg = wrapForLocale(getString(R.string.base_platform_app_installed_other_app_banned)) + "(100010)."
                showCommonDialog(-2001, getString(R.string.base_platform_login_failed), msg)
            }
            100032 -> {
                val msg = fillPlaceholdersString(getString(R.string.base_platform_app_installed_other_sdk_be_banned), "100032")
                showCommonDialog(-2001, getString(R.string.base_platform_call_failed), msg)
            }
            100033 -> {
                val msg = wrapForLocale(getString(R.string.base_platform_app_version_too_low)) + "(100033)."
                showCommonDialog(-2001, getString(R.string.base_platform_call_failed), msg)
            }
            100034 -> {
                val msg = wrapForLocale(getString(R.string.base_platform_app_version_too_low)) + "(100034)."
                showCommonDialog(-2001, getString(R.string.base_platform_call_failed), msg)
            }
            else -> finishWithResponse(response)
        }
    }

    private fun finishWithResponse(response: ShareResponse) {
        // Only -1002 maps to RESULT_CANCELED. Every other code, including error codes from
        // dialogs, returns RESULT_OK with the response under "ylapi_response".
        val resultCode = if (response.code == -1002) Activity.RESULT_CANCELED else Activity.RESULT_OK
        val data = Intent()
        data.putExtra("ylapi_response", response)
        activity?.setResult(resultCode, data)
        activity?.finish()
    }

    private fun showCommonDialog(code: Int, title: String, message: String, btnTxt: String = getString(R.string.base_platform_ok), btnCancel: String = "") {
        // Dismissing any earlier result dialog keeps only one on screen.
        if (resultDialog != null) resultDialog?.dismiss()
        // The response is rebuilt from the given code, so the caller sees that code rather than
        // the original response.
        val function: () -> Unit = { finishWithResponse(ShareResponse.createShareResponse(code)) }

        resultDialog = CommonDialog.showConfirmDialog(
            act, title, message, btnCancel, btnTxt, onConfirm = function
        )
        // Cancelling the dialog, for example with back, finishes with the same code as confirming
        // it.
        resultDialog?.setOnCancelListener { function.invoke() }
    }
}
