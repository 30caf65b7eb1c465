/*
 * Keeps one process-wide set of chat session values: context, user id, token, socket host URL,
 * device id and app version. The companion builds the single instance lazily on first read, and
 * get() hands it out under a lock. initialize(context) stores the context and fills the version
 * name and code for the app's own package from PackageManager. A failed lookup sets that field to
 * null.
 */
package com.norrira.chatimlib.global

import android.content.Context
import android.content.pm.PackageManager
import com.norrira.yallagames.StringDecoder

internal class ChatData private constructor() {

    var mContext: Context? = null
    var userId: String? = null
    var imToken: String? = ""
    var wssHostUrl: String? = ""
    var appVersionName: String? = ""
    var appVersionCode:String? = StringDecoder.decode("")

    var deviceId: String? = ""

    private fun getVersionCode(context: Context): String? {
        // Catches any Exception, while getVersionName catches only NameNotFoundException; the
        // integer code is returned as text, so 42 becomes "42".
        return try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS).versionCode.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getVersionName(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun initialize(context: Context) {
        mContext = context
        if (mContext != null) {
            appVersionName = getVersionName(context)
            mContext?.let {
                appVersionCode = getVersionCode(it)
            } ?: throw NullPointerException()
        }
    }

    companion object {
        private var instance: ChatData? = null
            get() {
                // Only the first read creates the instance; later reads return that same object.
                if (field == null) {
                    field = ChatData().also {
                        instance = it
                    }
                }
                return field
            }
            set(value) {
                field = value
            }

        @Synchronized
        fun get(): ChatData = instance!!

    }
}
