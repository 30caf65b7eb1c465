/*
 * Runs one login authorization for its host activity and returns the outcome to it. onCreate reads
 * an AuthRequest from the activity intent, shows a loading dialog and passes the request to an
 * AuthSession. The session's callbacks are posted to the main thread and end in handleResponse.
 * handleResponse either shows an error dialog for a fixed set of codes or calls finishWithResult,
 * which sets the activity result and finishes it. Closing any error dialog also ends in
 * finishWithResult. Dialogs and the session are released in onDestroyView.
 */
package app.login.auth2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.login.auth.AuthSession
import util.fillPlaceholdersString
import util.wrapText
import app.web.fragment.WebBrowserFragment
import com.peldaren.support.basecore.dialog.CommonDialog
import com.peldaren.support.platform.R
import com.peldaren.support.platform.YCSDKOpenKit
import com.peldaren.support.platform.base.BaseResp
import com.peldaren.support.platform.login.bean.AuthRequest
import com.peldaren.support.platform.login.bean.AuthResponse
import login.AuthCallRequest
import client.BaseClient

class AuthFragment : WebBrowserFragment() {
    
    /**
     * Read from the host intent in onCreate; stays null when no activity was attached at creation.
     */
    var request: AuthRequest? = null
    var authSession: AuthSession? = null
    var progressDialog: Dialog? = null
    var alertDialog: Dialog? = null
    /**
     * Assigned only when an activity is attached in onCreate; showDialog reads it, so no dialog
     * may be shown before that.
     */
    lateinit var act: FragmentActivity
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        if (getActivity() != null) {
            act = requireActivity()
            val authRequest: AuthRequest? = act.intent?.getParcelableExtra(
                "norrira_buddle_extra_data"
            )
            request = authRequest
            // A missing request is passed on as code -2002, which shows the error dialog instead
            // of finishing at once.
            if (authRequest == null) {
                handleResponse(AuthResponse.from(code = -2002))
                return
            }
            
            authSession = AuthSession(this)
            // Any reply that is not an AuthResponse is turned into code -2002, so handleResponse
            // always receives an AuthResponse.
            authSession?.onResponseCallback = object : BaseClient.ResponseListener {
                override fun onResp(resp: BaseResp) {
                    YCSDKOpenKit.dispatchToMain {
                        if (resp is AuthResponse) {
                            handleResponse(resp)
                        } else {
                            handleResponse(AuthResponse.from(code = -2002))
                        }
                    }
                }
            }
            // When the session reports that it is showing, the loading dialog is closed, but only
            // while the fragment is still added.
            authSession?.onDialogCallback = object : BaseClient.DialogListener {
                override fun onShow() {
                    YCSDKOpenKit.dispatchToMain {
                        if (isAdded) {
                            progressDialog?.dismiss()
                        }
                    }
                }
            }
            
            // Cancelling the loading dialog finishes the activity without setting a result.
            progressDialog = CommonDialog.showLoading(act,
                onCancel = {
                    act.finish()
                }
            )
            authSession?.auth(AuthCallRequest(authRequest))
        }
    }
    
    fun handleResponse(response: AuthResponse) {
        // A reply that arrives after the fragment is detached is dropped, so it neither shows
        // dialogs nor finishes the activity.
        if (!isAdded) return
        
        progressDialog?.dismiss()
        
        // The listed codes show a dialog and keep the activity open, and every other code finishes
        // it; for 100010 the message is the wrapped resource text followed by "(100010).".
        when (response.code) {
            100010 -> {
                showDialog(
                    title = getString(R.string.base_platform_login_failed),
                    message = getString(R.string.base_platform_app_installed_other_app_banned).wrapText()
                        .plus("(100010).")
                )
            }
            
            100032 -> {
                showDialog(
                    title = getString(R.string.base_platform_call_failed),
                    message = getString(R.string.base_platform_app_installed_other_sdk_be_banned)
                        .fillPlaceholdersString("100032")
                )
            }
            
            100033 -> {
                showDialog(
                    title = getString(R.string.base_platform_call_failed),
                    message = getString(R.string.base_platform_app_version_too_low).wrapText()
                        .plus("(100033).")
                )
            }
            
            100034 -> {
                showDialog(
                    title = getString(R.string.base_platform_call_failed),
                    message = getString(R.string.base_platform_app_version_too_low).wrapText()
                        .plus("(100034).")
                )
            }
            
            -2003, -2002 -> {
                showDialog(
                    title = getString(R.string.base_platform_open_failed),
                    message = getString(R.string.base_platform_try_later).fillPlaceholdersString(
                        response.code.toString().wrapText()
                    )
                )
            }
            
            else -> finishWithResult(response)
        }
    }
    
    fun finishWithResult(response: AuthResponse) {
        // Only -1002 maps to RESULT_CANCELED; for example, the -2001 sent when an error dialog is
        // closed still returns RESULT_OK.
        val code = when (response.code) {
            -1002 -> Activity.RESULT_CANCELED
            else -> Activity.RESULT_OK
        }
        
        val intent = Intent().apply { putExtra("ylapi_response", response) }
        // If the fragment is no longer attached, no result is set and nothing finishes.
        activity?.apply {
            setResult(code, intent)
            finish()
        }
    }
    
    fun showDialog(
        title: String,
        message: String,
        confirmText: String = getString(R.string.base_platform_ok),
        cancelText: String = "",
    ) {
        // Closes any earlier alert so that only one is open at a time.
        alertDialog?.dismiss()
        
        // Closing the alert through either cancel hook ends the flow with code -2001.
        val info = {
            finishWithResult(AuthResponse.from(code = -2001))
        }
        
        alertDialog = CommonDialog.show(act, title, message, cancelText, confirmText, onCancel = info)
        alertDialog?.setOnCancelListener {
            info()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        alertDialog?.dismiss()
        authSession?.release()
    }
}
