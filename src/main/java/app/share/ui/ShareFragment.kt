/*
 * Runs one share request. On creation it takes the held ShareRequest, shows a loading dialog and
 * opens a ShareTabProvider popup with that request. Popup results come back to handleResponse on
 * the main thread. For known error codes it shows a failure dialog; for any other code it finishes
 * at once. Both paths end in finishWithResponse, which sets the activity result and closes the
 * activity. When the popup is dismissed, only the loading dialog closes. onDestroyView clears the
 * dialogs, the held request and the provider.
 */
package app.share.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.requestHolder
import app.sdk.platform.ui.base.fragment.AppConfig2
import com.peldaren.support.basecore.dialog.CommonDialog
import com.peldaren.support.platform.R
import com.peldaren.support.platform.YCSDKOpenKit
import com.peldaren.support.platform.base.BaseResp
import com.peldaren.support.platform.share.bean.ShareRequest
import com.peldaren.support.platform.share.bean.ShareResponse
import popup.PopUpManager
import share.Request
import util.StringResourceFormatter

class ShareFragment : AppConfig2() {
    /**
     * This is assigned only in onCreate, so showResultDialog must not run before then.
     */
    lateinit var act: FragmentActivity
    var request: ShareRequest? = null
    var tabProvider: ShareTabProvider? = null
    var resultDialog: Dialog? = null
    var progressDialog: Dialog? = null


    // 直接加载弹窗形式提示用户
    fun showResultDialog(
        resultCode: Int,
        title: String,
        msg: String,
        edt: String? = getString(R.string.base_platform_ok),
        dc: String = ""
    ) {
        // Only one result dialog stays open, because the reference is replaced just below.
        resultDialog?.dismiss()
        val onClick = {
            finishWithResponse(
                ShareResponse.createShareResponse(resultCode)

            )
        }
        resultDialog = CommonDialog.showTipDialog(act, title, msg, dc, edt, onConfirm = onClick)
        // Cancelling the dialog runs the same action as confirming it, so the activity finishes
        // with resultCode either way.
        resultDialog?.setOnCancelListener {
            onClick.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity ?: return

        act = requireActivity()
        val shareRequest = requestHolder.setForbidden
        request = shareRequest
        // With no held request, -2002 goes through handleResponse to the failure dialog, and no
        // popup is built.
        if (shareRequest == null) {
            // 缺失请求数据
            handleResponse(
                ShareResponse.createShareResponse(-2002)
            )
            return
        }
        tabProvider = ShareTabProvider(this).apply {
            resultListener = object : PopUpManager.OnResultListener {
                override fun onResult(response: BaseResp) {
                    // Results are moved to the main thread before any dialog is touched.
                    YCSDKOpenKit.dispatchToMain {
                        if (response is ShareResponse) {
                            handleResponse(response)
                        } else {
                            handleResponse(ShareResponse.createShareResponse(-2002))
                        }
                    }
                }
            }

            dismissListener = object : PopUpManager.OnDismissListener {
                override fun onDismiss() {
                    YCSDKOpenKit.dispatchToMain {
                        // The dismissal can arrive after the fragment has left its activity, and
                        // then the dialog is left alone.
                        if (this@ShareFragment.isAdded) {
                            progressDialog?.dismiss()
                        }
                    }
                }
            }
        }
        // 先构建dialog再弹出显示
        progressDialog = CommonDialog.showLoadingDialog(act) {
            act.finish()
        }
        // The request is wrapped as the popup state, which ShareTabProvider reads back through its
        // request property.
        tabProvider?.show(Request(shareRequest))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        resultDialog?.dismiss()
        // Clearing the held request stops a later fragment from picking up this one.
        requestHolder.setForbidden = null
        tabProvider?.release()
    }

    /**
     * When a dialog is shown, its confirm button decides the final code. For 100010, 100032,
     * 100033 and 100034 it finishes with -2001, not the received code. For example, 100033 shows
     * "call failed" with the version text plus "(100033).", then returns -2001. Codes that are not
     * listed finish immediately with the original response.
     */
    fun handleResponse(response: ShareResponse) {
        if (!isAdded) return
        progressDialog?.dismiss()
        when (response.code) {
            -2003, -2002 -> {
                showResultDialog(
                    response.code,
                    msg = StringResourceFormatter.formatWithArg(
                        getString(R.string.base_platform_try_later),
                        StringResourceFormatter.formatString("${response.code}")

                    ),
                    title = getString(R.string.base_platform_open_failed),
                    dc = ""
                )
            }

            -1006 -> {
                showResultDialog(
                    -1006,
                    title = getString(R.string.base_platform_open_failed),
                    msg = StringResourceFormatter.formatString(
                        getString(R.string.base_platform_share_be_banned)
                    ) + "(-1006)."

                )
            }


            100010 -> {
                showResultDialog(
                    -2001,
                    title = getString(R.string.base_platform_login_failed),
                    msg = StringResourceFormatter.formatString(
                        getString(R.string.base_platform_app_installed_other_app_banned)
                    ) + "(100010)."

                )
            }

            100032 -> {
                showResultDialog(
                    -2001,
                    title = getString(R.string.base_platform_call_failed),
                    msg = StringResourceFormatter.formatWithArg(
                        getString(R.string.base_platform_app_installed_other_sdk_be_banned),
                        "100032"
                    )

                )
            }

            100033 -> {
                showResultDialog(
                    -2001,
                    title = getString(R.string.base_platform_call_failed),
                    msg = StringResourceFormatter.formatString(
                        getString(R.string.base_platform_app_version_too_low)
                    ) + "(100033)."

                )
            }

            100034 -> {
                showResultDialog(
                    -2001,
                    title = getString(R.string.base_platform_call_failed),
                    msg = StringResourceFormatter.formatString(
                        getString(R.string.base_platform_app_version_too_low)
                    ) + "(100034)."

                )
            }

            else -> {
                finishWithResponse(response)
            }
        }
    }

    fun finishWithResponse(response: ShareResponse) {
        // Only -1002 gives RESULT_CANCELED. Every other code, including errors, gives RESULT_OK,
        // with the response in the "ylapi_response" extra.
        val resultCode = if (response.code == -1002) {
            Activity.RESULT_CANCELED
        } else {
            Activity.RESULT_OK
        }
        val data = Intent().apply {
            putExtra("ylapi_response", response)
        }
        activity?.setResult(resultCode, data)
        activity?.finish()
    }
}
