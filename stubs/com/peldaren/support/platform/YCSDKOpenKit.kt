/*
 * Stands for the open-platform sign-in SDK's entry kit. No platform app or sign-in server is
 * there: sendReq answers every request with code -2002 (platform unavailable) on the main thread,
 * the kit has no registered app id, and the host is only what updateHost last stored. The
 * dispatchers run the given work on the main thread or on a background thread.
 */
package com.peldaren.support.platform

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import com.peldaren.support.platform.callback.YCSDKCallback
import com.peldaren.support.platform.callback.YCSDKCallbackManager
import com.peldaren.support.platform.login.bean.AuthRequest
import com.peldaren.support.platform.login.bean.AuthResponse
import com.peldaren.support.platform.share.bean.ShareResponse
import java.util.concurrent.Executors

object YCSDKOpenKit {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val io = Executors.newCachedThreadPool()

    @Volatile
    private var host: String? = null

    @JvmStatic
    fun dispatchToMain(block: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) block.run() else mainHandler.post(block)
    }

    @JvmStatic
    fun dispatchToIO(block: Runnable) {
        io.execute(block)
    }

    /** The stand-in is registered with no platform, so it has no app id. */
    @JvmStatic
    fun getAppId(): String = ""

    @JvmStatic
    fun getHost(): String? = host

    fun updateHost(host: String?) {
        this.host = host
    }

    @JvmOverloads
    fun sendReq(activity: Activity?, request: Parcelable, callback: YCSDKCallback, manager: YCSDKCallbackManager? = null) {
        val resp = if (request is AuthRequest) AuthResponse.from(code = -2002) else ShareResponse.createShareResponse(-2002)
        dispatchToMain { callback.onResult(resp) }
    }
}
